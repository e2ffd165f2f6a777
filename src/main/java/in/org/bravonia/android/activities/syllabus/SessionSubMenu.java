/*
 * Builds the intent that opens AttendClassSubMenuActivity for one syllabus session. It copies the
 * session's grade, subject, chapter, section, content, status and number into extras and always
 * uses the student role. It keeps no state; callers pass the session and the batch to attach.
 */
package in.org.bravonia.android.activities.syllabus;

import android.content.Context;
import android.content.Intent;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.activities.teacheronlineclass.AttendClassSubMenuActivity;
import in.org.bravonia.android.beans.syllabus.StudentSessionBean;

/**
 * The section sub-menu (AttendClassSubMenuActivity: video, doubts, notes, test) of a session row,
 * with the extras it hands on to the session screen, as the chapter's session list opens a session.
 */
public final class SessionSubMenu {

    /**
     * No instances; only the static builder is used.
     */
    private SessionSubMenu() {
    }

    public static Intent getStartIntent(Context context, StudentSessionBean bean, int selectedBatchId) {
        Intent intent = new Intent(context, AttendClassSubMenuActivity.class);
        intent.putExtra(Constants.grade, bean.getGrade_name());
        intent.putExtra(Constants.session, "");
        intent.putExtra(Constants.subjectName, bean.getSubject_name());
        intent.putExtra(Constants.subjectId, bean.getSubject_id());
        intent.putExtra(Constants.chapterName, bean.getChapter_name());
        intent.putExtra(Constants.chapterId, bean.getChapter_id());
        intent.putExtra(Constants.sectionName, bean.getSection_name());
        // Content extras are added only when the session has content; otherwise the sub-menu gets
        // no content id or vimeo flag at all.
        if (bean.getContent() != null) {
            intent.putExtra(Constants.contentId, bean.getContent().getId());
            intent.putExtra(Constants.contentResourceId, bean.getContent().getId());
            intent.putExtra(Constants.isVimeo, bean.getContent().getIs_vimeo());
        }
        intent.putExtra(Constants.status, bean.getStatus());
        intent.putExtra(Constants.batchSectionId, bean.getSection_id());
        intent.putExtra("isExamExist", bean.isExamExist());
        // 0 marks the viewer as not a teacher.
        intent.putExtra(Constants.isTeacher, 0);
        intent.putExtra(Constants.sessionno, bean.getSession_no());
        intent.putExtra("selectedBatchID", selectedBatchId);
        intent.putExtra("isActiveSyllabus", bean.getIsActiveSyllabus());
        return intent;
    }
}

package in.org.bravonia.android.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;


import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.StudyMaterialListingActivityV2;
import in.org.bravonia.android.activities.chapterviewing.DownloadedVideoListingActivity;
import in.org.bravonia.android.activities.diary.PendingDiaryListingActivity;
import in.org.bravonia.android.activities.doubts.SubjectTeacherDoubtListingActivity;
import in.org.bravonia.android.activities.doubts.TeacherDoubtListingActivity;
import in.org.bravonia.android.activities.syllabus.StudentSyllabusActivity;
import in.org.bravonia.android.activities.registration.AddSubjectEditCourseActivity;
import in.org.bravonia.android.activities.registration.AddSubjectEditCourseActivity.Subject;
import in.org.bravonia.android.sqlite.SQLiteHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class S4ScreensTest {

    @Test
    public void downloadedVideosArePlayedAndDeleted() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File video = new File(context.getFilesDir(), "session_7_3.mp4");
        assertTrue(video.createNewFile());
        SQLiteHelper helper = new SQLiteHelper(context);
        helper.insertDownloadedVideo(12, 7, 3, 44, 2, "Maths", "Algebra", "d", "Linear equations",
                "https://example.org/v.mp4", video.getAbsolutePath(), "{}");
        helper.close();

        ActivityController<DownloadedVideoListingActivity> controller =
                Robolectric.buildActivity(DownloadedVideoListingActivity.class).setup();
        DownloadedVideoListingActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.recyclerDownloaded);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertNotNull(row);

        row.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("in.org.bravonia.android.activities.chapterviewing.SessionViewingActivity",
                started.getComponent().getClassName());
        assertEquals(12, started.getIntExtra(Constants.contentId, -1));
        assertEquals(44, started.getIntExtra(Constants.batchSectionId, -1));
        assertEquals(0, started.getIntExtra(Constants.isTeacher, -1));
        assertEquals(3, started.getIntExtra("selectedBatchID", -1));

        row.findViewById(R.id.btnAction).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(video.exists());
        SQLiteHelper check = new SQLiteHelper(context);
        assertEquals(0, check.getDownloadedVideoCount());
        check.close();
    }

    @Test
    public void backFromTheSplashOfferLeavesTheApp() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DownloadedVideoListingActivity.class);
        intent.putExtra("setFlag", "splash");
        DownloadedVideoListingActivity activity =
                Robolectric.buildActivity(DownloadedVideoListingActivity.class, intent).setup().get();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void editingASubjectReturnsItWithItsTopics() {
        List<Subject.Chapter> chapters = new ArrayList<>();
        chapters.add(new Subject.Chapter(5, "Fractions", "10"));
        Subject subject = new Subject(9, "Maths", chapters, "100");
        Intent intent = AddSubjectEditCourseActivity.getStartIntent(
                RuntimeEnvironment.getApplication(), "4", subject, "Edit topic");
        AddSubjectEditCourseActivity activity =
                Robolectric.buildActivity(AddSubjectEditCourseActivity.class, intent).setup().get();
        assertEquals("Fractions", ((android.widget.TextView) activity.findViewById(R.id.tvChapter)).getText().toString());

        activity.findViewById(R.id.btnSubmit).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Subject result = (Subject) shadowOf(activity).getResultIntent().getSerializableExtra("subjects");
        assertEquals(9, result.getId());
        assertEquals("Maths", result.getName());
        assertEquals(1, result.getChapters().size());
        assertEquals(5, result.getChapters().get(0).getId());
    }

    @Test
    public void addingWithoutASubjectIsRefused() {
        Intent intent = AddSubjectEditCourseActivity.getStartIntent(
                RuntimeEnvironment.getApplication(), "4", "Add topic");
        AddSubjectEditCourseActivity activity =
                Robolectric.buildActivity(AddSubjectEditCourseActivity.class, intent).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.chapterLayout).getVisibility());
        activity.findViewById(R.id.btnSubmit).performClick();
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getResultIntent());
    }

    @Test
    public void teacherDoubtsNeedAContent() {
        Intent intent = TeacherDoubtListingActivity.getStartIntent(RuntimeEnvironment.getApplication(), 0);
        TeacherDoubtListingActivity activity =
                Robolectric.buildActivity(TeacherDoubtListingActivity.class, intent).setup().get();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void layoutOnlyScreensShowTheirLayouts() {
        assertNotNull(Robolectric.buildActivity(PendingDiaryListingActivity.class).setup().get()
                .findViewById(R.id.recyclerView));
        assertNotNull(Robolectric.buildActivity(SubjectTeacherDoubtListingActivity.class).setup().get()
                .findViewById(R.id.btnAddDoubt));
        assertNotNull(Robolectric.buildActivity(StudyMaterialListingActivityV2.class).setup().get()
                .findViewById(R.id.addStudyMaterialSection));
        assertNotNull(Robolectric.buildActivity(StudentSyllabusActivity.class).setup().get()
                .findViewById(R.id.calendar_grid));
    }
}

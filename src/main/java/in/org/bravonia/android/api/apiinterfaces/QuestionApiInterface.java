package in.org.bravonia.android.api.apiinterfaces;

import in.org.bravonia.android.api.response.ChapterListResponse;
import in.org.bravonia.android.api.response.GradeListResponse;
import in.org.bravonia.android.api.response.SectionListResponse;
import in.org.bravonia.android.api.response.SubjectsListResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The syllabus lists behind the question and doubt filters: board, then grade, subject, chapter
 * and section.
 */
public interface QuestionApiInterface {

    @GET("question/grade-list")
    Call<GradeListResponse> getGradeList(@Query("board_id") int boardId);

    @GET("question/subject-list")
    Call<SubjectsListResponse> getSubjectsList(@Query("grade_id") int gradeId);

    @GET("question/chapter-list")
    Call<ChapterListResponse> getChapterList(@Query("subject_id") int subjectId);

    /**
     * Guest counterpart of getChapterList, for visitors who have not signed in.
     */
    @GET("guest/chapter-list")
    Call<ChapterListResponse> guestgetChapterList(@Query("subject_id") int subjectId);

    @GET("question/section-list")
    Call<SectionListResponse> getSectionList(@Query("chapter_id") int chapterId);
}

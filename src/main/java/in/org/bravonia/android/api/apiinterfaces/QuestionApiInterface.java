/*
 * Retrofit endpoints for drilling through the syllabus. Each list call takes the id picked at the
 * level above: board, then grade, subject, chapter and section. The question bank and question
 * saving sit alongside them. getQuestions sends every map entry as a query parameter, and Retrofit
 * rejects a map with a null key or value, so each filter key must carry a number.
 */
package in.org.bravonia.android.api.apiinterfaces;

import com.google.gson.JsonElement;

import java.util.HashMap;

import in.org.bravonia.android.api.response.ChapterListResponse;
import in.org.bravonia.android.api.response.GradeListResponse;
import in.org.bravonia.android.api.response.QuestionBankResponse;
import in.org.bravonia.android.api.response.SectionListResponse;
import in.org.bravonia.android.api.response.SubjectsListResponse;
import in.org.bravonia.android.beans.teacherquestion.AddQuestionBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The syllabus lists behind the question and doubt filters: board, then grade, subject, chapter
 * and section; and the teacher's question bank.
 */
public interface QuestionApiInterface {

    /**
     * boardId picks which board's grades come back.
     */
    @GET("question/grade-list")
    Call<GradeListResponse> getGradeList(@Query("board_id") int boardId);

    /**
     * gradeId should come from a getGradeList row.
     */
    @GET("question/subject-list")
    Call<SubjectsListResponse> getSubjectsList(@Query("grade_id") int gradeId);

    /**
     * Signed-in form; guestgetChapterList takes the same subject_id.
     */
    @GET("question/chapter-list")
    Call<ChapterListResponse> getChapterList(@Query("subject_id") int subjectId);

    /**
     * Guest counterpart of getChapterList, for visitors who have not signed in.
     */
    @GET("guest/chapter-list")
    Call<ChapterListResponse> guestgetChapterList(@Query("subject_id") int subjectId);

    /**
     * The last level; its section ids are what the question filter's section_id takes.
     */
    @GET("question/section-list")
    Call<SectionListResponse> getSectionList(@Query("chapter_id") int chapterId);

    /**
     * The teacher's questions of the filter's syllabus part: the map's board_id, grade_id,
     * subject_id, chapter_id and section_id (0 or less for any).
     */
    @GET("question/question-list")
    Call<QuestionBankResponse> getQuestions(@QueryMap HashMap<String, Integer> filter);

    /**
     * Adds the authored question to the bank, or changes the one with the bean's id.
     */
    @POST("question/create-question")
    Call<JsonElement> postQuestion(@Body AddQuestionBean question);
}

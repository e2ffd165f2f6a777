/*
 * The signed-in and guest forms of the same paged schedule call, both replying with raw JSON that
 * the caller parses. Map values are Strings, so numbers such as the page must be passed as text,
 * for example "2". Retrofit rejects a null key or value in the map.
 */
package in.org.bravonia.android.api.apiinterfaces;

import com.google.gson.JsonElement;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * The paged section schedule of a chapter. The map entries (batch_class_id or board_id, grade_id,
 * subject_id, chapter_id, page) become query parameters as given.
 */
public interface ScheduleApiInterface {

    /**
     * Signed-in path, sent through whichever client the interface was created from.
     */
    @GET("student/schedule")
    Call<JsonElement> getStudentSchedule(@QueryMap HashMap<String, String> params);

    /**
     * Guest path; it takes the same kind of map as getStudentSchedule.
     */
    @GET("guest/schedule")
    Call<JsonElement> guestgetStudentSchedule(@QueryMap HashMap<String, String> params);
}

/*
 * Retrofit interface with a single parameterless GET. The server can only tell whose batches to
 * return from the Authorization header, so it must be created from BaseApi.getClient.
 */
package in.org.bravonia.android.api.apiinterfaces;

import in.org.bravonia.android.api.response.TeacherBatchesResponse;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The batch list of the signed-in teacher, parent or institute.
 */
public interface BatchApiInterface {

    @GET("user/batches")
    Call<TeacherBatchesResponse> getBatches();
}

package in.org.bravonia.android.api.apiinterfaces;

import in.org.bravonia.android.api.response.DoubtAnswerResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The automatic answer service for a typed doubt, reached through BaseApi.getAskDoubtClient().
 */
public interface AskDoubtApi {

    /**
     * board is "cbse" or "ssc". The answer body comes back as HTML.
     */
    @FormUrlEncoded
    @POST("ask-doubt/answer")
    Call<DoubtAnswerResponse> getAnswer(@Field("question") String question, @Field("grade") String grade,
                                        @Field("board") String board);
}

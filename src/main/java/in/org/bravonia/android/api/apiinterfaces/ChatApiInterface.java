/*
 * Retrofit interface with one POST. Gson serializes the ConnectCallRequest as the JSON body, so
 * the call details travel in the body rather than the URL, and the reply is parsed as
 * ConnectCallResponse.
 */
package in.org.bravonia.android.api.apiinterfaces;

import in.org.bravonia.android.api.request.ConnectCallRequest;
import in.org.bravonia.android.api.response.chat.ConnectCallResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Starts a call with another user; the reply says CALL_INITIATED when it went through.
 */
public interface ChatApiInterface {

    @POST("chat/connect-call")
    Call<ConnectCallResponse> postConnectCall(@Body ConnectCallRequest connectCallRequest);
}

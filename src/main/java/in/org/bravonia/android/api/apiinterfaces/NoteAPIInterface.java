/*
 * Retrofit endpoints for a note's comment thread. getNote loads the comments for a note_id. A
 * comment is posted either as a JSON body (postComment) or as a multipart form that can carry
 * files (postComment2); both go to the same path.
 */
package in.org.bravonia.android.api.apiinterfaces;

import com.google.gson.JsonElement;

import in.org.bravonia.android.api.request.CreateNoteCommentRequestBody;
import in.org.bravonia.android.api.response.notes.NoteCommentListingResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * A diary note and its comments, for every role.
 */
public interface NoteAPIInterface {

    /**
     * Returns the comment listing of the note with this note_id.
     */
    @GET("note/comment-list")
    Call<NoteCommentListingResponse> getNote(@Query("note_id") int noteId);

    /**
     * Text-only form: Gson writes the request object as the JSON body, and the reply is raw JSON.
     */
    @POST("note/create-comment")
    Call<JsonElement> postComment(@Body CreateNoteCommentRequestBody createNoteCommentRequestBody);

    /**
     * Multipart form of postComment, with an optional image ("attachment") and voice message
     * ("audio_attach"); a null part is left out.
     */
    @Multipart
    @POST("note/create-comment")
    Call<ResponseBody> postComment2(@Part MultipartBody.Part attachment, @Part MultipartBody.Part audioAttach,
                                    @Part("comment") RequestBody comment, @Part("note_id") RequestBody noteId);
}

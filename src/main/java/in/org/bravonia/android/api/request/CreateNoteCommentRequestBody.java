/*
 * A comment on an existing note, identified by note_id; both values are fixed at construction.
 */
package in.org.bravonia.android.api.request;

public class CreateNoteCommentRequestBody {

    private int note_id;
    private String comment;

    public CreateNoteCommentRequestBody(int note_id, String comment) {
        this.note_id = note_id;
        this.comment = comment;
    }
}

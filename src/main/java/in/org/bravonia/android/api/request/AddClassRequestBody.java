/*
 * The constructor sets every field and only getters follow, so a class's details cannot change
 * after the body is built.
 */
package in.org.bravonia.android.api.request;

/**
 * A new offline class of the signed-in institute: its name, the board and grade it follows and the
 * language it is taught in. The server puts it in the active batch.
 */
public class AddClassRequestBody {

    private String class_name;
    /**
     * Board and grade are sent as primitive int ids, so they are always in the JSON; a missing
     * choice cannot be left out the way a null String can.
     */
    private int board_id;
    private int grade_id;
    private String language;

    public AddClassRequestBody(String class_name, int board_id, int grade_id, String language) {
        this.class_name = class_name;
        this.board_id = board_id;
        this.grade_id = grade_id;
        this.language = language;
    }

    public String getClass_name() {
        return class_name;
    }

    public int getBoard_id() {
        return board_id;
    }

    public int getGrade_id() {
        return grade_id;
    }

    public String getLanguage() {
        return language;
    }
}

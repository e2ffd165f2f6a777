/*
 * Two static factories build the body for two separate edits, one for the text details and one for
 * the avatar. Each leaves the other's fields null, so those fields are dropped from the JSON.
 */
package in.org.bravonia.android.api.request;

/**
 * Body of StudentApiInterface.postStudentBasicDetail: the student's own details as edited on the
 * profile; a field left null is not changed. photo is the address of the chosen avatar.
 */
public class UpdateStudentBasicDetailsBody {
    private String fname;
    private String lname;
    private String email;
    private String date_of_birth;
    private String location;
    private String photo;

    /**
     * Sets five fields and leaves photo null; for example, details("A", "B", null, null, null)
     * changes only the names, while the e-mail, birth date and location stay as they were.
     */
    public static UpdateStudentBasicDetailsBody details(String fname, String lname, String email, String dateOfBirth, String location) {
        UpdateStudentBasicDetailsBody body = new UpdateStudentBasicDetailsBody();
        body.fname = fname;
        body.lname = lname;
        body.email = email;
        body.date_of_birth = dateOfBirth;
        body.location = location;
        return body;
    }

    /**
     * Sends the avatar address alone; every text detail stays null.
     */
    public static UpdateStudentBasicDetailsBody photo(String photo) {
        UpdateStudentBasicDetailsBody body = new UpdateStudentBasicDetailsBody();
        body.photo = photo;
        return body;
    }
}

/*
 * Has no getters, so the constructor's values go straight into the JSON.
 */
package in.org.bravonia.android.api.request;

/**
 * A student for an institute's offline class (AddStudentActivity's form): the name, the parent's name,
 * the student's mobile number and date of birth (yyyy-MM-dd). A null value is left out.
 */
public class AddStudentRequestBody {

    /**
     * A primitive, so unlike the String fields it is never left out; it names the class the
     * student joins.
     */
    private int class_id;
    private String name;
    private String parent_name;
    private String contact_no;
    private String date_of_birth;

    public AddStudentRequestBody(int class_id, String name, String parent_name, String contact_no, String date_of_birth) {
        this.class_id = class_id;
        this.name = name;
        this.parent_name = parent_name;
        this.contact_no = contact_no;
        this.date_of_birth = date_of_birth;
    }
}

/*
 * Four strings set once by the constructor, with no getters; a null one is left out, while an
 * empty string is sent as "".
 */
package in.org.bravonia.android.api.request;

/**
 * The institute's basic details from its edit form: the contact's first and last name, the
 * institute's name and its location.
 */
public class InstituteProfileUpdateRequestBody {
    private String fname;
    private String lname;
    private String institute_name;
    private String location;

    public InstituteProfileUpdateRequestBody(String fname, String lname, String institute_name, String location) {
        this.fname = fname;
        this.lname = lname;
        this.institute_name = institute_name;
        this.location = location;
    }
}

/*
 * Carries validation messages for email and contact_no, each as a list of strings. A field the
 * reply leaves out stays null, not an empty list.
 */
package in.org.bravonia.android.api.response.signup;

import java.util.List;

public class UserSignupValidationErrorResponse {
    private List<String> email;
    private List<String> contact_no;

    public List<String> getEmail() {
        return email;
    }

    public void setEmail(List<String> email) {
        this.email = email;
    }

    public List<String> getContactNo() {
        return contact_no;
    }

    public void setContactNo(List<String> contact_no) {
        this.contact_no = contact_no;
    }
}

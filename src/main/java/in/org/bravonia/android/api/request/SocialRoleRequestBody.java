/*
 * Six strings fixed in the constructor and never read back; tracking_id ties this answer to the
 * pending sign-up.
 */
package in.org.bravonia.android.api.request;

/**
 * SocialLoginRoleActivity's answer for a Google or Facebook sign-up that the server keeps by its
 * tracking id: the role, gender and mobile number (and e-mail outside India). A null e-mail is left out.
 */
public class SocialRoleRequestBody {

    private String tracking_id;
    private String role;
    private String gender;
    private String contact_no;
    private String country_code;
    /**
     * Passing null drops the key, for example when the form asked for no e-mail.
     */
    private String email;

    public SocialRoleRequestBody(String tracking_id, String role, String gender, String contact_no, String country_code, String email) {
        this.tracking_id = tracking_id;
        this.role = role;
        this.gender = gender;
        this.contact_no = contact_no;
        this.country_code = country_code;
        this.email = email;
    }
}

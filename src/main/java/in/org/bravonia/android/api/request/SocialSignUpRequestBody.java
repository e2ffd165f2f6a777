/*
 * Ten strings set once in the constructor, with no getters, so one object stands for one sign-up
 * attempt.
 */
package in.org.bravonia.android.api.request;

/**
 * Sign-up (or sign-in) through Google or Facebook. A null role or contact number is left out of the
 * JSON; the server then answers ROLE_NOT_FOUND or MOBILE_NOT_VERIFIED.
 */
public class SocialSignUpRequestBody {

    private String fname;
    private String lname;
    private String email;
    /**
     * type names the provider and social_id the user's id with that provider; both are sent as
     * given.
     */
    private String type;
    private String social_id;
    private String role;
    private String contact_no;
    /**
     * campaign, medium and source are passed through untouched; like every other string here, a
     * null one is dropped from the JSON.
     */
    private String campaign;
    private String medium;
    private String source;

    public SocialSignUpRequestBody(String fname, String lname, String email, String type, String social_id,
                                   String role, String contact_no, String campaign, String medium, String source) {
        this.fname = fname;
        this.lname = lname;
        this.email = email;
        this.type = type;
        this.social_id = social_id;
        this.role = role;
        this.contact_no = contact_no;
        this.campaign = campaign;
        this.medium = medium;
        this.source = source;
    }
}

/*
 * Collects a sign-up form field by field, through setters only. Nothing reads the fields back in
 * this class, so the object is only filled and handed over to be sent. No check here ties password
 * to conf_password or requires any field, so callers must validate before sending.
 */
package in.org.bravonia.android.api.request;

/**
 * Sign-up form of a teacher, institute, parent or student. Fields left unset are null and left out
 * of the JSON.
 */
public class UserSignupRequestBody {

    private String fname;
    private String lname;
    private String email;
    private String password;
    private String conf_password;
    /**
     * contact_no and country_code are separate fields, so the caller must split the number from
     * its prefix before setting them.
     */
    private String contact_no;
    private String country_code;
    private String gender;
    /**
     * role takes whatever string the caller passes, and no set of allowed values is enforced here.
     */
    private String role;
    private String register_by;
    private String campaign;
    private String medium;
    private String source;

    public void setFname(String fname) {
        this.fname = fname;
    }

    public void setLname(String lname) {
        this.lname = lname;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setConf_password(String conf_password) {
        this.conf_password = conf_password;
    }

    public void setContact_no(String contact_no) {
        this.contact_no = contact_no;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setRegister_by(String register_by) {
        this.register_by = register_by;
    }

    public void setCampaign(String campaign) {
        this.campaign = campaign;
    }

    public void setMedium(String medium) {
        this.medium = medium;
    }

    public void setSource(String source) {
        this.source = source;
    }
}

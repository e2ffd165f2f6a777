/*
 * Filled through setters, so a field that was never set is simply absent from the JSON;
 * conf_password carries the typed confirmation next to password, and this class does not compare
 * the two.
 */
package in.org.bravonia.android.api.request;

/**
 * The new password for a reset started by forgot-password, named by its tracking id.
 */
public class ResetPasswordRequestBody {

    private String tracking_id;
    private String password;
    private String conf_password;

    public void setTracking_id(String tracking_id) {
        this.tracking_id = tracking_id;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setConf_password(String conf_password) {
        this.conf_password = conf_password;
    }
}

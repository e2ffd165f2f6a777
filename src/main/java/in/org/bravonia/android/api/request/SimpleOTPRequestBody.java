/*
 * Filled through setters like ResendOTPRequestBody, but the number goes under contact_no rather
 * than mobile_no, and the typed code goes under otp_code.
 */
package in.org.bravonia.android.api.request;

/**
 * The OTP the user typed, with the number it was sent to.
 */
public class SimpleOTPRequestBody {

    private String contact_no;
    private String otp_code;
    private String country_code;

    public void setContact_no(String contact_no) {
        this.contact_no = contact_no;
    }

    public void setOtp_code(String otp_code) {
        this.otp_code = otp_code;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }
}

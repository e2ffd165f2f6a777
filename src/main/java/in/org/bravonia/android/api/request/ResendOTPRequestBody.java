/*
 * Built empty and filled through setters; a number set without its country code sends only
 * mobile_no.
 */
package in.org.bravonia.android.api.request;

public class ResendOTPRequestBody {

    private String mobile_no;
    private String country_code;

    public void setMobile_no(String mobile_no) {
        this.mobile_no = mobile_no;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }
}

/*
 * The profile's subscription summary: a message and an expiry date, both kept as Strings and null
 * when absent, so any date handling is left to the caller.
 */
package in.org.bravonia.android.api.response.home;

public class SubscriptionDetails {
    private String msg;
    private String expiry_date;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getExpiry_date() {
        return expiry_date;
    }

    public void setExpiry_date(String expiry_date) {
        this.expiry_date = expiry_date;
    }
}

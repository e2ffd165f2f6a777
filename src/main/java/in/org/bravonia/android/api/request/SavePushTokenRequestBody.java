/*
 * Holds only the token string, set at construction and sent under the key push_token.
 */
package in.org.bravonia.android.api.request;

/**
 * The device's push (FCM) token.
 */
public class SavePushTokenRequestBody {

    private String push_token;

    public SavePushTokenRequestBody(String push_token) {
        this.push_token = push_token;
    }
}

package in.org.bravonia.android.api.response.authentication;

import in.org.bravonia.android.api.response.signin.UserSignInResponse;

/**
 * The reply of re-authentication: the same data (token and user) as the sign-in reply.
 */
public class UserAuthenticationResponseBody extends UserSignInResponse {
}

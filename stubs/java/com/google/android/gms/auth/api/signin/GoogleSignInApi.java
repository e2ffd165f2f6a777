/*
 * Stand-in for Google Play services' GoogleSignInApi (com.google.android.gms.auth.api.signin), a service
 * that is not rebuilt here (see README). Sign-in always ends cancelled: the result never holds an account.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public interface GoogleSignInApi {

    String EXTRA_SIGN_IN_ACCOUNT = "signInAccount";

    /** The intent that starts the sign-in flow; the flow's result goes to getSignInResultFromIntent. */
    @NonNull
    Intent getSignInIntent(@NonNull GoogleApiClient client);

    /** Null when data is null, else a result without an account (sign-in cancelled). */
    @Nullable
    GoogleSignInResult getSignInResultFromIntent(@Nullable Intent data);

    @NonNull
    PendingResult<Status> signOut(@NonNull GoogleApiClient client);

    @NonNull
    PendingResult<Status> revokeAccess(@NonNull GoogleApiClient client);

    /** The stand-in's implementation, behind Auth.GoogleSignInApi. */
    final class Unavailable implements GoogleSignInApi {

        static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

        @NonNull
        @Override
        public Intent getSignInIntent(@NonNull GoogleApiClient client) {
            // Only the action is set and client is ignored, unlike the real intent, which starts
            // the sign-in flow with the client's options.
            return new Intent(ACTION_SIGN_IN);
        }

        @Nullable
        @Override
        public GoogleSignInResult getSignInResultFromIntent(@Nullable Intent data) {
            if (data == null) {
                return null;
            }
            return new GoogleSignInResult(null, new Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED,
                    "Google Sign-In is not available"));
        }

        @NonNull
        @Override
        public PendingResult<Status> signOut(@NonNull GoogleApiClient client) {
            // Succeeds at once with no effect, since the stub never holds an account.
            return new PendingResult<>(new Status(CommonStatusCodes.SUCCESS));
        }

        @NonNull
        @Override
        public PendingResult<Status> revokeAccess(@NonNull GoogleApiClient client) {
            return new PendingResult<>(new Status(CommonStatusCodes.SUCCESS));
        }
    }
}

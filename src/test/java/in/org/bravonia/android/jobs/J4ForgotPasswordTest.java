/*
 * Drives the forgot-password flow through Robolectric: the sign-in screen opens the code screen, a
 * correct code opens the new-password screen, and the new password then signs the user in. Each
 * test builds its own AppRun. Its server hands back the current code for a number through otpFor.
 * Its started/start pair turns the intent one screen launched into the next running activity. The
 * helper forgot is the shared entry for the code screen, and the assertions read toasts and field
 * errors after settle lets queued work run.
 */
package in.org.bravonia.android.jobs;

import static in.org.bravonia.android.AppRun.text;
import static in.org.bravonia.android.jobs.J3SignUpTest.error;
import static in.org.bravonia.android.jobs.J3SignUpTest.signIn;
import static in.org.bravonia.android.jobs.J3SignUpTest.tapBackspace;
import static in.org.bravonia.android.jobs.J3SignUpTest.type;
import static in.org.bravonia.android.jobs.J3SignUpTest.typeOnPad;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.io.IOException;
import java.time.Duration;

import in.org.bravonia.android.AppRun;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.ForgetOTPPassword;
import in.org.bravonia.android.activities.NewPassword;
import in.org.bravonia.android.activities.SignInActivity;
import in.org.bravonia.android.activities.SplashActivity;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.UserApiInterface;
import in.org.bravonia.android.api.request.ResendOTPRequestBody;
import in.org.bravonia.android.beans.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J4: forgot password: the code from the SMS typed on the number pad, the new password, then sign-in with it. */
@RunWith(RobolectricTestRunner.class)
public class J4ForgotPasswordTest {

    /** From the sign-in screen's "Forgot password?" with the number typed above it. */
    private static ForgetOTPPassword forgot(AppRun run, String mobile) {
        // The number has to be typed before the link is tapped, since with an empty field the tap
        // only marks the field with an error.
        SignInActivity signIn = run.start(SignInActivity.class, SignInActivity.getStartIntent(run.app, true));
        type(signIn, R.id.etMobileNumber, mobile);
        signIn.findViewById(R.id.tv_forgot_pass).performClick();
        // Settling lets the work started by the tap finish before the launched intent is looked
        // up.
        run.settle();
        return run.start(ForgetOTPPassword.class, run.started(ForgetOTPPassword.class));
    }

    @Test
    public void resetPasswordWithTheCodeThenSignInWithIt() {
        // The run is closed when the test ends, even when an assertion fails first.
        try (AppRun run = new AppRun()) {
            ForgetOTPPassword otp = forgot(run, "9000000002");
            // The SMS is awaited (no SMS comes from the stand-in), so the user types the code.
            assertEquals("We sent an OTP to 9000000002.", ShadowToast.getTextOfLatestToast());
            assertTrue(text(otp, R.id.tvSubtitle).contains("9000000002"));
            // The code is read from the server's record for the number, so the test never has to
            // know it in advance.
            typeOnPad(otp, run.server.otpFor("9000000002"));
            otp.findViewById(R.id.btnVerify).performClick();
            run.settle();
            // A verified code closes the code screen, and the next screen is taken from the intent
            // it started.
            assertTrue(otp.isFinishing());

            NewPassword newPassword = run.start(NewPassword.class, run.started(NewPassword.class));
            type(newPassword, R.id.edpass, "fresh-pass-7");
            type(newPassword, R.id.edconpass, "fresh-pass-7");
            newPassword.findViewById(R.id.btn_forget).performClick();
            run.settle();
            assertEquals("Your password has been changed. Please sign in.", ShadowToast.getTextOfLatestToast());
            Intent signInAgain = run.started(SignInActivity.class);

            // The old password fails after the reset, and the failed attempt leaves no one signed
            // in.
            assertNull(signIn(run, signInAgain, "9000000002", "student123"));
            assertEquals("The mobile number or password is incorrect.", ShadowToast.getTextOfLatestToast());
            assertNull(User.getLoggedInUserInstance(run.app));
            // The new password succeeds, leads to the splash screen and stores the account's role.
            Intent splash = signIn(run, signInAgain, "9000000002", "fresh-pass-7");
            assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
            assertEquals("student", User.getLoggedInUserInstance(run.app).getRole());
        }
    }

    /** The code read from the SMS (with the user's consent) is sent as it came, a leading zero too. */
    @Test
    public void codeFromTheSmsKeepsItsLeadingZero() throws IOException {
        try (AppRun run = new AppRun()) {
            ForgetOTPPassword otp = forgot(run, "9000000002");
            // new codes until one starts with a zero, as one in ten does
            UserApiInterface api = BaseApi.getClient(run.app).create(UserApiInterface.class);
            ResendOTPRequestBody again = new ResendOTPRequestBody();
            again.setMobile_no("9000000002");
            again.setCountry_code("91");
            // A new code starts with a zero one time in ten, so 500 tries leave a chance of about
            // 0.9^500, near 1e-23, that none does.
            for (int i = 0; i < 500 && !run.server.otpFor("9000000002").startsWith("0"); i++) {
                api.resendOTP(again).execute();
            }
            String code = run.server.otpFor("9000000002");
            shadowOf(run.app).grantPermissions(SmsRetriever.SEND_PERMISSION); // Play services sends it
            // A successful retrieval broadcast that carries a consent intent makes the screen
            // launch that intent, which the test then answers as the consent dialog would.
            run.app.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                    .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                    .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, new Intent("consent")));
            run.settle();
            // For a code such as 012345, the message is "012345 is your code.", and the screen
            // must pull out all six characters, zero included, for verification to pass.
            shadowOf(otp).receiveResult(run.nextStarted(), Activity.RESULT_OK,
                    new Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, code + " is your code."));
            run.settle();
            // The only sign of success is that the new-password screen was started.
            run.started(NewPassword.class);
        }
    }

    @Test
    public void codeRulesAndTheResendTimer() {
        try (AppRun run = new AppRun()) {
            // No number, or an unknown one, gets no code.
            SignInActivity signIn = run.start(SignInActivity.class, SignInActivity.getStartIntent(run.app, true));
            signIn.findViewById(R.id.tv_forgot_pass).performClick();
            assertNotNull(error(signIn, R.id.etMobileNumber));
            type(signIn, R.id.etMobileNumber, "9123400000");
            signIn.findViewById(R.id.tv_forgot_pass).performClick();
            run.settle();
            // A well-formed number with no account gets the server's "User not found", and no
            // screen opens.
            assertEquals("User not found", ShadowToast.getTextOfLatestToast());
            assertNull(run.nextStarted());

            ForgetOTPPassword otp = forgot(run, "9000000005");
            String first = run.server.otpFor("9000000005");
            // Resend starts disabled while the countdown runs.
            assertFalse(otp.findViewById(R.id.btnResend).isEnabled());
            run.pass(Duration.ofSeconds(10));
            // Ten seconds in, the label shows 19 or 20 seconds left, which allows for rounding of
            // a countdown that starts near 30. The label text doubles as the failure message.
            assertTrue(text(otp, R.id.tvOTP), text(otp, R.id.tvOTP).matches(".* (19|20) s"));
            assertFalse(otp.findViewById(R.id.btnResend).isEnabled());
            // Four of the six digits are rejected on the device without a request, so the toast
            // can be read without settling.
            typeOnPad(otp, first.substring(0, 4));
            otp.findViewById(R.id.btnVerify).performClick();
            assertEquals("Please enter a valid OTP", ShadowToast.getTextOfLatestToast());

            // Another 21 seconds, 31 in all, runs the countdown out and enables Resend.
            run.pass(Duration.ofSeconds(21));
            assertTrue(otp.findViewById(R.id.btnResend).isEnabled());
            assertEquals("Didn't get the code? Tap Resend", text(otp, R.id.tvOTP));
            otp.findViewById(R.id.btnResend).performClick();
            run.settle();
            assertEquals("We sent a new OTP to 9000000005.", ShadowToast.getTextOfLatestToast());
            assertFalse(otp.findViewById(R.id.btnResend).isEnabled());
            String second = run.server.otpFor("9000000005");
            assertNotEquals(first, second);

            // The first code no longer counts; the resent one does.
            typeOnPad(otp, first.substring(4));
            otp.findViewById(R.id.btnVerify).performClick();
            run.settle();
            assertEquals("The OTP is incorrect.", ShadowToast.getTextOfLatestToast());
            assertNull(run.nextStarted());
            // Six backspaces clear the six-digit entry before the new code goes in.
            for (int i = 0; i < 6; i++) {
                tapBackspace(otp);
            }
            typeOnPad(otp, second);
            otp.findViewById(R.id.btnVerify).performClick();
            run.settle();

            NewPassword newPassword = run.start(NewPassword.class, run.started(NewPassword.class));
            type(newPassword, R.id.edpass, "parent-new-1");
            type(newPassword, R.id.edconpass, "parent-new-2");
            newPassword.findViewById(R.id.btn_forget).performClick();
            // Passwords that differ mark the confirm field and start nothing.
            assertNotNull(error(newPassword, R.id.edconpass));
            assertNull(run.nextStarted());
        }
    }
}

package in.org.bravonia.android.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.activities.parentaddchild.ParentSignUpActivity;
import in.org.bravonia.android.activities.registration.*;
import in.org.bravonia.android.adapters.OTPCodeAdapter;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.beans.StudentBatchesBean;
import in.org.bravonia.android.beans.User;
import in.org.bravonia.android.databinding.*;
import in.org.bravonia.android.utils.SharedPreferencesHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Sign-in, sign-up OTP, forgot and new password against a local HTTP server, and the issue-9
 * screens opening.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInFlowTest {

    // Retrofit delivers callbacks on the main thread only on Android, which it detects by this
    // property; on the JVM they would arrive on OkHttp's threads.
    static {
        System.setProperty("java.vm.name", "Dalvik");
    }


    private HttpServer server;
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private volatile int code = 200;
    private volatile String reply = "{}";
    private volatile int code2 = 200;
    private volatile String reply2 = null;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            InputStream in = ex.getRequestBody();
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            in.transferTo(bo);
            requests.add(ex.getRequestMethod() + " " + ex.getRequestURI().getPath() + " " + bo.toString("UTF-8"));
            int c = code; String r = reply;
            if (requests.size() >= 2 && reply2 != null) { c = code2; r = reply2; }
            byte[] out = r.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().add("Content-Type", "application/json");
            ex.sendResponseHeaders(c, out.length);
            OutputStream os = ex.getResponseBody(); os.write(out); os.close();
        });
        server.start();
        System.setProperty(BaseApi.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/api/");
        BaseApi.removeClient();
    }

    @After
    public void tearDown() { server.stop(0); }

    private void await(BooleanSupplier cond) throws Exception {
        for (int i = 0; i < 300 && !cond.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", cond.getAsBoolean());
    }

    private static final String LOGIN = "{\"success\":\"LOGIN_SUCCESS\",\"data\":{\"token\":\"tok-9\",\"user\":{\"fname\":\"Asha\",\"role\":\"student\",\"grade_id\":7,\"user_id\":3,"
            + "\"batchClasses\":[{\"id\":3,\"status\":\"no\"},{\"id\":4,\"status\":\"yes\"}]}}}";

    @Test
    public void signInStoresSessionAndRestartsSplash() throws Exception {
        ActivityController<SignInActivity> c = Robolectric.buildActivity(SignInActivity.class, SignInActivity.getStartIntent(RuntimeEnvironment.getApplication(), true)).setup();
        SignInActivity a = c.get();
        ActivitySignInBinding b = ActivitySignInBinding.bind(a.findViewById(in.org.bravonia.android.R.id.activitySignIn));
        assertEquals(View.VISIBLE, b.rlLoginLayoutContainer.getVisibility());
        assertEquals(View.GONE, b.rlSignupLayoutContainer.getVisibility());
        b.btnSignIn.performClick();
        assertNotNull(b.etMobileNumber.getError());
        assertTrue(requests.isEmpty());

        b.etMobileNumber.setText("9000000001");
        b.etPassword.getEditText().setText("secret123");
        reply = LOGIN;
        b.btnSignIn.performClick();
        await(() -> a.isFinishing());
        assertEquals(1, requests.size());
        assertTrue(requests.get(0).startsWith("POST /api/user/signin "));
        assertTrue(requests.get(0).contains("\"contact_no\":\"9000000001\""));
        assertTrue(requests.get(0).contains("\"password\":\"secret123\""));
        assertTrue(requests.get(0).contains("\"country_code\":\"91\""));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        User u = User.getLoggedInUserInstance(a);
        assertEquals("tok-9", u.getAuthToken());
        SharedPreferencesHelper sp = new SharedPreferencesHelper(a);
        assertEquals("student", sp.getRole());
        assertFalse(sp.getLoggedIn());
        StudentBatchesBean sb = StudentBatchesBean.getBatches(a);
        assertTrue(sb.getBatchClassesBeans().get(1).isSelected());
        assertFalse(sb.getBatchClassesBeans().get(0).isSelected());
        assertEquals("Login success", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signInErrorsAndUnverified() throws Exception {
        SignInActivity a = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ActivitySignInBinding b = ActivitySignInBinding.bind(a.findViewById(in.org.bravonia.android.R.id.activitySignIn));
        b.etMobileNumber.setText("9000000001");
        b.etPassword.getEditText().setText("bad");
        code = 401; reply = "{\"error\":\"LOGIN_INVALID_CREDENTIALS\",\"message\":\"x\"}";
        b.btnSignIn.performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Invalid login credentials", ShadowToast.getTextOfLatestToast());
        assertNull(User.getLoggedInUserInstance(a));

        code = 200; reply = "{\"success\":\"MOBILE_NOT_VERIFIED\",\"message\":\"verify\"}";
        b.btnSignIn.performClick();
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent otp = shadowOf(a).getNextStartedActivity();
        assertEquals(OTPActivity.class.getName(), otp.getComponent().getClassName());
        assertEquals("9000000001", otp.getStringExtra("mobile_number"));
        assertEquals("91", otp.getStringExtra("country_code"));
    }

    @Test
    public void forgotPasswordSignUpEntriesAndSocial() throws Exception {
        SignInActivity a = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ActivitySignInBinding b = ActivitySignInBinding.bind(a.findViewById(in.org.bravonia.android.R.id.activitySignIn));
        b.tvForgotPass.performClick();
        assertNotNull(b.etMobileNumber.getError());
        b.etMobileNumber.setText("9000000002");
        reply = "{\"message\":\"OTP sent\",\"data\":{\"tracking_id\":\"t-1\"}}";
        b.tvForgotPass.performClick();
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertTrue(requests.get(0).startsWith("POST /api/user/forgot-password "));
        Intent f = shadowOf(a).getNextStartedActivity();
        assertEquals(ForgetOTPPassword.class.getName(), f.getComponent().getClassName());
        assertEquals("t-1", f.getStringExtra("tracking_id"));
        assertEquals("9000000002", f.getStringExtra("mobile_number"));
        assertEquals("91", f.getStringExtra("country_code"));
        assertEquals("", f.getStringExtra("email"));
        // The forgot-password OTP screen opens with these extras.
        ForgetOTPPassword fo = Robolectric.buildActivity(ForgetOTPPassword.class, f).setup().get();
        assertNotNull(fo.findViewById(in.org.bravonia.android.R.id.btnVerify));

        b.tvRegisterTabBar.performClick();
        assertEquals(View.VISIBLE, b.rlSignupLayoutContainer.getVisibility());
        b.bgStudentLayout.performClick();
        Intent p = shadowOf(a).getNextStartedActivity();
        assertEquals(ParentSignUpActivity.class.getName(), p.getComponent().getClassName());
        assertEquals("9000000002", p.getStringExtra("mobileNumber"));
        b.bgParentLayout.performClick();
        assertEquals(ParentSignUpActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        b.bgTeacherLayout.performClick();
        assertEquals(TeacherSignUpActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        b.tvSignUp111.performClick();
        assertEquals(InstituteSignUpActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        b.tvLoginTabBar.performClick();
        b.fbLoginBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Facebook sign-in was cancelled", ShadowToast.getTextOfLatestToast());

        b.googleSignInLayout.performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult g = shadowOf(a).getNextStartedActivityForResult();
        assertNotNull(g);
        shadowOf(a).receiveResult(g.intent, Activity.RESULT_CANCELED, new Intent());
        assertEquals("Google sign-in did not complete", ShadowToast.getTextOfLatestToast());
        assertEquals(1, requests.size());
    }

    @Test
    public void signUpTabFromStartIntent() {
        SignInActivity a = Robolectric.buildActivity(SignInActivity.class, SignInActivity.getStartIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
        assertEquals(View.VISIBLE, a.findViewById(in.org.bravonia.android.R.id.rlSignupLayoutContainer).getVisibility());
    }

    @Test
    public void otpVerifiesAndSignsInWithKeptCredentials() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        ctx.getSharedPreferences("userdetails", Context.MODE_PRIVATE).edit()
                .putString("countrycode", "91").putString("mobilenumber", "9000000003").putString("password", "pw123456").apply();
        Intent i = new Intent(ctx, OTPActivity.class);
        i.putExtra("mobile_number", "9000000003"); i.putExtra("country_code", "91"); i.putExtra("email", "");
        OTPActivity a = Robolectric.buildActivity(OTPActivity.class, i).setup().get();
        ActivityParentOtpBinding b = ActivityParentOtpBinding.bind(((android.view.ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
        assertFalse(b.btnResend.isEnabled());
        b.btnVerify.performClick();
        assertTrue(requests.isEmpty());
        OTPCodeAdapter ad = (OTPCodeAdapter) b.gvEnterCodeSection.getAdapter();
        for (int d : new int[]{0, 4, 2, 9, 1, 7}) ad.addDigit(d);
        reply = "{\"success\":\"OTP_VERIFIED\"}";
        reply2 = LOGIN;
        b.btnVerify.performClick();
        await(() -> a.isFinishing());
        assertTrue(requests.get(0).startsWith("POST /api/user/verify-otp "));
        assertTrue(requests.get(0).contains("\"otp_code\":\"042917\""));
        assertTrue(requests.get(1).startsWith("POST /api/user/signin "));
        assertTrue(requests.get(1).contains("pw123456"));
        assertEquals(SplashActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals("tok-9", User.getLoggedInUserInstance(a).getAuthToken());
        assertEquals("", ctx.getSharedPreferences("userdetails", Context.MODE_PRIVATE).getString("password", ""));
    }

    @Test
    public void otpWithoutKeptCredentialsGoesToSignIn() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        Intent i = new Intent(ctx, OTPActivity.class);
        i.putExtra("mobile_number", "9000000004");
        OTPActivity a = Robolectric.buildActivity(OTPActivity.class, i).setup().get();
        ActivityParentOtpBinding b = ActivityParentOtpBinding.bind(((android.view.ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
        OTPCodeAdapter ad = (OTPCodeAdapter) b.gvEnterCodeSection.getAdapter();
        for (int d : new int[]{1, 2, 3, 4, 5, 6}) ad.addDigit(d);
        reply = "{\"success\":\"OTP_VERIFIED\"}";
        b.btnVerify.performClick();
        await(() -> a.isFinishing());
        assertEquals(1, requests.size());
        assertEquals(SignInActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newPasswordIsSetThenSignIn() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        Intent i = new Intent(ctx, NewPassword.class);
        i.putExtra("tracking_id", "t-7");
        NewPassword a = Robolectric.buildActivity(NewPassword.class, i).setup().get();
        ActivityNewPasswordBinding b = ActivityNewPasswordBinding.bind(((android.view.ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
        b.edpass.getEditText().setText("longpass1");
        b.edconpass.getEditText().setText("longpass2");
        b.btnForget.performClick();
        assertNotNull(b.edconpass.getError());
        b.edconpass.getEditText().setText("longpass1");
        reply = "{\"message\":\"Password updated\"}";
        b.btnForget.performClick();
        await(() -> a.isFinishing());
        assertTrue(requests.get(0).startsWith("POST /api/user/reset-password "));
        assertTrue(requests.get(0).contains("\"tracking_id\":\"t-7\""));
        assertEquals(SignInActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Password updated", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void issueNineScreensOpen() {
        Robolectric.buildActivity(StudentRegistrationActivity2.class).setup();
        Robolectric.buildActivity(TeacherRegistrationActivity.class).setup();
        Robolectric.buildActivity(InstituteRegistrationActivity.class).setup();
        Robolectric.buildActivity(StudentPromotionActivity.class, StudentPromotionActivity.getStartIntent(RuntimeEnvironment.getApplication())).setup();
        Robolectric.buildActivity(SocialLoginRoleActivity.class).setup();
        Robolectric.buildActivity(Main3Activity.class).setup();
    }
}

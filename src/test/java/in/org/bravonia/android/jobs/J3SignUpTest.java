/*
 * Runs each role's sign-up under Robolectric against AppRun's server: parent, student, teacher,
 * institute, an approved teacher without classes, and a Google account choosing its role. Forms
 * are filled through type() and their refusals read through error(). Codes are entered key by key
 * on the on-screen pad with typeOnPad, using the code that run.server.otpFor reports for the
 * number. Most tests first hit refusals, such as a short number, a short password, a missing
 * gender, a taken number or a wrong code, and check that nothing started. Then they finish the
 * valid path and check the logged-in role, and often the server's records through run.get.
 * postSocial reaches the server directly over HTTP.
 */
package in.org.bravonia.android.jobs;

import static in.org.bravonia.android.AppRun.row;
import static in.org.bravonia.android.AppRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import java.time.Duration;

import in.org.bravonia.android.AppRun;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.DrawerMenuActivity;
import in.org.bravonia.android.activities.InstituteSignUpActivity;
import in.org.bravonia.android.activities.Main3Activity;
import in.org.bravonia.android.activities.OTPActivity;
import in.org.bravonia.android.activities.SignInActivity;
import in.org.bravonia.android.activities.SplashActivity;
import in.org.bravonia.android.activities.TeacherSignUpActivity;
import in.org.bravonia.android.activities.parentaddchild.AddChildActivity;
import in.org.bravonia.android.activities.parentaddchild.ParentSignUpActivity;
import in.org.bravonia.android.activities.registration.InstituteRegistrationActivity;
import in.org.bravonia.android.activities.registration.StudentRegistrationActivity2;
import in.org.bravonia.android.beans.User;
import in.org.bravonia.android.dialogs.ExamSubmitAlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import android.widget.ListView;
import androidx.appcompat.app.AlertDialog;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import in.org.bravonia.android.Constants;
import in.org.bravonia.android.activities.SocialLoginRoleActivity;
import in.org.bravonia.android.activities.registration.TeacherRegistrationActivity;
import in.org.bravonia.android.beans.TeacherBatchesBean;
import org.robolectric.shadows.ShadowDialog;

/**
 * J3: sign-up as parent or student, teacher and institute, each verified by the OTP, and the registration that
 * takes a student, an institute and an approved teacher home; Google and Facebook, and the role a social sign-up picks.
 */
@RunWith(RobolectricTestRunner.class)
public class J3SignUpTest {

    /**
     * A field is either a TextInputLayout, whose inner EditText gets the text, or a bare EditText.
     * Any other view type throws ClassCastException.
     */
    static void type(Activity screen, int id, String text) {
        View field = screen.findViewById(id);
        EditText edit = field instanceof TextInputLayout ? ((TextInputLayout) field).getEditText() : (EditText) field;
        edit.setText(text);
    }

    /**
     * Uses the same split as type. It returns the error on the wrapper or on the EditText, and
     * null while the field shows none, which is how the tests tell a refused field from an
     * accepted one.
     */
    static CharSequence error(Activity screen, int id) {
        View field = screen.findViewById(id);
        return field instanceof TextInputLayout ? ((TextInputLayout) field).getError() : ((EditText) field).getError();
    }

    /** Taps the code on the screen's number pad, key by key as labelled. */
    static void typeOnPad(Activity screen, String code) {
        GridView pad = screen.findViewById(R.id.gv_number_pad);
        for (char digit : code.toCharArray()) {
            View key = null;
            // A cell matches only if its number label is visible and equals the digit, and the
            // search stops at the first match. A cell with a hidden label never matches.
            for (int i = 0; i < pad.getChildCount() && key == null; i++) {
                TextView label = pad.getChildAt(i).findViewById(R.id.tvNumber);
                if (label.getVisibility() == View.VISIBLE && label.getText().toString().equals(String.valueOf(digit))) {
                    key = pad.getChildAt(i);
                }
            }
            // A digit with no key fails here with that digit named, rather than typing a shorter
            // code.
            assertNotNull("key " + digit + " on the pad", key);
            key.performClick();
        }
    }

    /**
     * Taps the first cell whose backspace image is visible, once. Every cell before it must hold
     * an iv_backspace view, and a pad with none fails with an AssertionError.
     */
    static void tapBackspace(Activity screen) {
        GridView pad = screen.findViewById(R.id.gv_number_pad);
        for (int i = 0; i < pad.getChildCount(); i++) {
            if (pad.getChildAt(i).findViewById(R.id.iv_backspace).getVisibility() == View.VISIBLE) {
                pad.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no backspace key");
    }

    /** The sign-in screen's number and password, then the screen that signing in opens. */
    static Intent signIn(AppRun run, Intent signInIntent, String mobile, String password) {
        // The intent returned is whatever the app started after submitting. Callers check it
        // themselves, as the OTP screen, the splash or a screen to launch.
        run.enterSignIn(signInIntent, mobile, password);
        return run.nextStarted();
    }

    /** The sign-up tab of the sign-in screen, as the app opens it, and the role tile tapped there. */
    static Intent signUpTile(AppRun run, int tile) {
        // getStartIntent with false opens the screen on its sign-up layout, which the assert
        // checks before the tile is tapped. The returned intent is the form that the tile started.
        SignInActivity signIn = run.start(SignInActivity.class, SignInActivity.getStartIntent(run.app, false));
        assertEquals(View.VISIBLE, signIn.findViewById(R.id.rlSignupLayoutContainer).getVisibility());
        signIn.findViewById(tile).performClick();
        return run.nextStarted();
    }

    /**
     * An institute signs up from the sign-in screen (a short number is refused first) and leaves the code
     * unverified; signing in, it is sent to the code screen again with a new code, verifies it and signs in.
     * Returns the screen that signing in opens.
     */
    private static Intent instituteSignsUpAndVerifies(AppRun run) {
        shadowOf(run.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        SignInActivity signIn = run.start(SignInActivity.class, SignInActivity.getStartIntent(run.app, false));
        signIn.findViewById(R.id.tv_sign_up111).performClick();
        InstituteSignUpActivity form = run.start(InstituteSignUpActivity.class, run.started(InstituteSignUpActivity.class));
        type(form, R.id.etFname, "Sunrise");
        type(form, R.id.etLname, "Classes");
        // A five-digit number is refused on the phone field and nothing starts. The same form then
        // signs up with a ten-digit number and a password.
        type(form, R.id.etPhoneNumber, "91234");
        form.findViewById(R.id.btnSignUp).performClick();
        run.settle();
        assertNotNull(error(form, R.id.etPhoneNumber));
        assertNull(run.nextStarted());

        type(form, R.id.etPhoneNumber, "9123456783");
        type(form, R.id.etPassword, "institute99");
        form.findViewById(R.id.btnSignUp).performClick();
        run.settle();
        // The OTP screen starts, but no code is entered, so the number stays unverified.
        run.started(OTPActivity.class);

        // Left unverified, the number is sent to the code screen again at sign-in, with a new code.
        Intent otpIntent = signIn(run, SignInActivity.getStartIntent(run.app, true), "9123456783", "institute99");
        assertEquals(OTPActivity.class.getName(), otpIntent.getComponent().getClassName());
        assertNull(User.getLoggedInUserInstance(run.app));
        OTPActivity otp = run.start(OTPActivity.class, otpIntent);
        typeOnPad(otp, run.server.otpFor("9123456783"));
        otp.findViewById(R.id.btnVerify).performClick();
        run.settle();

        // Once verified, the app starts sign-in again. Signing in and launching what that starts
        // must reach InstituteRegistrationActivity, whose intent is returned.
        run.launch(signIn(run, run.started(SignInActivity.class), "9123456783", "institute99"));
        return run.started(InstituteRegistrationActivity.class);
    }

    /** Back from the institute's sign-up form leads to Main3Activity. */
    private static Main3Activity backFromInstituteSignUp(AppRun run) {
        // The form is started without an intent and back is pressed on it directly. The screen
        // that back starts is then opened and returned.
        InstituteSignUpActivity again = run.start(InstituteSignUpActivity.class);
        again.onBackPressed();
        return run.start(Main3Activity.class, run.started(Main3Activity.class));
    }

    @Test
    public void parentSignsUpVerifiesTheCodeAndReachesHome() {
        try (AppRun run = new AppRun()) {
            shadowOf(run.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
            ParentSignUpActivity form = run.start(ParentSignUpActivity.class, signUpTile(run, R.id.bg_parent_layout));
            type(form, R.id.etFname, "Kavita");
            type(form, R.id.etLname, "Shah");
            type(form, R.id.etMobileNumber, "9123456780");
            form.findViewById(R.id.radioFemale).performClick();
            type(form, R.id.etPassword, "parentpass1");
            form.findViewById(R.id.btnSignUpaasBravonia).performClick();
            run.settle();
            assertFalse("no password is stored", run.app.getSharedPreferences("userdetails", Context.MODE_PRIVATE).contains("password"));

            // The OTP screen's subtitle names the number being verified.
            OTPActivity otp = run.start(OTPActivity.class, run.started(OTPActivity.class));
            assertTrue(text(otp, R.id.tvSubtitle).contains("9123456780"));
            typeOnPad(otp, run.server.otpFor("9123456780"));
            otp.findViewById(R.id.btnVerify).performClick();
            run.settle();

            // Verified, the new parent is signed in with the password given at sign-up.
            Intent splash = run.started(SplashActivity.class);
            // The session already exists, with role parent, before the splash is launched.
            assertEquals("parent", User.getLoggedInUserInstance(run.app).getRole());
            run.launch(splash);
            DrawerMenuActivity home = run.start(DrawerMenuActivity.class, run.started(DrawerMenuActivity.class));
            assertFalse(home.isFinishing());

            // Home stays and offers to add a child: by number, Ravi.
            home.getSupportFragmentManager().findFragmentById(R.id.frame).getView().findViewById(R.id.tvAddChild).performClick();
            run.tap(AppRun.shown(home, ExamSubmitAlertDialog.class).getView().findViewById(R.id.btnOk));
            AddChildActivity add = run.start(AddChildActivity.class, run.started(AddChildActivity.class));
            ((EditText) add.findViewById(R.id.etStudentNumber)).setText("9000000002");
            // The child is added by an existing student's number. J9ParentHomeTest.pickRelation
            // picks the first relation.
            J9ParentHomeTest.pickRelation(run, add, 0);
            run.tap(add.findViewById(R.id.btnAdd));
            // AddChildActivity must end with RESULT_OK. A fresh home is then started so its
            // children list loads again, and row 0 must be the added child.
            assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
            home = run.start(DrawerMenuActivity.class);
            RecyclerView children = home.getSupportFragmentManager().findFragmentById(R.id.frame).getView().findViewById(R.id.recyclerView);
            assertEquals("Ravi Kumar", text(row(children, 0), R.id.tvName));
        }
    }

    @Test
    public void studentSignUpKeepsTheTypedNumberAndChecksTheFormAndTheCode() {
        try (AppRun run = new AppRun()) {
            shadowOf(run.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
            // Sign-in opens on its sign-in layout. The number typed there must be carried into the
            // form when the register tab and the student tile are tapped.
            SignInActivity signIn = run.start(SignInActivity.class, SignInActivity.getStartIntent(run.app, true));
            type(signIn, R.id.etMobileNumber, "9000000001");
            signIn.findViewById(R.id.tvRegisterTabBar).performClick();
            signIn.findViewById(R.id.bg_student_layout).performClick();
            ParentSignUpActivity form = run.start(ParentSignUpActivity.class, run.started(ParentSignUpActivity.class));
            assertEquals("9000000001", text(form, R.id.etMobileNumber));

            // btnStudent switches the shared form to the student sign-up, as the title shows.
            form.findViewById(R.id.btnStudent).performClick();
            assertEquals("Sign up as Student", text(form, R.id.tvTitle));
            type(form, R.id.etFname, "Neel");
            type(form, R.id.etLname, "Joshi");
            // The password check is reported first. The toast asks for a password even though
            // gender is also unset and the number is taken.
            type(form, R.id.etPassword, "short");
            form.findViewById(R.id.btnSignUpaasBravonia).performClick();
            run.settle();
            assertEquals("Password required", ShadowToast.getTextOfLatestToast());
            assertNull(run.nextStarted());

            // A registered number is refused on its field.
            form.findViewById(R.id.radioMale).performClick();
            type(form, R.id.etPassword, "studentpass1");
            form.findViewById(R.id.btnSignUpaasBravonia).performClick();
            run.settle();
            assertNotNull(error(form, R.id.etMobileNumber));
            assertNull(run.nextStarted());

            // A new number passes the form and starts the OTP screen.
            type(form, R.id.etMobileNumber, "9123456781");
            form.findViewById(R.id.btnSignUpaasBravonia).performClick();
            run.settle();
            OTPActivity otp = run.start(OTPActivity.class, run.started(OTPActivity.class));
            String code = run.server.otpFor("9123456781");
            // The code is taken as six digits. Five typed digits are refused by a toast that is
            // checked without settle.
            typeOnPad(otp, code.substring(0, 5));
            otp.findViewById(R.id.btnVerify).performClick();
            assertEquals("Please enter a valid OTP", ShadowToast.getTextOfLatestToast());
            // The sixth digit cannot be the right one: 8 when the real last digit is 9, otherwise
            // 9. For a code ending in 4, 9 is typed and the server answers Invalid OTP.
            typeOnPad(otp, code.charAt(5) == '9' ? "8" : "9");
            otp.findViewById(R.id.btnVerify).performClick();
            run.settle();
            assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast());
            assertNull(run.nextStarted());

            // One backspace drops the wrong digit, and code.substring(5), the real last digit,
            // completes the right code.
            tapBackspace(otp);
            typeOnPad(otp, code.substring(5));
            otp.findViewById(R.id.btnVerify).performClick();
            run.settle();

            // The new student has no class yet: the splash sends them to registration.
            run.start(SplashActivity.class, run.started(SplashActivity.class));
            assertEquals("student", User.getLoggedInUserInstance(run.app).getRole());
            // The clock moves on three seconds before the screen the splash starts is read.
            run.pass(Duration.ofSeconds(3));
            StudentRegistrationActivity2 registration = run.start(StudentRegistrationActivity2.class,
                    run.started(StudentRegistrationActivity2.class));

            // A board, then one of its grades (both from the server), and the school.
            registration.findViewById(R.id.btnSubmit).performClick();
            assertEquals("Please select board", ShadowToast.getTextOfLatestToast());
            assertEquals("SSC", text(row(registration.findViewById(R.id.rvBoard), 1), R.id.tvBoardName));
            run.tap(row(registration.findViewById(R.id.rvBoard), 0));
            // Picking the board fills two grades, with Class 9 in row 1.
            RecyclerView grades = registration.findViewById(R.id.rvGrade);
            assertEquals(2, grades.getAdapter().getItemCount());
            assertEquals("Class 9", text(row(grades, 1), R.id.tvBoardName));
            row(grades, 1).performClick();
            // After rbYes, submit leaves an error on the school name until a name is typed.
            registration.findViewById(R.id.rbYes).performClick();
            registration.findViewById(R.id.btnSubmit).performClick();
            assertNotNull(error(registration, R.id.etSchoolName));
            type(registration, R.id.etSchoolName, "Green Valley School");
            run.tap(registration.findViewById(R.id.btnSubmit));

            // Registered into this year's Class 9, the student goes on through the splash to home.
            JsonObject user = run.get("user/authenticate").getAsJsonObject("data").getAsJsonObject("user");
            // The server's authenticate reply confirms what was saved: grade_id 2 for the Class 9
            // picked, and a batch class named with grade, board and session.
            assertEquals(2, user.get("grade_id").getAsInt());
            assertEquals("0", user.get("going_to_school").getAsString());
            assertEquals("Class 9 CBSE (2025-26)", user.getAsJsonArray("batchClasses").get(0).getAsJsonObject().get("name").getAsString());
            run.launch(run.started(SplashActivity.class));
            run.started(DrawerMenuActivity.class);
        }
    }

    @Test
    public void teacherSignsUpVerifiesAndSignsInWithTheNewAccount() {
        try (AppRun run = new AppRun()) {
            TeacherSignUpActivity form = run.start(TeacherSignUpActivity.class, signUpTile(run, R.id.bg_teacher_layout));
            // The teacher form hides the email field.
            assertEquals(View.GONE, form.findViewById(R.id.etEmailId).getVisibility());
            type(form, R.id.etFname, "Rohan");
            type(form, R.id.etLname, "Mehta");
            type(form, R.id.etPhoneNumber, "9000000003");
            type(form, R.id.etPassword, "teacherpass1");
            form.findViewById(R.id.btnSignUp).performClick();
            run.settle();
            // Gender is checked before the number: with none picked the toast asks for it, though
            // the number is already registered.
            assertEquals("Please select gender", ShadowToast.getTextOfLatestToast());

            form.findViewById(R.id.radioMale).performClick();
            form.findViewById(R.id.btnSignUp).performClick();
            run.settle();
            // With gender set, the registered number is refused by a message on the phone field.
            assertEquals("This mobile number is already registered. Please sign in.", String.valueOf(error(form, R.id.etPhoneNumber)));

            type(form, R.id.etPhoneNumber, "9123456782");
            form.findViewById(R.id.btnSignUp).performClick();
            run.settle();
            Intent otpIntent = run.started(OTPActivity.class);
            // The OTP intent carries the country code 91 as a string extra.
            assertEquals("91", otpIntent.getStringExtra("country_code"));
            OTPActivity otp = run.start(OTPActivity.class, otpIntent);
            typeOnPad(otp, run.server.otpFor("9123456782"));
            otp.findViewById(R.id.btnVerify).performClick();
            run.settle();

            // Nothing was kept for this number: the teacher signs in on the sign-in screen.
            assertEquals("Mobile number verified. Please sign in.", ShadowToast.getTextOfLatestToast());
            // Signing in with the new number and password starts the splash and logs in a teacher.
            Intent splash = signIn(run, run.started(SignInActivity.class), "9123456782", "teacherpass1");
            assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
            assertEquals("teacher", User.getLoggedInUserInstance(run.app).getRole());
        }
    }

    @Test
    public void googleAndFacebookSignUpEndAtTheStandIns() {
        try (AppRun run = new AppRun()) {
            ParentSignUpActivity form = run.start(ParentSignUpActivity.class, signUpTile(run, R.id.bg_parent_layout));
            form.findViewById(R.id.google_sign_in_layout).performClick();
            // Google's tap starts an intent with the GOOGLE_SIGN_IN action. Its result is then fed
            // back to the form as RESULT_CANCELED.
            assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", run.nextStarted().getAction());
            ShadowActivity.IntentForResult google = shadowOf(form).getNextStartedActivityForResult();
            shadowOf(form).receiveResult(google.intent, Activity.RESULT_CANCELED, new Intent());
            // Facebook's button is tapped next, and settle lets whatever it started finish.
            form.findViewById(R.id.fb_login_btn).performClick();
            run.settle();

            // Neither gives an account: no request, no session, and the form stays open.
            assertNull(run.nextStarted());
            assertNull(User.getLoggedInUserInstance(run.app));
            assertFalse(form.isFinishing());

            // On the sign-in screen the same stand-ins say so.
            SignInActivity signIn = run.start(SignInActivity.class, SignInActivity.getStartIntent(run.app, true));
            // On the sign-in screen each cancelled attempt leaves its own toast, and still no user
            // is logged in.
            signIn.findViewById(R.id.fb_login_btn).performClick();
            run.settle();
            assertEquals("Facebook sign-in was cancelled", ShadowToast.getTextOfLatestToast());
            signIn.findViewById(R.id.google_sign_in_layout).performClick();
            assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", run.nextStarted().getAction());
            google = shadowOf(signIn).getNextStartedActivityForResult();
            shadowOf(signIn).receiveResult(google.intent, Activity.RESULT_CANCELED, new Intent());
            assertEquals("Google sign-in did not complete", ShadowToast.getTextOfLatestToast());
            assertNull(User.getLoggedInUserInstance(run.app));
        }
    }

    @Test
    public void instituteSignsUpVerifiesRegistersAndReachesHome() {
        try (AppRun run = new AppRun()) {
            InstituteRegistrationActivity details = run.start(InstituteRegistrationActivity.class, instituteSignsUpAndVerifies(run));
            // Add with no institute name marks that field.
            details.findViewById(R.id.btnAdd).performClick();
            assertNotNull(error(details, R.id.etInstituteName));
            type(details, R.id.etInstituteName, "Sunrise Classes");
            details.findViewById(R.id.btnSelectLocation).performClick();
            // The location button shows an AlertDialog. Its EditText is found in the window's view
            // tree, and the positive button puts the place into tvLocation.
            AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
            AppRun.find(ask.getWindow().getDecorView(), EditText.class).setText("Nashik");
            ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            run.settle();
            assertEquals("Nashik", text(details, R.id.tvLocation));
            details.findViewById(R.id.btnAdd).performClick();
            run.settle();

            // Registered, it goes on as the splash routes it: home, with the running batch to add classes to.
            run.launch(run.started(SplashActivity.class));
            DrawerMenuActivity home = run.start(DrawerMenuActivity.class, run.started(DrawerMenuActivity.class));
            View v = home.getSupportFragmentManager().findFragmentById(R.id.frame).getView();
            // The home fragment greets the institute by name. The locally stored batches start
            // with the running session, and the server's profile holds the same name and location.
            assertEquals("Welcome Sunrise Classes to AAS Bravonia", text(v, R.id.tvInstituteName));
            assertEquals("2025-26", TeacherBatchesBean.getBatches(run.app).getBatchClassesBeans().get(0).getName());
            JsonObject profile = run.get("institute/my-profile").getAsJsonObject("data");
            assertEquals("Sunrise Classes", profile.getAsJsonObject("institute").get("name").getAsString());
            assertEquals("Nashik", profile.getAsJsonObject("location").get("name").getAsString());

            // Main3Activity, where back from the form leads, is the student and parent sign-up.
            Main3Activity signUp = backFromInstituteSignUp(run);
            assertEquals(View.VISIBLE, signUp.findViewById(R.id.btnSignUpaasBravonia).getVisibility());
            signUp.findViewById(R.id.btnStudent).performClick();
            assertEquals("Sign up as Student", text(signUp, R.id.tvTitle));
        }
    }

    @Test
    public void approvedTeacherWithoutClassesRegistersAndReachesHome() {
        // The added teacher is verified and approved but has empty teaches and class_teacher_of,
        // and signing in leads to TeacherRegistrationActivity.
        try (AppRun run = AppRun.withData(data -> data.getAsJsonArray("users").add(JsonParser.parseString(
                "{\"id\":7,\"role\":\"teacher\",\"fname\":\"Nisha\",\"lname\":\"Verma\",\"mobile\":\"9000000007\","
                        + "\"country_code\":\"91\",\"password\":\"teacher123\",\"verified\":true,\"created_day\":-1,"
                        + "\"teacher_status\":\"approved\",\"teaches\":[],\"class_teacher_of\":[]}")))) {
            run.launch(run.signIn("9000000007", "teacher123"));
            TeacherRegistrationActivity form = run.start(TeacherRegistrationActivity.class, run.started(TeacherRegistrationActivity.class));
            // After the board is chosen, the subject holder is still hidden; the grade comes next.
            run.answerChoice(form, R.id.btnTeachingBoard, "CBSE");
            assertEquals(View.GONE, form.findViewById(R.id.subjectHolder).getVisibility());
            run.answerChoice(form, R.id.btnGrade, "Class 8");
            form.findViewById(R.id.btnSubjectSelection).performClick();
            run.settle();
            AlertDialog subjects = (AlertDialog) ShadowDialog.getLatestDialog();
            // The subject dialog lists two subjects. Item 1 is clicked with a view built by the
            // list's adapter, and confirming puts Science on the form.
            ListView list = subjects.getListView();
            assertEquals(2, list.getAdapter().getCount());
            list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
            subjects.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            run.settle();
            assertEquals("Science", text(form, R.id.tvSubjects));

            // Class 8 has its class teacher: the server refuses a second one.
            form.findViewById(R.id.rbBothTeacher).performClick();
            // rbBothTeacher asks to be class teacher as well. Class 8 already has one, so the
            // server refuses with a toast naming her, and nothing starts.
            form.findViewById(R.id.btnDone).performClick();
            run.settle();
            assertEquals("Class 8 CBSE (2025-26) already has a class teacher, Meera Iyer.", ShadowToast.getTextOfLatestToast());
            assertNull(run.nextStarted());

            form.findViewById(R.id.rbSubjectTeacher).performClick();
            // As subject teacher only, the same choices are accepted, and the splash leads home.
            form.findViewById(R.id.btnDone).performClick();
            run.settle();
            run.launch(run.started(SplashActivity.class));
            run.start(DrawerMenuActivity.class, run.started(DrawerMenuActivity.class));
            // The teacher's grades for batch 5 then list Class 8 CBSE.
            JsonObject grades = run.get("teacher/grades?batch_id=5");
            assertEquals("Class 8 CBSE (2025-26)", grades.getAsJsonArray("data").get(0).getAsJsonObject().get("batch_class_name").getAsString());
        }
    }

    @Test
    public void socialSignUpPicksARoleAndANumberAndVerifiesIt() throws IOException {
        try (AppRun run = new AppRun()) {
            // postSocial sends a Google account that has no user yet. The reply's tracking id is
            // what the role screen opens with.
            String tracking = postSocial(run).getAsJsonObject("data").get("tracking_id").getAsString();
            SocialLoginRoleActivity role = run.start(SocialLoginRoleActivity.class,
                    new Intent(run.app, SocialLoginRoleActivity.class).putExtra(Constants.tracking_id, tracking));
            // Signing in without a role asks for one. btnParent switches the form to parent
            // sign-up.
            role.findViewById(R.id.btnSignIn).performClick();
            assertEquals(role.getString(R.string.please_select_a_role), ShadowToast.getTextOfLatestToast());
            role.findViewById(R.id.btnParent).performClick();
            assertEquals(role.getString(R.string.sign_up_as_parent), text(role, R.id.tvTitle));
            role.findViewById(R.id.radioFemale).performClick();
            // This is the parent number J29ParentTeacherProfileTest signs in with, so it is
            // refused on its field. The latest toast serves as the assert message, showing what
            // the screen said if the field error is missing.
            type(role, R.id.etMobileNumber, "9000000005");
            role.findViewById(R.id.btnSignIn).performClick();
            run.settle();
            assertEquals(ShadowToast.getTextOfLatestToast(), "This mobile number is already registered. Please sign in.", String.valueOf(error(role, R.id.etMobileNumber)));

            // A new number starts OTP, and once verified the app goes on to sign-in.
            type(role, R.id.etMobileNumber, "9123456784");
            role.findViewById(R.id.btnSignIn).performClick();
            run.settle();
            OTPActivity otp = run.start(OTPActivity.class, run.started(OTPActivity.class));
            typeOnPad(otp, run.server.otpFor("9123456784"));
            otp.findViewById(R.id.btnVerify).performClick();
            run.settle();
            run.started(SignInActivity.class);

            // Verified, the same Google account signs in as a parent.
            JsonObject again = postSocial(run);
            assertEquals("LOGIN_SUCCESS", again.get("success").getAsString());
            assertEquals("parent", again.getAsJsonObject("data").getAsJsonObject("user").get("role").getAsString());
        }
    }

    /** The social sign-up of one Google account, as the sign-in screens send it (the stand-in gives them no account). */
    private static JsonObject postSocial(AppRun run) throws IOException {
        // A plain POST with a JSON body to the server's social-signup path, sent outside the app.
        // The body fixes social_id to g-42, so every call names the same account.
        HttpURLConnection c = (HttpURLConnection) new URL(run.server.url() + "user/social-signup").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write("{\"social_id\":\"g-42\",\"type\":\"google\",\"fname\":\"Leela\",\"lname\":\"Das\"}".getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws IOException on an HTTP error status, so only a successful reply is
        // parsed. A reply that is not a JSON object throws from getAsJsonObject.
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}

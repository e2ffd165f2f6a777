/*
 * Robolectric tests of how the app starts and where SplashActivity sends a user. Each test builds
 * an AppRun, either the default one or one made by runWithUsers with extra JSON users, signs in,
 * and launches the splash screen. run.started(...) asserts the next activity the app opened, and
 * shown(...) fetches the dialog fragment the splash put up. The tests cover the first-run
 * notification permission and stored campaign parameters, the language choice, and routing on the
 * account status the server reports. They also cover deep links and starting offline. After each
 * test the default locale is set back to US, so no test starts in a locale another one left
 * behind.
 */
package in.org.bravonia.android.jobs;

import static in.org.bravonia.android.AppRun.row;
import static in.org.bravonia.android.AppRun.shown;
import static in.org.bravonia.android.AppRun.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.widget.Spinner;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Duration;
import java.util.Locale;

import in.org.bravonia.android.AppRun;
import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.DrawerMenuActivity;
import in.org.bravonia.android.activities.SignInActivity;
import in.org.bravonia.android.activities.SplashActivity;
import in.org.bravonia.android.activities.StudentPromotionActivity;
import in.org.bravonia.android.activities.WelcomeActivity;
import in.org.bravonia.android.activities.chapterviewing.DownloadedVideoListingActivity;
import in.org.bravonia.android.activities.registration.InstituteRegistrationActivity;
import in.org.bravonia.android.activities.registration.StudentRegistrationActivity2;
import in.org.bravonia.android.activities.registration.TeacherRegistrationActivity;
import in.org.bravonia.android.dialogs.GoToSchoolAlertDialog;
import in.org.bravonia.android.dialogs.NiruAlertDialog;
import in.org.bravonia.android.dialogs.StudentAlertDialog;
import in.org.bravonia.android.utils.SharedPreferencesHelper;
import in.org.bravonia.android.utils.Utils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J1: launch, first run, language, sign-in and the server-checked routing of a stored session. */
@RunWith(RobolectricTestRunner.class)
public class J1LaunchAndRouteTest {

    /**
     * Fields shared by the verified students added in these tests, all signing in with student123.
     * The string ends in a comma so that each user object can put its id first and its own name,
     * mobile, and optional grade_id and batch_class_ids after it.
     */
    private static final String STUDENT = "\"role\":\"student\",\"country_code\":\"91\",\"password\":\"student123\","
            + "\"verified\":true,\"created_day\":-1,\"board_id\":1,";

    @After
    public void englishAgain() {
        Locale.setDefault(Locale.US);
    }

    /** The stand-in with data.json plus the given users (JSON objects) in its users table. */
    static AppRun runWithUsers(String... users) {
        // The callback receives the parsed data as a JsonObject and changes it before the run
        // starts. Each argument is parsed with JsonParser and appended to the users array, so
        // malformed JSON throws here.
        return AppRun.withData(data -> {
            JsonArray table = data.getAsJsonArray("users");
            for (String user : users) {
                table.add(JsonParser.parseString(user));
            }
        });
    }

    /** Picks the language at that row of the language dialog. */
    static void pickLanguage(AppRun run, int row) {
        // row(...) takes the view at that position of the language RecyclerView, and settle() runs
        // the looper so the stored language and the next activity exist before the caller checks
        // them.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("the language dialog is shown", dialog);
        row(dialog.findViewById(R.id.rvLanguage), row).performClick();
        run.settle();
    }

    private static Intent launcherIntent(AppRun run) {
        // The intent Android builds for launching the package from the home screen, so launches
        // through it go through the manifest's launcher entry.
        return run.app.getPackageManager().getLaunchIntentForPackage(run.app.getPackageName());
    }

    @Test
    public void firstRunWelcomesThenLanguageAndSignInLeadHome() {
        try (AppRun run = new AppRun()) {
            // installed from a campaign link: the first launch carries it
            Uri campaign = Uri.parse("https://bravonia.page.link/?link=" + Uri.encode(
                    "https://bravonia.example/join?utm_source=sms&utm_medium=text&utm_campaign=exam-week"));
            SplashActivity splash = run.start(SplashActivity.class,
                    new Intent(Intent.ACTION_VIEW, campaign).setClass(run.app, SplashActivity.class));
            // On its first launch the splash asks for POST_NOTIFICATIONS, and the shadow records
            // this as an ACTION_REQUEST_PERMISSIONS intent.
            ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
            assertArrayEquals(new String[]{Manifest.permission.POST_NOTIFICATIONS}, asked.requestedPermissions);
            assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, run.nextStarted().getAction());
            // Three seconds pass with nothing started, so routing waits for the permission answer
            // rather than a timer alone.
            run.pass(Duration.ofSeconds(3));
            assertNull("routing waits for the answer", run.nextStarted());
            // The request code and permissions recorded by the shadow are fed back with a denial;
            // a denial still leads to WelcomeActivity after another three seconds.
            splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                    new int[]{PackageManager.PERMISSION_DENIED});
            run.pass(Duration.ofSeconds(3));
            Intent welcome = run.started(WelcomeActivity.class);
            // The default is true, so a false result shows the extra was set and set to false.
            assertFalse(welcome.getBooleanExtra("isFromSupport", true));
            SharedPreferencesHelper prefs = new SharedPreferencesHelper(run.app);
            assertEquals("sms", prefs.getSource());
            assertEquals("text", prefs.getMedium());
            assertEquals("exam-week", prefs.getCampaign());
            assertFalse("the launch stored the installed version", Utils.isVersionUpdated(run.app));

            // the next launch, from a shared link without campaign data, asks for the language
            run.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("https://bravonia.page.link/?link="
                    + Uri.encode("https://bravonia.example/share"))).setClass(run.app, SplashActivity.class));
            assertEquals("the campaign is kept", "exam-week", prefs.getCampaign());
            // Row 1 stores "hi" as the language to load, and the splash then opens sign-in.
            pickLanguage(run, 1);
            run.started(SignInActivity.class);
            assertEquals("hi", prefs.getLanguageToLoad());

            // signIn gives the intent that launch starts next, and the splash routes the stored
            // session from there.
            run.launch(run.signIn("9000000001", "student123"));
            run.started(DrawerMenuActivity.class);
            assertTrue(prefs.getLoggedIn());
            assertEquals(SplashActivity.class.getName(), launcherIntent(run).getComponent().getClassName());
        }
    }

    @Test
    public void serverStatusesRouteToRegistrationClassChoiceOrPromotion() throws Exception {
        // Each added user reaches a different status. The three students differ only in grade_id
        // and batch_class_ids: with neither the profile is incomplete, with a grade only no class
        // is assigned, and with grade and batch 1 the student is not promoted. The teacher and the
        // institute have incomplete profiles.
        try (AppRun run = runWithUsers(
                "{\"id\":21," + STUDENT + "\"fname\":\"Nila\",\"mobile\":\"9000000021\"}",
                "{\"id\":22," + STUDENT + "\"fname\":\"Om\",\"mobile\":\"9000000022\",\"grade_id\":1}",
                "{\"id\":23," + STUDENT + "\"fname\":\"Pia\",\"mobile\":\"9000000023\",\"grade_id\":1,\"batch_class_ids\":[1]}",
                "{\"id\":24,\"role\":\"teacher\",\"fname\":\"Ria\",\"mobile\":\"9000000024\",\"country_code\":\"91\","
                        + "\"password\":\"teacher123\",\"verified\":true,\"teacher_status\":\"approved\"}",
                "{\"id\":25,\"role\":\"institute\",\"fname\":\"New\",\"mobile\":\"9000000025\",\"country_code\":\"91\","
                        + "\"password\":\"institute123\",\"verified\":true}")) {
            // PROFILE_INCOMPLETE: the role's registration
            run.launch(run.signIn("9000000021", "student123"));
            run.started(StudentRegistrationActivity2.class);
            run.launch(run.signIn("9000000024", "teacher123"));
            run.started(TeacherRegistrationActivity.class);
            run.launch(run.signIn("9000000025", "institute123"));
            run.started(InstituteRegistrationActivity.class);

            // STUDENT_CLASS_NOT_ASSIGNED: told so, then class selection
            SplashActivity splash = run.launch(run.signIn("9000000022", "student123"));
            // Nothing starts until the dialog's OK button is pressed; only then does class
            // selection open.
            assertNull(run.nextStarted());
            StudentAlertDialog notAssigned = shown(splash, StudentAlertDialog.class);
            assertEquals(run.app.getString(R.string.class_not_assigned), text(notAssigned, R.id.tvMessage));
            notAssigned.requireView().findViewById(R.id.btnOk).performClick();
            run.settle();
            run.started(StudentRegistrationActivity2.class);

            // STUDENT_NOT_PROMOTED: asked to see the admin, then promotion
            splash = run.launch(run.signIn("9000000023", "student123"));
            StudentAlertDialog notPromoted = shown(splash, StudentAlertDialog.class);
            assertEquals(run.app.getString(R.string.contact_admin_for_promotion), text(notPromoted, R.id.tvMessage));
            assertFalse("no unfilled placeholder", text(notPromoted, R.id.tvMessage).contains("%"));
            notPromoted.requireView().findViewById(R.id.btnOk).performClick();
            run.settle();
            run.started(StudentPromotionActivity.class);
        }
    }

    @Test
    public void notPromotedStudentChoosesTheNewClassAndGoesHome() {
        try (AppRun run = runWithUsers("{\"id\":23," + STUDENT
                + "\"fname\":\"Pia\",\"mobile\":\"9000000023\",\"grade_id\":1,\"batch_class_ids\":[1]}")) {
            SplashActivity splash = run.launch(run.signIn("9000000023", "student123"));
            shown(splash, StudentAlertDialog.class).requireView().findViewById(R.id.btnOk).performClick();
            run.settle();
            // The intent the splash started is used to create the promotion activity, so its
            // extras reach the screen.
            StudentPromotionActivity promotion = run.start(StudentPromotionActivity.class, run.started(StudentPromotionActivity.class));

            // The grades come with the board chosen; the grade is asked for before anything is sent.
            Spinner boards = promotion.findViewById(R.id.spnBoard);
            // The grades list fills only after a board is chosen and the looper has run, hence the
            // settle() before submitting.
            assertEquals("CBSE", boards.getAdapter().getItem(1));
            boards.setSelection(1);
            run.settle();
            promotion.findViewById(R.id.btnSubmit).performClick();
            // Submitting without a grade shows a toast and stays on the screen.
            assertEquals("Please select grade", ShadowToast.getTextOfLatestToast());
            Spinner grades = promotion.findViewById(R.id.spnGrade);
            assertEquals("Class 9", grades.getAdapter().getItem(2));
            grades.setSelection(2);
            promotion.findViewById(R.id.rbNo).performClick();
            run.tap(promotion.findViewById(R.id.btnSubmit));

            // In this year's Class 9 now, the student goes on through the splash to home.
            JsonObject user = run.get("user/authenticate").getAsJsonObject("data").getAsJsonObject("user");
            assertEquals(2, user.get("grade_id").getAsInt());
            assertEquals("1", user.get("going_to_school").getAsString());
            // Promotion ends by starting the splash again, which now routes the promoted student
            // home.
            run.launch(run.started(SplashActivity.class));
            run.started(DrawerMenuActivity.class);
        }
    }

    @Test
    public void studentIsAskedAboutSchoolOnceAndTheServerKeepsTheAnswer() throws Exception {
        // This student differs from the not-promoted one only in batch 2, and is asked about
        // school instead of promotion.
        try (AppRun run = runWithUsers("{\"id\":26," + STUDENT
                + "\"fname\":\"Sam\",\"mobile\":\"9000000026\",\"grade_id\":1,\"batch_class_ids\":[2]}")) {
            SplashActivity splash = run.launch(run.signIn("9000000026", "student123"));
            assertNull(run.nextStarted());
            GoToSchoolAlertDialog question = shown(splash, GoToSchoolAlertDialog.class);
            assertEquals(run.app.getString(R.string.do_you_go_to_school), text(question, R.id.tvMessage));
            question.requireView().findViewById(R.id.btnOk).performClick();
            run.settle();
            run.started(DrawerMenuActivity.class);
            assertEquals("yes", new SharedPreferencesHelper(run.app).getIsAasStudent());
            // run.token() sends this session's token, so the server returns the signed-in user's
            // stored record.
            assertEquals("0", run.get("user/authenticate", run.token()).getAsJsonObject("data").getAsJsonObject("user").get("going_to_school").getAsString());
        }
    }

    @Test
    public void storedSessionGoesHomeWithDeepLinkAndOfflineStudentIsOfferedDownloads() {
        try (AppRun run = new AppRun()) {
            // an institute opens the app again
            run.launch(run.signIn("9000000006", "institute123"));
            run.started(DrawerMenuActivity.class);
            // The stored session is reused: launching from the home screen goes straight home
            // without signing in.
            run.launch(launcherIntent(run));
            run.started(DrawerMenuActivity.class);

            // a student opens a deep link
            run.launch(run.signIn("9000000001", "student123"));
            run.started(DrawerMenuActivity.class);
            // Segments after "open" become DeepLinkParam extras in order: the 1st segment (3) goes
            // to Param1, the 5th (7) to Param5, the 6th ("abc") to Param6 and the 8th (9) to
            // Param8.
            run.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("https://bravonia.example/open/3/4/5/6/7/abc/8/9"))
                    .setClass(run.app, SplashActivity.class));
            Intent home = run.started(DrawerMenuActivity.class);
            assertEquals(3, home.getIntExtra(Constants.DeepLinkParam1, -1));
            assertEquals(7, home.getIntExtra(Constants.DeepLinkParam5, -1));
            assertEquals("abc", home.getStringExtra(Constants.DeepLinkParam6));
            assertEquals(9, home.getIntExtra(Constants.DeepLinkParam8, -1));
            // a link cut short still goes home, without the link's place
            run.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("https://bravonia.example/open/3/4"))
                    .setClass(run.app, SplashActivity.class));
            assertFalse(run.started(DrawerMenuActivity.class).hasExtra(Constants.DeepLinkParam1));

            // offline: home, and the downloaded videos on offer
            ConnectivityManager cm = (ConnectivityManager) run.app.getSystemService(Context.CONNECTIVITY_SERVICE);
            // A null active network makes the app see itself offline. The splash still goes home
            // and also offers downloaded videos, and its OK button opens the listing flagged as
            // coming from the splash.
            shadowOf(cm).setActiveNetworkInfo(null);
            SplashActivity splash = run.launch(launcherIntent(run));
            run.started(DrawerMenuActivity.class);
            NiruAlertDialog offer = shown(splash, NiruAlertDialog.class);
            assertEquals(run.app.getString(R.string.watch_downloadedvideos), text(offer, R.id.tvMessage));
            offer.requireView().findViewById(R.id.btnOk).performClick();
            run.settle();
            Intent downloads = run.started(DownloadedVideoListingActivity.class);
            assertEquals("splash", downloads.getStringExtra("setFlag"));
        }
    }
}

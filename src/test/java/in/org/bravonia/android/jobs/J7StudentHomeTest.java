/*
 * Robolectric tests that drive the student home dashboard through AppRun, which signs an account
 * in by phone and password, serves seeded data and records the activities started. Each test opens
 * the home and taps its views, calling run.settle() between a tap and the checks on its result. It
 * then checks the shown text, the dialogs held by a fragment manager, or the next started Intent.
 * RewardedAd's test ad is static state: one test sets it, and noAd clears it after every test.
 * Each AppRun sits in try-with-resources, so it is closed at the end of each test. The plan and
 * planEnd helpers build subscription rows whose expiry the tests recompute to find the date the
 * screen should show.
 */
package in.org.bravonia.android.jobs;

import static in.org.bravonia.android.AppRun.dialog;
import static in.org.bravonia.android.AppRun.reward;
import static in.org.bravonia.android.AppRun.row;
import static in.org.bravonia.android.AppRun.rows;
import static in.org.bravonia.android.AppRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import in.org.bravonia.android.AppRun;
import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.DrawerMenuActivity;
import in.org.bravonia.android.activities.PlanListingNewActivity;
import in.org.bravonia.android.activities.SignInActivity;
import in.org.bravonia.android.activities.chapterviewing.StudentSessionViewingActivityV3;
import in.org.bravonia.android.activities.feeds.student.StudentFeedDetailActivity;
import in.org.bravonia.android.activities.settings.SettingsActivity;
import in.org.bravonia.android.activities.studentprofile.StudentCourseEditActivity;
import in.org.bravonia.android.activities.studentprofile.StudentProfileActivity;
import in.org.bravonia.android.activities.syllabus.SearchSyllabusWithHighlightActivity;
import in.org.bravonia.android.activities.teacherlisting.TeacherListingActivity;
import in.org.bravonia.android.activities.teacheronlineclass.AttendClassSubMenuActivity;
import in.org.bravonia.android.activities.todaysclass.TodayClassActivity;
import in.org.bravonia.android.dialogs.FreeQuotaExpiredAlertDialog;
import in.org.bravonia.android.dialogs.GuestUserDialog;
import in.org.bravonia.android.dialogs.NiruAlertDialog;
import in.org.bravonia.android.dialogs.StarConditionAlertDialog;
import in.org.bravonia.android.utils.SharedPreferencesHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J7: the student home (NewStudentDashboardFragment2), for students on a trial, with a plan, and guests. */
@RunWith(RobolectricTestRunner.class)
public class J7StudentHomeTest {

    /**
     * Runs after every test, even a failing one, so a rewarded ad set for one test never reaches
     * the next.
     */
    @After
    public void noAd() {
        RewardedAd.setTestAd(null);
    }

    @Test
    public void trialStudentSeesTheirDayAndLockedSessionsAskToPayOrWatchAnAd() {
        try (AppRun run = new AppRun()) {
            // run.home signs in with the phone number and password and returns the home activity;
            // the dashboard is the fragment held in R.id.frame.
            DrawerMenuActivity home = run.home("9000000001", "student123");
            Fragment dashboard = home.getSupportFragmentManager().findFragmentById(R.id.frame);
            View v = dashboard.getView();
            assertEquals("40", text(v, R.id.tvStar));
            // tvName is a static field of DrawerMenuActivity, so it is read without the activity
            // instance.
            assertEquals("Asha Patel", DrawerMenuActivity.tvName.getText().toString());
            assertEquals("1", text(v, R.id.tvStreakCount));
            // No plan: the upgrade banner and free-minutes icon, and no plan expiry.
            assertEquals(View.VISIBLE, v.findViewById(R.id.ivFreeMinuteToday).getVisibility());
            assertEquals(View.GONE, v.findViewById(R.id.ll_premium).getVisibility());
            // The preference behind isPayment agrees with the no-plan state shown on screen.
            assertEquals(false, new SharedPreferencesHelper(run.app).isPayment());

            // Feeds from the server; a tap opens the feed.
            ViewPager feeds = v.findViewById(R.id.viewPager);
            // Page 0 of the carousel is the first of the two feeds.
            assertEquals(2, feeds.getAdapter().getCount());
            feeds.getChildAt(0).findViewById(R.id.tvReadMore).performClick();
            // nextStarted hands back the next recorded start; a later assertNull shows it gives
            // null when nothing was started.
            assertEquals(StudentFeedDetailActivity.class.getName(), run.nextStarted().getComponent().getClassName());

            // Free sessions by subject: Mathematics chosen first, Science on a tap.
            assertEquals(List.of("Mathematics*", "Science"), subjects(v));
            // Four session rows belong to Mathematics; tapping subject row 1 moves the star to
            // Science and leaves two rows.
            assertEquals(4, rows(v, R.id.rvClasses).size());
            rows(v, R.id.rvSubject).get(1).performClick();
            run.settle();
            assertEquals(List.of("Mathematics", "Science*"), subjects(v));
            assertEquals(2, rows(v, R.id.rvClasses).size());

            // A session asks to pay or watch an ad; no ad is filled, so the ad path says so.
            rows(v, R.id.rvClasses).get(0).performClick();
            run.settle();
            // dialog looks up the shown dialog fragment of the given class in the dashboard's
            // child fragment manager.
            NiruAlertDialog gate = dialog(dashboard.getChildFragmentManager(), NiruAlertDialog.class);
            assertEquals(home.getString(R.string.paid_feature), text(gate.getView(), R.id.tvTitle));
            // btnCancel is the watch-an-ad choice; this test never sets a test ad, so the toast
            // appears and no activity starts.
            gate.getView().findViewById(R.id.btnCancel).performClick();
            run.settle();
            assertEquals("No Ads available, Try after sometime", ShadowToast.getTextOfLatestToast());
            assertNull(run.nextStarted());
            // The first gate was closed by the cancel, so the row is tapped again to reopen it;
            // btnOk is the pay choice.
            rows(v, R.id.rvClasses).get(0).performClick();
            run.settle();
            dialog(dashboard.getChildFragmentManager(), NiruAlertDialog.class).getView().findViewById(R.id.btnOk).performClick();
            assertEquals(PlanListingNewActivity.class.getName(), run.nextStarted().getComponent().getClassName());

            // "My teachers" is a paid feature.
            v.findViewById(R.id.subjectTeacherLayout).performClick();
            run.settle();
            // Without a plan, the teachers tile opens this dialog rather than the teacher listing,
            // and its OK button leads to the plans.
            FreeQuotaExpiredAlertDialog paid = dialog(dashboard.getChildFragmentManager(), FreeQuotaExpiredAlertDialog.class);
            paid.getView().findViewById(R.id.btnOk).performClick();
            assertEquals(PlanListingNewActivity.class.getName(), run.nextStarted().getComponent().getClassName());

            // Refer a friend: the referral code and the app's store link, to share.
            v.findViewById(R.id.referLayout).performClick();
            // The started intent wraps the share intent under EXTRA_INTENT, so the invite text is
            // read from the inner intent.
            String invite = run.nextStarted().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
            // The expected link is built from the running package name, and the invite is passed
            // as the failure message so a mismatch prints the real text.
            assertTrue(invite, invite.contains("(ASHA20)") && invite.endsWith("https://play.google.com/store/apps/details?id=" + run.app.getPackageName()));

            // Syllabus search with the typed text.
            ((EditText) v.findViewById(R.id.edtSearch)).setText("rational");
            // The query is read from edtSearch when the icon is tapped and travels as the
            // "searchQuery" extra.
            v.findViewById(R.id.ivSearch).performClick();
            Intent search = run.nextStarted();
            assertEquals(SearchSyllabusWithHighlightActivity.class.getName(), search.getComponent().getClassName());
            assertEquals("rational", search.getStringExtra("searchQuery"));
        }
    }

    @Test
    public void tilesOpenTodaysClassTheSyllabusSearchAndTheFeedPost() {
        try (AppRun run = new AppRun()) {
            DrawerMenuActivity home = run.home("9000000001", "student123");
            View v = home.getSupportFragmentManager().findFragmentById(R.id.frame).getView();

            // Today's class: the class's released sessions, newest first; one opens its session.
            v.findViewById(R.id.attendClassLayout).performClick();
            // run.started returns the intent recorded for that activity, and run.start launches
            // the activity with it, so the next screen gets exactly what the home passed.
            TodayClassActivity today = run.start(TodayClassActivity.class, run.started(TodayClassActivity.class));
            assertEquals("Current batch: Class 8 CBSE (2025-26)", text(today, R.id.tvBatch));
            // Row 0 is the newest released session.
            View newest = row(today.findViewById(R.id.recycler), 0);
            assertEquals("Word problems", text(newest, R.id.tvUploadSession));
            assertEquals("Mathematics", text(newest, R.id.tvSubjectName));
            newest.findViewById(R.id.session_frame_holder).performClick();
            Intent session = run.started(StudentSessionViewingActivityV3.class);
            // A default of -1 makes a missing extra fail instead of matching.
            assertEquals(4, session.getIntExtra(Constants.contentId, -1));
            assertEquals(2, session.getIntExtra("selectedBatchID", -1));

            // The search bar's words, marked in the sessions found; a session leads to its sub-menu.
            ((EditText) v.findViewById(R.id.edtSearch)).setText("rational");
            v.findViewById(R.id.ivSearch).performClick();
            SearchSyllabusWithHighlightActivity search = run.start(SearchSyllabusWithHighlightActivity.class,
                    run.started(SearchSyllabusWithHighlightActivity.class));
            // Two sessions match "rational"; row 1 is the second.
            assertEquals("2 sessions for \"rational\"", text(search, R.id.tvResult));
            View found = row(search.findViewById(R.id.recycler), 1);
            CharSequence section = ((TextView) found.findViewById(R.id.tvPeriodName)).getText();
            assertEquals("Properties of rational numbers", section.toString());
            BackgroundColorSpan[] marks = ((Spanned) section).getSpans(0, section.length(), BackgroundColorSpan.class);
            assertEquals(1, marks.length);
            // "Properties of " is 14 characters, so the highlight of "rational" starts at index
            // 14, and the single span shows only that match is marked.
            assertEquals(14, ((Spanned) section).getSpanStart(marks[0]));
            found.findViewById(R.id.itemHolder).performClick();
            // The found session's content id, 2, reaches the sub-menu.
            assertEquals(2, run.started(AttendClassSubMenuActivity.class).getIntExtra(Constants.contentId, -1));

            // A feed post from the carousel, by its id.
            ((ViewPager) v.findViewById(R.id.viewPager)).getChildAt(1).findViewById(R.id.tvReadMore).performClick();
            StudentFeedDetailActivity feed = run.start(StudentFeedDetailActivity.class, run.started(StudentFeedDetailActivity.class));
            assertEquals("Maths olympiad registrations open", text(feed, R.id.tvName));
            assertEquals("Register before the end of the month.", text(feed, R.id.tvMessage));
            // The expected date is today in India time minus five days, in LocalDate's yyyy-MM-dd
            // form.
            assertEquals(LocalDate.now(ZoneId.of("Asia/Kolkata")).minusDays(5).toString(), text(feed, R.id.tvDate));
        }
    }

    @Test
    public void ownProfileShowsTheAccountAndEditsDetailsPhotoAndCourse() {
        try (AppRun run = new AppRun()) {
            DrawerMenuActivity home = run.home("9000000001", "student123");
            home.getSupportFragmentManager().findFragmentById(R.id.frame).getView().findViewById(R.id.profileLayout).performClick();
            StudentProfileActivity profile = run.start(StudentProfileActivity.class, run.started(StudentProfileActivity.class));
            assertEquals("Asha Patel", text(profile, R.id.tvName));
            assertEquals("asha@example.org", text(profile, R.id.tvEmail));
            assertEquals("CBSE", text(profile, R.id.tvBoard));
            assertEquals("Class 8", text(profile, R.id.tvGrade));
            assertEquals("Pune", text(profile, R.id.tvLocation));

            // Basic details, edited in their form.
            profile.findViewById(R.id.btnEditBasicDetails).performClick();
            // The edit form is a plain Dialog, found as the latest one shown.
            Dialog form = ShadowDialog.getLatestDialog();
            ((EditText) form.findViewById(R.id.etLastName)).setText("Sharma");
            // The change is checked both on screen and in the stored profile that run.get returns
            // for student/my-profile.
            run.tap(form.findViewById(R.id.btnSubmit));
            assertEquals("Asha Sharma", text(profile, R.id.tvName));
            assertEquals("Sharma", run.get("student/my-profile").getAsJsonObject("data").getAsJsonObject("basic_details")
                    .get("last_name").getAsString());

            // An avatar from the server becomes the photo.
            run.tap(profile.findViewById(R.id.btnAvatar));
            Dialog avatars = ShadowDialog.getLatestDialog();
            // AppRun.find finds the avatar dialog's RecyclerView; row 2 is the third avatar, whose
            // saved path ends in avatar-3.png.
            row(AppRun.find(avatars.getWindow().getDecorView(), RecyclerView.class), 2).performClick();
            run.settle();
            assertTrue(run.get("student/my-profile").getAsJsonObject("data").getAsJsonObject("basic_details")
                    .get("profile_pic").getAsString().endsWith("/media/avatar-3.png"));

            // The course and the settings.
            profile.findViewById(R.id.btnChangeClass).performClick();
            Intent course = run.started(StudentCourseEditActivity.class);
            // The course screen gets the id as a String extra.
            assertEquals("1", course.getStringExtra(Constants.id));
            profile.findViewById(R.id.btnGoToSettings).performClick();
            // Only the call is made; the settings intent is not examined further.
            run.started(SettingsActivity.class);
        }
    }

    @Test
    public void aWatchedRewardedAdOpensTheChosenSession() {
        // The test ad is set before the run starts; noAd clears it afterwards.
        RewardedAd.setTestAd(reward("session"));
        try (AppRun run = new AppRun()) {
            DrawerMenuActivity home = run.home("9000000001", "student123");
            Fragment dashboard = home.getSupportFragmentManager().findFragmentById(R.id.frame);
            // Row 1 in the first subject's list is the session expected in the player: content id
            // 2, Mathematics, batch 2.
            rows(dashboard.getView(), R.id.rvClasses).get(1).performClick();
            run.settle();
            // With an ad available, the same cancel button that gave a toast in the first test now
            // starts the session.
            dialog(dashboard.getChildFragmentManager(), NiruAlertDialog.class).getView().findViewById(R.id.btnCancel).performClick();
            run.settle();
            Intent player = run.nextStarted();
            assertEquals(StudentSessionViewingActivityV3.class.getName(), player.getComponent().getClassName());
            assertEquals(2, player.getIntExtra(Constants.contentId, 0));
            assertEquals("Mathematics", player.getStringExtra(Constants.subjectName));
            assertEquals(2, player.getIntExtra("selectedBatchID", 0));
        }
    }

    @Test
    public void aPlanOpensSessionsAndTeachersAndShowsItsExpiryOrTheFirstDayCountdown() {
        // withData edits the seed data before the app runs.
        try (AppRun run = AppRun.withData(data -> {
            // Signed up an hour ago (the app reads the time in the device's zone).
            row(data, "users", 1).addProperty("created_at",
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(System.currentTimeMillis() - 3_600_000L)));
            // Subscriptions for user ids 1 and 2, both ending at planEnd.
            data.getAsJsonArray("subscriptions").add(plan(1));
            data.getAsJsonArray("subscriptions").add(plan(2));
        })) {
            // Signed up today with a plan: the rest of the first 24 hours counts down.
            DrawerMenuActivity home = run.home("9000000001", "student123");
            Fragment dashboard = home.getSupportFragmentManager().findFragmentById(R.id.frame);
            View v = dashboard.getView();
            assertEquals(View.VISIBLE, v.findViewById(R.id.ll_premium).getVisibility());
            // The label must read "Free access", a newline, then an HH:MM:SS countdown; the actual
            // text is the failure message.
            assertTrue(text(v, R.id.tvUpgradeNow), text(v, R.id.tvUpgradeNow).matches("Free access\n\\d\\d:\\d\\d:\\d\\d"));
            // is24HoursOnGoing is a static flag of DrawerMenuActivity.
            assertTrue(DrawerMenuActivity.is24HoursOnGoing);
            // With a plan, the session row opens the player directly with no gate, and the
            // teachers tile opens the listing instead of the paid dialog.
            rows(v, R.id.rvClasses).get(0).performClick();
            assertEquals(StudentSessionViewingActivityV3.class.getName(), run.nextStarted().getComponent().getClassName());
            v.findViewById(R.id.subjectTeacherLayout).performClick();
            assertEquals(TeacherListingActivity.class.getName(), run.nextStarted().getComponent().getClassName());

            // An older account with a plan sees when the plan ends.
            home = run.home("9000000002", "student123");
            v = home.getSupportFragmentManager().findFragmentById(R.id.frame).getView();
            // planEnd is rebuilt here and formatted as dd-MMM-yyyy in the default zone and locale;
            // it is noon in India time, so a zone near India's gives the same day.
            String ends = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(planEnd().getTime());
            assertEquals("Plan Expires On\n" + ends, text(v, R.id.tvUpgradeNow));
            // tvExpiry shows the same date through the subscription_valid_till string.
            assertEquals(home.getString(R.string.subscription_valid_till, ends), text(v, R.id.tvExpiry));
        }
    }

    @Test
    public void starsTileShowsTheBatchLeaderboardAndHowToEarnStars() {
        try (AppRun run = new AppRun()) {
            DrawerMenuActivity home = run.home("9000000001", "student123");
            Fragment dashboard = home.getSupportFragmentManager().findFragmentById(R.id.frame);
            dashboard.getView().findViewById(R.id.starsLayout).performClick();
            run.settle();
            // The leaderboard is shown as an AlertDialog, found as the latest dialog.
            AlertDialog board = (AlertDialog) ShadowDialog.getLatestDialog();
            List<String> ranks = new ArrayList<>();
            // Each row becomes "rank name stars", joined by spaces.
            for (View row : rows(board.findViewById(R.id.star_leaderboard), R.id.my_recycler)) {
                ranks.add(text(row, R.id.tv_rank1) + " " + text(row, R.id.tv_name1) + " " + text(row, R.id.tv_erned_stars1));
            }
            // Asha's 40 stars match the star count shown on the dashboard in the first test.
            assertEquals(List.of("1 Asha Patel 40", "2 Ravi Kumar 15"), ranks);
            board.findViewById(R.id.tv_how_to_earn_star).performClick();
            run.settle();
            // The how-to-earn dialog is a fragment in the dashboard's child manager, with three
            // rows.
            StarConditionAlertDialog earn = dialog(dashboard.getChildFragmentManager(), StarConditionAlertDialog.class);
            assertEquals(3, rows(earn.getView(), R.id.recyclerView).size());
            board.findViewById(R.id.tv_how_to_redeem_star).performClick();
            // Redeeming stars leads to the plan listing.
            assertEquals(PlanListingNewActivity.class.getName(), run.nextStarted().getComponent().getClassName());
        }
    }

    @Test
    public void guestsAreAskedToRegisterForTheirOwnThings() {
        try (AppRun run = new AppRun()) {
            // What a guest's session visit leaves behind (StudentSessionViewingActivityV3): role student, guest of grade 1.
            new SharedPreferencesHelper(run.app).setRole("student");
            run.app.getSharedPreferences("guestLogin", Context.MODE_PRIVATE).edit()
                    .putInt("isGuest", 1).putInt("board", 1).putInt("grade", 1).commit();
            // The home starts from a plain intent, with no signed-in account.
            DrawerMenuActivity home = run.start(DrawerMenuActivity.class, new Intent(run.app, DrawerMenuActivity.class));
            View v = home.getSupportFragmentManager().findFragmentById(R.id.frame).getView();
            assertEquals("Guest User", DrawerMenuActivity.tvName.getText().toString());
            assertEquals(View.GONE, v.findViewById(R.id.clSearch).getVisibility());
            assertEquals(View.GONE, v.findViewById(R.id.feedsLayout).getVisibility());
            assertEquals(View.VISIBLE, v.findViewById(R.id.guest_layout).getVisibility());
            v.findViewById(R.id.reportCardLayout).performClick();
            run.settle();
            // The guest dialog sits in the activity's own fragment manager, not the dashboard's
            // child manager.
            GuestUserDialog register = dialog(home.getSupportFragmentManager(), GuestUserDialog.class);
            assertEquals(home.getString(R.string.registerApp), text(register.getView(), R.id.tvMessage));
            register.getView().findViewById(R.id.btnOk).performClick();
            assertEquals(SignInActivity.class.getName(), run.nextStarted().getComponent().getClassName());
            // After OK, isGuest reads 0; the default is also 0, so this passes whether the key was
            // reset or removed.
            assertEquals(0, run.app.getSharedPreferences("guestLogin", Context.MODE_PRIVATE).getInt("isGuest", 0));
        }
    }

    /**
     * Builds a subscriptions row for the given user id with plan_id 2 and amount 150. The expiry
     * is planEnd formatted as yyyy-MM-dd HH:mm:ss in Asia/Kolkata with Locale.ROOT, so it always
     * ends in 12:00:00.
     */
    private static JsonObject plan(int student) {
        JsonObject row = new JsonObject();
        row.addProperty("user_id", student);
        row.addProperty("plan_id", 2);
        row.addProperty("amount", 150);
        SimpleDateFormat server = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        server.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
        row.addProperty("expiry_date", server.format(planEnd().getTime()));
        return row;
    }

    /** Noon (India time) 200 days from now: when the test's plans end. */
    private static Calendar planEnd() {
        // Each call starts from the current time in India, so calling at 09:15 India time yields
        // the day 200 days on at 12:00:00.000.
        Calendar end = Calendar.getInstance(TimeZone.getTimeZone("Asia/Kolkata"), Locale.ROOT);
        end.add(Calendar.DAY_OF_YEAR, 200);
        end.set(Calendar.HOUR_OF_DAY, 12);
        end.set(Calendar.MINUTE, 0);
        end.set(Calendar.SECOND, 0);
        end.set(Calendar.MILLISECOND, 0);
        return end;
    }

    /** The subject chips, the chosen one marked with a star. */
    private static List<String> subjects(View home) {
        // Collects each subject row's name and adds "*" when its tvSubjectName view is selected;
        // with Mathematics chosen the list is ["Mathematics*", "Science"].
        List<String> names = new ArrayList<>();
        for (View row : rows(home, R.id.rvSubject)) {
            View name = row.findViewById(R.id.tvSubjectName);
            names.add(text(row, R.id.tvSubjectName) + (name.isSelected() ? "*" : ""));
        }
        return names;
    }
}

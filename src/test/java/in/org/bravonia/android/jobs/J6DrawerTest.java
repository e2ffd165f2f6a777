/*
 * Exercises DrawerMenuActivity's drawer, header and pop-ups for each role under Robolectric.
 * run.home signs in and opens home, and run.get reads the server's JSON so the screens can be
 * compared with it. Several tests seed extra rows through AppRun.withData before launch and read
 * server tables afterwards. assertMenuOpensScreens walks every drawer item: each one must either
 * start an activity the package manager resolves or, for the listed dialog items, start nothing.
 * Tests that set static state (the Firebase test token, DrawerMenuActivity.is24HoursOnGoing) reset
 * it in finally so it does not carry into later tests.
 */
package in.org.bravonia.android.jobs;

import static in.org.bravonia.android.AppRun.row;
import static in.org.bravonia.android.AppRun.shown;
import static in.org.bravonia.android.AppRun.text;
import static in.org.bravonia.android.AppRun.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import in.org.bravonia.android.AppRun;
import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.CareerCounselling;
import in.org.bravonia.android.activities.DrawerMenuActivity;
import in.org.bravonia.android.activities.PlanListingNewActivity;
import in.org.bravonia.android.activities.ScholarshipCriteriaActivity;
import in.org.bravonia.android.activities.TeacherEarningsActivity;
import in.org.bravonia.android.activities.feeds.teacher.TeacherFeedListingActivity;
import in.org.bravonia.android.activities.institute.InstituteProfileActivity;
import in.org.bravonia.android.activities.teacher.CallListingActivity;
import in.org.bravonia.android.activities.teacherprofile.TeacherProfileActivity;
import in.org.bravonia.android.activities.test.VideoViewActivity;
import in.org.bravonia.android.activities.chapterviewing.StudentSessionViewingActivityV3;
import in.org.bravonia.android.activities.homework.HomeworkActivity;
import in.org.bravonia.android.activities.leaderboard.StudentLeaderBoardActivity;
import in.org.bravonia.android.activities.student.ScheduleClassActivity;
import in.org.bravonia.android.dialogs.NiruAlertDialog;
import in.org.bravonia.android.dialogs.StarConditionAlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import ru.nikartm.support.ImageBadgeView;
import android.widget.ListView;
import android.widget.Spinner;
import in.org.bravonia.android.activities.AboutUsActivity;
import in.org.bravonia.android.activities.ReportToAdminActivity;
import in.org.bravonia.android.activities.feedback.FeedbackActivity;
import in.org.bravonia.android.chrometabs.WebViewActivity;
import static org.robolectric.Shadows.shadowOf;
import android.Manifest;
import android.graphics.BitmapFactory;
import android.net.Uri;
import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class J6DrawerTest {

    /**
     * STAMP matches the timestamp format written into the seeded rows: last_login, created_at and
     * the subscription dates.
     */
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Test
    public void studentHomeShowsBadgeStarsAndReferralAndOpensLeaderboardAndMenu() throws Exception {
        try (AppRun run = new AppRun()) {
            DrawerMenuActivity home = run.home("9000000001", "student123");
            JsonObject profile = run.get("student/my-profile").getAsJsonObject("data").getAsJsonObject("basic_details");
            // The expected values come from the server, so the badge and star count are checked
            // against live data rather than fixed numbers.
            int unread = run.get("user/unread-notification-count").getAsJsonObject("data").get("count").getAsInt();

            assertTrue(unread > 0);
            assertEquals(unread, ((ImageBadgeView) home.findViewById(R.id.action_notification)).getBadgeValue());
            TextView stars = home.findViewById(R.id.iv_star_count);
            assertEquals(View.VISIBLE, stars.getVisibility());
            assertEquals(profile.get("total_stars").getAsString(), stars.getText().toString());
            NavigationView nav = home.findViewById(R.id.nav_view);
            View header = nav.getHeaderView(0);
            assertEquals("ASHA20", ((TextView) header.findViewById(R.id.tvCode)).getText().toString());
            header.findViewById(R.id.icShare).performClick();
            // The share tap starts a chooser, so the text to check sits in the intent carried as
            // EXTRA_INTENT.
            Intent share = run.nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("(ASHA20)"));

            // Tapping the star count opens the leaderboard as an AlertDialog, found through
            // ShadowAlertDialog.
            stars.performClick();
            run.settle();
            AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(board.isShowing());
            RecyclerView rankers = board.findViewById(R.id.my_recycler);
            assertTrue(rankers.getAdapter().getItemCount() > 0);
            assertTrue(((TextView) board.findViewById(R.id.tvRank)).getText().toString().startsWith("Your Rank: "));
            board.findViewById(R.id.tv_how_to_earn_star).performClick();
            run.settle();
            // "How to earn" opens StarConditionAlertDialog as a fragment, and "how to redeem"
            // starts the plan list.
            shown(home, StarConditionAlertDialog.class);
            board.findViewById(R.id.tv_how_to_redeem_star).performClick();
            run.started(PlanListingNewActivity.class);
            // Share hands a picture of the board to the share sheet, through the app's file provider
            shadowOf(run.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
            // The read permissions are granted first. The shared picture is then opened through
            // the content resolver and must decode to a bitmap, which proves the file behind the
            // provider URI exists.
            board.findViewById(R.id.tv_how_to_share_star).performClick();
            Intent shared = run.nextStarted();
            assertEquals(Intent.ACTION_SEND, shared.getAction());
            Uri picture = shared.getParcelableExtra(Intent.EXTRA_STREAM);
            assertEquals("in.org.bravonia.android.provider", picture.getAuthority());
            try (InputStream in = run.app.getContentResolver().openInputStream(picture)) {
                assertNotNull(BitmapFactory.decodeStream(in));
            }

            // nav_homework and nav_send are passed as items that start no screen. For this unpaid
            // student, homework shows the premium dialog, as checked below.
            assertMenuOpensScreens(run, home, R.id.nav_homework, R.id.nav_send);
            nav.getMenu().performIdentifierAction(R.id.nav_apply_for_scholarship, 0);
            run.started(ScholarshipCriteriaActivity.class);
            nav.getMenu().performIdentifierAction(R.id.nav_homework, 0);
            assertEquals("Premium subscription", text(shown(home, NiruAlertDialog.class), R.id.tvTitle));
        }
    }

    @Test
    public void studentMenuScreensShowWhatTheServerHolds() {
        // a classmate with more stars, for the leader board
        try (AppRun run = AppRun.withData(data -> data.getAsJsonArray("users").add(JsonParser.parseString("{\"id\":30,"
                + "\"role\":\"student\",\"fname\":\"Kiran\",\"lname\":\"Das\",\"mobile\":\"9000000030\",\"password\":\"student123\","
                + "\"verified\":true,\"grade_id\":1,\"board_id\":1,\"batch_class_ids\":[2],\"stars\":60}")))) {
            DrawerMenuActivity home = run.home("9000000001", "student123");
            Menu menu = ((NavigationView) home.findViewById(R.id.nav_view)).getMenu();

            // The leader board of the grade, by stars and by streak, with the student's own rank.
            menu.performIdentifierAction(R.id.nav_leader_board, 0);
            StudentLeaderBoardActivity board = run.start(StudentLeaderBoardActivity.class, run.started(StudentLeaderBoardActivity.class));
            // 60 stars rank above 40, so the signed-in student is 2 of 2.
            assertEquals("Your rank: 2 of 2 (40 stars)", String.valueOf(board.getSupportActionBar().getSubtitle()));
            assertEquals("Streak", String.valueOf(((TabLayout) board.findViewById(R.id.tablLayout)).getTabAt(1).getText()));
            // The first page of the pager is the by-stars list; its rows give rank, name and
            // stars.
            RecyclerView byStars = (RecyclerView) ((ViewPager) board.findViewById(R.id.vPager)).getChildAt(0);
            assertEquals(List.of("1", "Kiran Das", "60 stars"), texts(row(byStars, 0)));
            assertEquals(List.of("2", "Asha Patel", "40 stars"), texts(row(byStars, 1)));

            // The classes the teachers scheduled open as scheduled sessions.
            menu.performIdentifierAction(R.id.schedule_class, 0);
            ScheduleClassActivity schedule = run.start(ScheduleClassActivity.class, run.started(ScheduleClassActivity.class));
            View first = row(schedule.findViewById(R.id.schedule_class), 0);
            // Dates are computed in Asia/Kolkata so the expected day matches the seeded schedule
            // one day ahead, even near midnight in another zone.
            LocalDate tomorrow = LocalDate.now(ZoneId.of("Asia/Kolkata")).plusDays(1);
            assertEquals(String.format("%02d", tomorrow.getDayOfMonth()), text(first, R.id.tvDate));
            assertEquals("Properties of rational numbers", text(first, R.id.tvPeriodName));
            first.findViewById(R.id.itemHolder).performClick();
            Intent scheduled = run.started(StudentSessionViewingActivityV3.class);
            // A scheduled session opens with flagType 2 and content 2; the homework test below
            // expects flagType 1 for a homework session.
            assertEquals(2, scheduled.getIntExtra(Constants.contentId, -1));
            assertEquals(2, scheduled.getIntExtra("flagType", -1));
            assertEquals(1, scheduled.getIntExtra("homeworkScheduleContentId", -1));

            // Career counselling: the request is answered by the server.
            menu.performIdentifierAction(R.id.nav_career, 0);
            CareerCounselling counselling = run.start(CareerCounselling.class, run.started(CareerCounselling.class));
            run.tap(counselling.findViewById(R.id.btnRequestCall));
            assertEquals("Our counsellor will call you soon.", text(counselling, R.id.tvReply));

            // The scholarship form asks for what is missing, then goes with a document.
            menu.performIdentifierAction(R.id.nav_apply_for_scholarship, 0);
            ScholarshipCriteriaActivity form = run.start(ScholarshipCriteriaActivity.class, run.started(ScholarshipCriteriaActivity.class));
            // The first submit on the empty form stops at the age field with an error.
            form.findViewById(R.id.btnSubmit).performClick();
            assertNotNull(((EditText) form.findViewById(R.id.student_age_edt)).getError());
            // fields and ids are parallel arrays: fields[i][0] goes into ids[i], so the two orders
            // must match.
            String[][] fields = {{"13"}, {"Mahesh Patel"}, {"Farmer"}, {"Sunita Patel"}, {"Tailor"}, {"90000"}, {"4"}, {"Pune"}, {"Khed"}};
            int[] ids = {R.id.student_age_edt, R.id.father_name_edt, R.id.father_occu_edt, R.id.mother_name_edt, R.id.mother_occu_edt,
                    R.id.annual_income_edt, R.id.family_member_edt, R.id.district_txt, R.id.village_town_txt};
            for (int i = 0; i < ids.length; i++) {
                ((EditText) form.findViewById(ids[i])).setText(fields[i][0]);
            }
            form.findViewById(R.id.rbAccessPhoneYes).performClick();
            form.findViewById(R.id.rbStudiedOnlineNo).performClick();
            form.findViewById(R.id.rbEnrolledSchoolNo).performClick();
            // Three yes/no questions are answered but the relation is not, so the form refuses
            // with the "answer every question" toast until rbParent is chosen.
            form.findViewById(R.id.btnSubmit).performClick();
            assertEquals("Please answer every question", ShadowToast.getTextOfLatestToast());
            form.findViewById(R.id.rbParent).performClick();
            form.findViewById(R.id.report_crd_front).performClick();
            // Tapping the front report card starts a GET_CONTENT picker; pickImage then supplies
            // the picked image.
            assertEquals(Intent.ACTION_GET_CONTENT, run.nextStarted().getAction());
            AppRun.pickImage(form);
            run.tap(form.findViewById(R.id.btnSubmit));
            assertEquals("Your scholarship form was received.", ShadowToast.getTextOfLatestToast());
            assertTrue(form.isFinishing());
            // The server marks scholarship_apply as "1". From then on the menu item starts nothing
            // and shows the well_done dialog instead.
            assertEquals("1", run.get("student/my-profile").getAsJsonObject("data").getAsJsonObject("student_info")
                    .get("scholarship_apply").getAsString());
            menu.performIdentifierAction(R.id.nav_apply_for_scholarship, 0);
            assertNull(run.nextStarted());
            assertEquals(home.getString(R.string.well_done), text(shown(home, NiruAlertDialog.class), R.id.tvTitle));
        }
    }

    @Test
    public void paidStudentsHomeworkOpensItsNextSessionAsHomework() {
        // With AppRun.paid(1) in the data, the homework item opens HomeworkActivity instead of the
        // premium dialog seen in the first test.
        try (AppRun run = AppRun.withData(AppRun.paid(1))) {
            DrawerMenuActivity home = run.home("9000000001", "student123");
            ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_homework, 0);
            HomeworkActivity homework = run.start(HomeworkActivity.class, run.started(HomeworkActivity.class));
            View given = row(homework.findViewById(R.id.recycler), 0);
            LocalDate today = LocalDate.now(ZoneId.of("Asia/Kolkata"));
            assertEquals("Revise rational numbers", text(given, R.id.title));
            // The seeded homework was created yesterday and is due in three days, compared as ISO
            // dates in Asia/Kolkata.
            assertEquals(today.minusDays(1).toString(), text(given, R.id.created_date));
            assertEquals(today.plusDays(3).toString(), text(given, R.id.deadline_date));
            assertEquals("Pending", String.valueOf(given.findViewById(R.id.icDot).getContentDescription()));
            run.tap(given.findViewById(R.id.rl));
            Intent session = run.started(StudentSessionViewingActivityV3.class);
            assertEquals(1, session.getIntExtra(Constants.contentId, -1));
            // flagType 1 marks this session as homework, against 2 for a scheduled class.
            assertEquals(1, session.getIntExtra("flagType", -1));
            assertEquals(1, session.getIntExtra("homeworkScheduleContentId", -1));
        }
    }

    @Test
    public void teacherParentAndInstituteMenusOpenTheirScreens() {
        // Each row holds mobile, password and the expected profile class name; the parent's null
        // means no activity is expected.
        String[][] roles = {{"9000000003", "teacher123", TeacherProfileActivity.class.getName()}, {"9000000005", "parent123", null},
                {"9000000006", "institute123", InstituteProfileActivity.class.getName()}};
        for (String[] role : roles) {
            // A fresh AppRun for each role, so sign-ins and started intents do not carry over
            // between roles.
            try (AppRun run = new AppRun()) {
                DrawerMenuActivity home = run.home(role[0], role[1]);
                // The toolbar photo opens the role's own profile; a parent has none.
                run.tap(home.findViewById(R.id.ivProfile));
                Intent profile = run.nextStarted();
                // A missing intent maps to null, which matches the parent row.
                assertEquals(role[2], profile == null ? null : profile.getComponent().getClassName());
                // nav_add_child is the one item for these roles that opens no screen.
                assertMenuOpensScreens(run, home, R.id.nav_add_child);
            }
        }
    }

    @Test
    public void teacherOpensHerProfileFeedCallsAndEarningsFromTheDrawer() {
        try (AppRun run = new AppRun()) {
            DrawerMenuActivity home = run.home("9000000003", "teacher123");
            NavigationView nav = home.findViewById(R.id.nav_view);
            nav.getHeaderView(0).findViewById(R.id.llProfile).performClick();
            TeacherProfileActivity profile = run.start(TeacherProfileActivity.class, run.started(TeacherProfileActivity.class));
            assertEquals("Meera Iyer", text(profile, R.id.tvName));
            assertEquals("8 years", text(profile, R.id.tvExperience));
            assertEquals("Mathematics", text(profile, R.id.tvSubjects));
            profile.findViewById(R.id.play_overlay).performClick();
            // Only the end of the path is checked, since the part before it depends on the
            // server's address.
            assertTrue(run.started(VideoViewActivity.class).getStringExtra(Constants.path).endsWith("/media/intro-3.mp4"));

            nav.getMenu().performIdentifierAction(R.id.nav_feed, 0);
            TeacherFeedListingActivity feed = run.start(TeacherFeedListingActivity.class, run.started(TeacherFeedListingActivity.class));
            RecyclerView feeds = feed.findViewById(R.id.recycler);
            assertEquals(2, feeds.getAdapter().getItemCount());
            assertEquals("Bring your geometry box for the squares chapter.", text(row(feeds, 0), R.id.tvMessage));
            // The feed row shows the batch class label next to each message.
            assertEquals("Class 8 SSC (2025-26)", text(row(feeds, 0), R.id.tvClass));

            nav.getMenu().performIdentifierAction(R.id.nav_action_list, 0);
            CallListingActivity callList = run.start(CallListingActivity.class, run.started(CallListingActivity.class));
            View call = row(callList.findViewById(R.id.recycler), 0);
            assertEquals("Sunita Patel, about Asha Patel", text(call, R.id.tvTitle));
            call.findViewById(R.id.btnCRM).performClick();
            // The call button dials the parent's number with the country code as a tel: URI.
            assertEquals("tel:+919000000005", run.nextStarted().getDataString());

            nav.getMenu().performIdentifierAction(R.id.nav_earnings, 0);
            TeacherEarningsActivity earnings = run.start(TeacherEarningsActivity.class, run.started(TeacherEarningsActivity.class));
            // The total covers the current period; ibPrevious switches to the period before, whose
            // total is ₹ 980.
            assertEquals("₹ 1550", text(earnings, R.id.tvTotal));
            assertEquals(2, ((RecyclerView) earnings.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
            run.tap(earnings.findViewById(R.id.ibPrevious));
            assertEquals("₹ 980", text(earnings, R.id.tvTotal));
        }
    }

    /** Every drawer item but the dialog ones opens a screen that the manifest declares (or another app's share/store page). */
    private static void assertMenuOpensScreens(AppRun run, DrawerMenuActivity home, int... dialogItems) {
        // Drains the intents that home started on its own, so the first nextStarted after each tap
        // belongs to that tap.
        while (run.nextStarted() != null) {
            // screens the home opened on its own
        }
        Menu menu = ((NavigationView) home.findViewById(R.id.nav_view)).getMenu();
        // More than three items are required, so an empty or cut-down menu cannot pass by doing
        // nothing.
        assertTrue(menu.size() > 3);
        for (int i = 0; i < menu.size(); i++) {
            int id = menu.getItem(i).getItemId();
            menu.performIdentifierAction(id, 0);
            // settle lets any server call behind the item finish before the started intent is
            // read.
            run.settle();
            Intent next = run.nextStarted();
            if (Arrays.stream(dialogItems).anyMatch(d -> d == id)) {
                assertNull(next);
            } else {
                assertNotNull(menu.getItem(i).getTitle().toString(), next);
                // An intent without a component (share sheet, store page) is accepted as it is; an
                // explicit one must resolve, which means the manifest declares it.
                assertTrue(next.toString(), next.getComponent() == null
                        || run.app.getPackageManager().resolveActivity(next, 0) != null);
            }
        }
    }

    /** Referral reward and "we missed you" pop-ups from the profile, the reminder's reply to the server, and the push token. */
    @Test
    public void profilePopUpsAndPushToken() {
        // A last login 20 days ago triggers the "we missed you" pop-up, and the refer row in
        // star_log triggers the reward pop-up.
        String longAgo = LocalDateTime.now(ZoneId.of("Asia/Kolkata")).minusDays(20).format(STAMP);
        // The token is set before the run so home can report it; finally clears it whatever the
        // outcome.
        FirebaseMessaging.setTestToken("push-token-e3");
        try (AppRun run = AppRun.withData(data -> {
            data.getAsJsonArray("users").get(0).getAsJsonObject().addProperty("last_login", longAgo);
            data.add("star_log", JsonParser.parseString(
                    "[{\"user_id\":1,\"stars\":20,\"reason\":\"Ravi joined with your code\",\"kind\":\"refer\"}]"));
        })) {
            DrawerMenuActivity home = run.home("9000000001", "student123");

            List<NiruAlertDialog> shown = new ArrayList<>();
            // Fragments come back in the order they were added, so index 0 is the reward and index
            // 1 is the reminder.
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f instanceof NiruAlertDialog) shown.add((NiruAlertDialog) f);
            }
            assertEquals(2, shown.size());
            NiruAlertDialog reward = shown.get(0);
            assertEquals("Reward", text(reward, R.id.tvTitle));
            assertEquals("You've earned \u260520 referral coins.", text(reward, R.id.tvMessage));
            NiruAlertDialog missed = shown.get(1);
            assertTrue(text(missed, R.id.tvMessage).startsWith("Hey Asha, we missed you in class!"));

            reward.requireView().findViewById(R.id.btnCancel).performClick();
            // Cancel on the reward and OK on the reminder; afterwards no NiruAlertDialog may still
            // be added.
            missed.requireView().findViewById(R.id.btnOk).performClick();
            run.settle();
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                assertFalse("no \"subject not assigned\" after the reward", f instanceof NiruAlertDialog && f.isAdded());
            }
            // After OK the server's login_date_difference reads 0, which shows the reminder's
            // reply reached it.
            assertEquals(0, run.get("student/my-profile").getAsJsonObject("data")
                    .getAsJsonObject("basic_details").get("login_date_difference").getAsInt());

            // Exactly one push_tokens row, for user 1 with the test token, shows the token was
            // sent once.
            JsonArray tokens = JsonParser.parseString(run.server.table("push_tokens")).getAsJsonArray();
            assertEquals(1, tokens.size());
            assertEquals(1, tokens.get(0).getAsJsonObject().get("user_id").getAsInt());
            assertEquals("push-token-e3", tokens.get(0).getAsJsonObject().get("push_token").getAsString());
        } finally {
            FirebaseMessaging.setTestToken(null);
        }
    }

    /** Back during the first day of a plan offers the discount; "No thanks" leaves, "Yes" opens the plans. */
    @Test
    public void backDuringTheFirstDayOffersThePlanDiscount() {
        // The subscription runs from now to 30 days ahead; created_day 0 and a created_at one hour
        // back place the user in the first day.
        String now = LocalDateTime.now(ZoneId.of("Asia/Kolkata")).format(STAMP);
        String later = LocalDateTime.now(ZoneId.of("Asia/Kolkata")).plusDays(30).format(STAMP);
        try (AppRun run = AppRun.withData(data -> {
            JsonObject asha = data.getAsJsonArray("users").get(0).getAsJsonObject();
            asha.addProperty("created_day", 0);
            asha.addProperty("created_at", LocalDateTime.now().minusHours(1).format(STAMP));
            data.add("subscriptions", JsonParser.parseString("[{\"user_id\":1,\"plan_id\":2,\"amount\":150,\"start_date\":\""
                    + now + "\",\"expiry_date\":\"" + later + "\"}]"));
        })) {
            DrawerMenuActivity home = run.home("9000000001", "student123");
            // Back on home shows the non-cancelable discount offer instead of leaving.
            home.onBackPressed();
            run.settle();
            NiruAlertDialog offer = shown(home, NiruAlertDialog.class);
            assertEquals("Back to school", text(offer, R.id.tvTitle));
            assertFalse(offer.isCancelable());
            // OK starts the plan list and keeps home open.
            offer.requireView().findViewById(R.id.btnOk).performClick();
            run.started(PlanListingNewActivity.class);
            assertFalse(home.isFinishing());

            home.onBackPressed();
            run.settle();
            // On the second back, Cancel (No thanks) finishes home.
            shown(home, NiruAlertDialog.class).requireView().findViewById(R.id.btnCancel).performClick();
            assertTrue(home.isFinishing());
        } finally {
            // The static flag set during the run is cleared so other tests see the default.
            DrawerMenuActivity.is24HoursOnGoing = false;
        }
    }

    @Test
    public void studentSendsFeedbackAndReadsAboutUs() {
        try (AppRun run = new AppRun()) {
            DrawerMenuActivity home = run.home("9000000001", "student123");
            Menu menu = ((NavigationView) home.findViewById(R.id.nav_view)).getMenu();
            menu.performIdentifierAction(R.id.nav_feedback, 0);
            FeedbackActivity feedback = run.start(FeedbackActivity.class, run.started(FeedbackActivity.class));
            EditText text = feedback.findViewById(R.id.etFeedback);
            // An empty submit sets the feedback_required error on the field.
            feedback.findViewById(R.id.btnSubmit).performClick();
            assertEquals(feedback.getString(R.string.feedback_required), text.getError().toString());
            text.setText("More maths tests, please.");
            feedback.findViewById(R.id.btnSubmit).performClick();
            run.settle();
            assertEquals("Thank you for your feedback, Asha.", ShadowToast.getTextOfLatestToast());
            assertTrue(feedback.isFinishing());
            // The feedbacks table on the server must contain the submitted text.
            assertTrue(run.server.table("feedbacks").contains("More maths tests, please."));

            menu.performIdentifierAction(R.id.nav_student_browser, 0);
            AboutUsActivity about = run.start(AboutUsActivity.class, run.started(AboutUsActivity.class));
            assertEquals("Version 7.59", text(about, R.id.tv_app_version));
            ListView links = about.findViewById(R.id.list);
            // Position 2 of the list opens the terms and conditions in WebViewActivity, whose
            // title extra carries that string.
            links.performItemClick(null, 2, 2);
            assertEquals(about.getString(R.string.terms_and_conditions), run.started(WebViewActivity.class).getStringExtra("title"));
        }
    }

    @Test
    public void teacherReportsAColleagueToTheAdminWithAFile() {
        try (AppRun run = new AppRun()) {
            DrawerMenuActivity home = run.home("9000000003", "teacher123");
            ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_report, 0);
            ReportToAdminActivity report = run.start(ReportToAdminActivity.class, run.started(ReportToAdminActivity.class));
            assertEquals(View.GONE, report.findViewById(R.id.teacherLayout).getVisibility());
            Spinner related = report.findViewById(R.id.spnRelated);
            related.setSelection(2);
            // The listener is invoked directly with position 2, the same as the selection, so the
            // layout switches from the issue fields to the teacher fields.
            related.getOnItemSelectedListener().onItemSelected(related, null, 2, 2);
            assertEquals(View.VISIBLE, report.findViewById(R.id.teacherLayout).getVisibility());
            assertEquals(View.GONE, report.findViewById(R.id.issueLayout).getVisibility());
            Spinner teacher = report.findViewById(R.id.spnTeacher);
            // The colleague spinner already has its first entry selected.
            assertEquals("Arjun Rao", teacher.getSelectedItem());

            EditText description = report.findViewById(R.id.etDescription);
            description.setText("Late");
            report.findViewById(R.id.btnSubmit).performClick();
            run.settle();
            // "Late" is 4 characters, under the 10-character minimum, so the report is refused.
            assertEquals("Describe the problem in at least 10 characters.", ShadowToast.getTextOfLatestToast());
            report.findViewById(R.id.ibUpload).performClick();
            AppRun.pickImage(report);
            // tvPath shows the picked file's name, which the stored attachment must end with.
            assertEquals("report_7", text(report, R.id.tvPath));
            description.setText("Missed three of our shared classes.");
            report.findViewById(R.id.btnSubmit).performClick();
            run.settle();
            assertEquals("Your report #1 was sent to the admin.", ShadowToast.getTextOfLatestToast());
            JsonObject row = JsonParser.parseString(run.server.table("admin_reports")).getAsJsonArray().get(0).getAsJsonObject();
            // teacher_id 4 is the colleague selected in spnTeacher.
            assertEquals(4, row.get("teacher_id").getAsInt());
            assertTrue(row.get("attachment").getAsString().endsWith("report_7"));
        }
    }
}

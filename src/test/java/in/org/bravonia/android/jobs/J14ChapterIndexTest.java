/*
 * Drives the student's chapter index, the chapter's section listing, the section sub-menu and the
 * additional-content list under Robolectric, one seeded AppRun per test. Each step clicks a row or
 * tile, reads back the Intent that the click launched with run.started, and usually opens that
 * screen with run.start using exactly those extras. The same screens are walked as an unpaid
 * student, a paid student, a guest and a signed-in student with no extra data. Paging, the lock
 * dialog and the guest's doubt prompt are checked through adapter counts, dialogs and the extras
 * of launched screens.
 */
package in.org.bravonia.android.jobs;

import static in.org.bravonia.android.AppRun.added;
import static in.org.bravonia.android.AppRun.paid;
import static in.org.bravonia.android.AppRun.reward;
import static in.org.bravonia.android.AppRun.row;
import static in.org.bravonia.android.AppRun.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.rewarded.RewardedAd;

import in.org.bravonia.android.AppRun;
import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.chapterviewing.StudentSessionViewingActivityV3;
import in.org.bravonia.android.activities.doubts.StudentDoubtListingActivity;
import in.org.bravonia.android.activities.exams.examhall.ExamHallActivity;
import in.org.bravonia.android.activities.syllabus.ActivityStudentIndexNew;
import in.org.bravonia.android.activities.syllabus.GuestStudentSectionListingActivity;
import in.org.bravonia.android.activities.syllabus.StudentSectionListingActivity;
import in.org.bravonia.android.activities.teacheronlineclass.AttendClassStudyMaterialActivity;
import in.org.bravonia.android.activities.teacheronlineclass.AttendClassSubMenuActivity;
import in.org.bravonia.android.dialogs.GuestUserDialog;
import in.org.bravonia.android.dialogs.NiruAlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import in.org.bravonia.android.activities.AdditionalContentActivity;
import in.org.bravonia.android.chrometabs.WebViewActivity;

/** J14: chapter index with search, a chapter's sessions page by page (locked for unpaid users), the section sub-menu. */
@RunWith(RobolectricTestRunner.class)
public class J14ChapterIndexTest {

    @Test
    public void searchTheIndexThenPageThroughSessionsAndUnlockOneWithAnAd() {
        // The stub reward is set on RewardedAd's static state before the run and cleared in
        // finally, so a failing assertion cannot leave it in place for other tests.
        RewardedAd.setTestAd(reward("view"));
        // one session a page, so the chapter's two sessions come in two pages
        try (AppRun run = AppRun.withData(data -> data.getAsJsonObject("settings").addProperty("data_per_page", 1))) {
            // No paid(...) is applied to this run's data, so this student gets the locked branch
            // checked below, unlike the paid test that follows.
            run.home("9000000001", "student123"); // on trial: not paid
            ActivityStudentIndexNew index = run.start(ActivityStudentIndexNew.class,
                    ActivityStudentIndexNew.getStartIntent(run.app, 1, 1, "Mathematics", 2, 2));
            RecyclerView chapters = index.findViewById(R.id.recyclerView);
            // With empty search text both chapters are listed. The upper-case query "RATIONAL"
            // still matches "Rational Numbers", so matching ignores case. The count drops as soon
            // as the text is set, with no search button pressed.
            assertEquals(2, chapters.getAdapter().getItemCount());
            ((EditText) index.findViewById(R.id.etSearch)).setText("RATIONAL");
            assertEquals(1, chapters.getAdapter().getItemCount());
            View chapter = row(chapters, 0);
            assertEquals("Rational Numbers", ((TextView) chapter.findViewById(R.id.tvSubject)).getText().toString());
            // The click only fires an Intent. The next statement opens the section listing with
            // that Intent's extras.
            chapter.performClick();

            StudentSectionListingActivity sections = run.start(StudentSectionListingActivity.class,
                    run.started(StudentSectionListingActivity.class));
            assertEquals("Mathematics", ((TextView) sections.findViewById(R.id.tvSubject)).getText().toString());
            assertEquals("Rational Numbers", ((TextView) sections.findViewById(R.id.tvChapter)).getText().toString());
            RecyclerView list = sections.findViewById(R.id.recyclerView);
            // Only one session shows at first because data_per_page was set to 1 in this run's
            // data.
            assertEquals(1, list.getAdapter().getItemCount());
            // scrolling on asks for the next page
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20, View.MeasureSpec.EXACTLY));
            // Measuring and laying out the list to 720x20 gives the RecyclerView real bounds.
            // Without this, scrollBy would not move it, and its scroll handling would never ask
            // for the next page.
            list.layout(0, 0, 720, 20);
            list.scrollBy(0, 10);
            // The settle lets the page request finish. The count goes from 1 to 2 because the
            // second session arrives as the second page.
            run.settle();
            assertEquals(2, list.getAdapter().getItemCount());
            View second = row(list, 1);
            assertEquals("Properties of rational numbers", ((TextView) second.findViewById(R.id.tvSubject)).getText().toString());

            // not paid: the session is locked behind "Pay now" or a rewarded ad
            second.performClick();
            run.settle();
            NiruAlertDialog locked = shown(sections, NiruAlertDialog.class);
            assertNotNull(locked);
            // The ad choice is the dialog's cancel button, btnCancel, not a separate view.
            TextView watchAd = locked.getView().findViewById(R.id.btnCancel);
            assertEquals("Watch Ad", watchAd.getText().toString());
            // Nothing has been launched yet, so the lock dialog alone holds the session back until
            // the ad is watched.
            assertTrue(run.nextStarted() == null);
            watchAd.performClick();
            run.settle();
            // The player opens only after the stubbed reward is delivered. Its extras are those of
            // the second row: content id 2.
            Intent video = run.started(StudentSessionViewingActivityV3.class);
            assertEquals(2, video.getIntExtra(Constants.contentId, -1));
            assertEquals(2, video.getIntExtra("selectedBatchID", -1));
            assertEquals("yes", video.getStringExtra("isActiveSyllabus"));
        } finally {
            RewardedAd.setTestAd(null);
        }
    }

    @Test
    public void paidStudentOpensSessionsStraightAndUsesTheSectionSubMenu() {
        // paid(1) marks the student as paid in the seeded data, so the same kind of row click that
        // showed the lock dialog above opens the player directly.
        try (AppRun run = AppRun.withData(paid(1))) {
            run.home("9000000001", "student123");
            // Started from getStartIntent rather than from the index. The first session of this
            // chapter has content id 3.
            StudentSectionListingActivity sections = run.start(StudentSectionListingActivity.class,
                    StudentSectionListingActivity.getStartIntent(run.app, 1, 1, "Mathematics", 2,
                            "Linear Equations in One Variable", 2, 2));
            row(sections.findViewById(R.id.recyclerView), 0).performClick();
            run.settle();
            // added asserts the lock dialog was never attached to the screen at all, not just that
            // it is hidden.
            assertFalse(added(sections, NiruAlertDialog.class));
            Intent video = run.started(StudentSessionViewingActivityV3.class);
            assertEquals(3, video.getIntExtra(Constants.contentId, -1));

            // the section's sub-menu, given the extras a session is opened with
            Intent menuIntent = new Intent(video).setClass(run.app, AttendClassSubMenuActivity.class);
            AttendClassSubMenuActivity menu = run.start(AttendClassSubMenuActivity.class, menuIntent);
            assertEquals("Solving equations", ((TextView) menu.findViewById(R.id.tvTitle)).getText().toString());
            // The tiles are clicked one after another with no settle; each check reads the Intent
            // that the preceding click launched.
            menu.findViewById(R.id.clVideo).performClick();
            assertEquals(3, run.started(StudentSessionViewingActivityV3.class).getIntExtra(Constants.contentId, -1));
            menu.findViewById(R.id.clTest).performClick();
            // Only the exam screen's launch is fetched here; its extras are not checked.
            run.started(ExamHallActivity.class);
            menu.findViewById(R.id.clNotes).performClick();
            assertEquals(3, run.started(AttendClassStudyMaterialActivity.class).getIntExtra(Constants.contentId, -1));
            menu.findViewById(R.id.clDoubt).performClick();
            Intent doubts = run.started(StudentDoubtListingActivity.class);
            // The doubt list receives the content id twice: as the int 3 under content_id and as
            // the string "3" under contentResourceId.
            assertEquals(3, doubts.getIntExtra("content_id", -1));
            // the resource id goes as the doubts' resource, not as a notification to mark read
            assertEquals("3", doubts.getStringExtra(Constants.contentResourceId));
            assertFalse(doubts.hasExtra(Constants.id));
        }
    }
    @Test
    public void guestOpensAChaptersSectionsAndTheSectionSubMenu() {
        // Default data and no login, so only the guest preferences below identify the user.
        try (AppRun run = new AppRun()) {
            // a guest browsing Class 8 of board 1
            run.app.getSharedPreferences("guestLogin", Context.MODE_PRIVATE).edit()
                    .putInt("isGuest", 1).putInt("board", 1).putInt("grade", 1).commit();
            ActivityStudentIndexNew index = run.start(ActivityStudentIndexNew.class,
                    ActivityStudentIndexNew.getStartIntent(run.app, 1, 1, "Mathematics", -1, -1));
            row(index.findViewById(R.id.recyclerView), 0).performClick();
            // For a guest the chapter click launches GuestStudentSectionListingActivity, not
            // StudentSectionListingActivity.
            GuestStudentSectionListingActivity sections = run.start(GuestStudentSectionListingActivity.class,
                    run.started(GuestStudentSectionListingActivity.class));
            assertEquals("Rational Numbers", ((TextView) sections.findViewById(R.id.tvChapter)).getText().toString());
            // The label counts the same two sessions that the paged test above loads one page at a
            // time.
            assertEquals("2 sessions", ((TextView) sections.findViewById(R.id.tvChapterCount)).getText().toString());
            View first = row(sections.findViewById(R.id.recyclerView), 0);
            assertEquals("What is a rational number?", ((TextView) first.findViewById(R.id.tvSubject)).getText().toString());
            // For a guest the session row leads to the sub-menu, not straight to the player.
            first.performClick();

            // the sub-menu: the notes are the guest's to read, doubts need an account
            AttendClassSubMenuActivity menu = run.start(AttendClassSubMenuActivity.class, run.started(AttendClassSubMenuActivity.class));
            assertEquals("What is a rational number?", ((TextView) menu.findViewById(R.id.tvTitle)).getText().toString());
            menu.findViewById(R.id.clNotes).performClick();
            AttendClassStudyMaterialActivity notes = run.start(AttendClassStudyMaterialActivity.class,
                    run.started(AttendClassStudyMaterialActivity.class));
            assertEquals("Notes: rational numbers", ((TextView) row(notes.findViewById(R.id.recycler), 0)
                    .findViewById(R.id.tvTitle)).getText().toString());
            // The menu activity is still usable after the notes screen was started. The doubts
            // tile shows GuestUserDialog on it instead of launching anything.
            menu.findViewById(R.id.clDoubt).performClick();
            assertNotNull(shown(menu, GuestUserDialog.class));
            menu.findViewById(R.id.clVideo).performClick();
            // The video tile still opens the player for a guest, with the first session's content
            // id 1.
            assertEquals(1, run.started(StudentSessionViewingActivityV3.class).getIntExtra(Constants.contentId, -1));
        }
    }

    @Test
    public void anInstituteStudentReadsTheChaptersAdditionalContent() {
        try (AppRun run = new AppRun()) {
            run.home("9000000001", "student123");
            StudentSectionListingActivity sections = run.start(StudentSectionListingActivity.class,
                    StudentSectionListingActivity.getStartIntent(run.app, 1, 1, "Mathematics", 1, "Rational Numbers", 5, 5));
            sections.findViewById(R.id.btnadditionalcontent).performClick();
            AdditionalContentActivity extra = run.start(AdditionalContentActivity.class, run.started(AdditionalContentActivity.class));
            // The title joins the subject and chapter names with a colon.
            assertEquals("Mathematics: Rational Numbers", ((TextView) extra.findViewById(R.id.tvTitle)).getText().toString());
            RecyclerView list = extra.findViewById(R.id.recyclerView);
            assertEquals(2, list.getAdapter().getItemCount());
            View notes = row(list, 0);
            // Each material's title is followed by its session name in parentheses.
            assertEquals("Notes: rational numbers (What is a rational number?)", ((TextView) notes.findViewById(R.id.tvTitle)).getText().toString());
            assertEquals("New", ((TextView) notes.findViewById(R.id.tvStatus)).getText().toString());
            notes.findViewById(R.id.ibDownload).performClick();
            // The settle lets the download tap finish. The WebViewActivity URL is checked only by
            // its suffix, so the host part is not asserted.
            run.settle();
            assertTrue(run.started(WebViewActivity.class).getStringExtra("url").endsWith("/media/notes-1.pdf"));
            // The row is looked up again rather than reusing notes, so the check reads whatever is
            // bound after the status changes from New to Read.
            assertEquals("Read", ((TextView) row(list, 0).findViewById(R.id.tvStatus)).getText().toString());
        }
    }
}

/*
 * Robolectric tests of the report card, the attendance calendar with its streak leaderboard, and
 * switching batches. Each test opens an AppRun and signs a student in. Two of the tests first post
 * a fully watched content view through the app's own Retrofit client, so the server counts today
 * as present. Each test then starts an activity and reads the text and colours that its views
 * render. Before each test the default time zone is pinned to Asia/Kolkata, and it is restored
 * afterwards, so Calendar.getInstance() here gives the same day of month that the app uses. The
 * helpers day and background find a calendar cell by its day number and read its fill colour.
 */
package in.org.bravonia.android.jobs;

import static in.org.bravonia.android.AppRun.text;
import static in.org.bravonia.android.AppRun.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import in.org.bravonia.android.AppRun;
import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.SeeAttendanceActivity;
import in.org.bravonia.android.activities.SplashActivity;
import in.org.bravonia.android.activities.commons.ChoiceSelectionActivity;
import in.org.bravonia.android.activities.exams.examhall.ExamHallActivity;
import in.org.bravonia.android.activities.reportcard.ReportCardActivity;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.StudentApiInterface;
import in.org.bravonia.android.api.request.ContentViewsRequestBody;
import in.org.bravonia.android.api.response.StudentBatchResponse;
import in.org.bravonia.android.beans.StudentBatchesBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import retrofit2.Response;

/**
 * J16: the student's report card, and the attendance calendar with its streak leaderboard. The
 * student watched a Maths video to its end today, which makes today a present day.
 */
@RunWith(RobolectricTestRunner.class)
public class J16ReportCardTest {

    /**
     * Keeps the JVM default zone from before the test so restoreTime can put it back, because
     * TimeZone.setDefault changes process-wide state that would otherwise leak into later test
     * classes.
     */
    private TimeZone zone;

    // The device and the server keep India's days, so "today" is the same day on both
    @Before
    public void indiaTime() {
        // Saved before being replaced; swapping these two lines would save Asia/Kolkata and
        // restore the wrong zone.
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
    }

    @After
    public void restoreTime() {
        // JUnit runs this even after a failed assertion, so a failing test never leaves the zone
        // pinned for other tests.
        TimeZone.setDefault(zone);
    }

    /** The student watched a video (as the session screen reports it): a view, a present day. */
    static void watched(AppRun run, int resourceId, long watchedMs, long durationMs) throws IOException {
        // execute() runs synchronously, so the view is recorded before the caller opens any
        // screen. The body takes the resource id, then the duration and the watched time as
        // strings, and two null fields. Both tests pass watchedMs equal to durationMs (600_000
        // each), which makes the view a finished one.
        Response<?> reply = BaseApi.getClient(run.app).create(StudentApiInterface.class)
                .postContentView(new ContentViewsRequestBody(resourceId, String.valueOf(durationMs),
                        String.valueOf(watchedMs), null, null)).execute();
        // A non-200 reply fails here, instead of surfacing later as a missing present day.
        assertEquals(200, reply.code());
    }

    @Test
    public void reportCardShowsThisMonthsAttendanceSyllabusAndOpensASubjectsExams() throws Exception {
        try (AppRun run = new AppRun()) {
            run.signIn("9000000001", "student123");
            watched(run, 11, 600_000, 600_000);

            ReportCardActivity card = run.start(ReportCardActivity.class, new Intent(run.app, ReportCardActivity.class));
            List<String> shown = texts(card.findViewById(R.id.pager));
            // Total days tracks the day of month, so on the 14th the card must read "Total days:
            // 14" with exactly one of those days present.
            int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
            assertTrue(shown.toString(), shown.contains("Days present: 1"));
            assertTrue(shown.toString(), shown.contains("Total days: " + today));
            // Class 8 (2025-26): 7 sessions, 6 released, the watched one finished
            assertTrue(shown.toString(), shown.contains("Periods attended: 1"));
            assertTrue(shown.toString(), shown.contains("Periods released: 6"));

            RecyclerView subjects = card.findViewById(R.id.recycler);
            // getChildCount counts only laid-out rows, so this also requires both subject rows to
            // fit on screen.
            assertEquals(2, subjects.getChildCount());
            // Texts come in view order for each row; only the row of the watched Maths resource
            // has a nonzero syllabus share.
            assertEquals("[Mathematics, Exams, Syllabus, 25%, Exams, 0%]", texts(subjects.getChildAt(0)).toString());
            assertEquals("[Science, Exams, Syllabus, 0%, Exams, 0%]", texts(subjects.getChildAt(1)).toString());

            subjects.getChildAt(0).findViewById(R.id.btnViewExams).performClick();
            // The exams button starts ExamHallActivity for Mathematics, passing subject id 1 and
            // the name as extras.
            Intent exams = run.nextStarted();
            assertEquals(ExamHallActivity.class.getName(), exams.getComponent().getClassName());
            assertEquals(1, exams.getIntExtra(Constants.subjectId, 0));
            assertEquals("Mathematics", exams.getStringExtra(Constants.subjectName));
        }
    }

    @Test
    public void calendarMarksPresentDaysByMonthAndShowsTheStreakLeaderboard() throws Exception {
        try (AppRun run = new AppRun()) {
            run.signIn("9000000001", "student123");
            watched(run, 11, 600_000, 600_000);

            SeeAttendanceActivity calendar = run.start(SeeAttendanceActivity.class, new Intent(run.app, SeeAttendanceActivity.class));
            Calendar now = Calendar.getInstance();
            TextView month = calendar.findViewById(R.id.tvMonthName);
            assertEquals(now.getDisplayName(Calendar.MONTH, Calendar.LONG_FORMAT, Locale.US).toUpperCase(), month.getText().toString());
            RecyclerView days = calendar.findViewById(R.id.calender);
            // Every adapter item must be laid out as a child, otherwise day() could miss a cell
            // that exists in the month.
            assertEquals(days.getAdapter().getItemCount(), days.getChildCount());
            int present = ContextCompat.getColor(run.app, R.color.good_attendance_green);
            int today = now.get(Calendar.DAY_OF_MONTH);
            // Chooses a different day as the control: day 1, or day 2 when today is the 1st, so it
            // is never today.
            assertEquals(present, background(day(days, today)));
            assertNotEquals(present, background(day(days, today == 1 ? 2 : 1)));
            // 40 stars and 5 for the finished video; one day in a row
            assertEquals("45", text(calendar, R.id.tvCoin));
            assertEquals("1", text(calendar, R.id.tvStreakCount));
            assertEquals("Day " + today, text(calendar, R.id.tvDays));

            calendar.findViewById(R.id.btnDashboard).performClick();
            // Lets the looper run so the leaderboard dialog opened by the click is showing before
            // getLatestDialog reads it.
            run.settle();
            AlertDialog board = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("Your Rank: 1", ((TextView) board.findViewById(R.id.tvYourRank)).getText().toString());
            assertEquals("1", ((TextView) board.findViewById(R.id.yourStreak)).getText().toString());
            RecyclerView ranks = board.findViewById(R.id.my_recycler);
            assertEquals("[1, Asha Patel, 1]", texts(ranks.getChildAt(0)).toString());
            board.findViewById(R.id.close).performClick();
            assertTrue(!board.isShowing());

            // The month before has no present day
            calendar.findViewById(R.id.ibPrevious).performClick();
            run.settle();
            // Moving to the 1st before going back one month makes the expected month name and
            // length those of the previous month.
            now.set(Calendar.DAY_OF_MONTH, 1);
            now.add(Calendar.MONTH, -1);
            assertEquals(now.getDisplayName(Calendar.MONTH, Calendar.LONG_FORMAT, Locale.US).toUpperCase(), month.getText().toString());
            // getActualMaximum gives that month's real length (28 to 31), so every day cell of the
            // previous month is checked.
            for (int d = 1; d <= now.getActualMaximum(Calendar.DAY_OF_MONTH); d++) {
                assertNotEquals("day " + d, present, background(day(days, d)));
            }
            // This month a year ago shows neither today's present day nor today
            for (int i = 0; i < 11; i++) {
                calendar.findViewById(R.id.ibPrevious).performClick();
                run.settle();
            }
            assertNotEquals(present, background(day(days, today)));
            // colorAccent on the day number marks today, so the same day number a year back must
            // not carry it.
            assertNotEquals(ContextCompat.getColor(run.app, R.color.colorAccent),
                    ((TextView) day(days, today).findViewById(R.id.tvDayName)).getCurrentTextColor());
        }
    }

    @Test
    public void choosingAnotherBatchStoresItAndRestartsTheApp() throws Exception {
        try (AppRun run = new AppRun()) {
            run.signIn("9000000001", "student123");
            ReportCardActivity card = run.start(ReportCardActivity.class, new Intent(run.app, ReportCardActivity.class));
            assertEquals("Current batch: Class 8 CBSE (2025-26)", text(card, R.id.tvBatch));

            card.findViewById(R.id.tvBatch).performClick();
            run.settle(); // ButterKnife takes clicks again once the looper has run
            Intent choose = run.nextStarted();
            assertEquals(ChoiceSelectionActivity.class.getName(), choose.getComponent().getClassName());
            // Both batches are offered to the chooser, in this order.
            assertEquals(List.of("Class 8 CBSE (2024-25)", "Class 8 CBSE (2025-26)"), choose.getStringArrayListExtra(Constants.items));
            // Delivers the chooser's result to the activity as if ChoiceSelectionActivity had
            // returned the older batch.
            shadowOf(card).receiveResult(choose, Activity.RESULT_OK,
                    new Intent().putExtra(Constants.selectedItem, "Class 8 CBSE (2024-25)"));

            // The loop keeps the last batch marked selected. If none is marked, chosen stays null
            // and getId() fails the test with a NullPointerException.
            StudentBatchResponse.DataBean.BatchClassesBean chosen = null;
            for (StudentBatchResponse.DataBean.BatchClassesBean b : StudentBatchesBean.getBatches(run.app).getBatchClassesBeans()) {
                if (b.isSelected()) {
                    chosen = b;
                }
            }
            assertEquals(1, chosen.getId());
            // Storing the choice restarts the app through SplashActivity and finishes the report
            // card.
            assertEquals(SplashActivity.class.getName(), run.nextStarted().getComponent().getClassName());
            assertTrue(card.isFinishing());
        }
    }

    /** The calendar cell that shows the day of the month. */
    private static View day(RecyclerView days, int dayOfMonth) {
        // Searches only laid-out children, matching the tvDayName text against the day number
        // written as a string, so cells with other text are skipped.
        for (int i = 0; i < days.getChildCount(); i++) {
            if (String.valueOf(dayOfMonth).equals(text(days.getChildAt(i), R.id.tvDayName))) {
                return days.getChildAt(i);
            }
        }
        // A day with no cell fails with its number, rather than returning null to the caller.
        throw new AssertionError("no cell for day " + dayOfMonth);
    }

    private static int background(View cell) {
        // Backgrounds that are not a plain ColorDrawable, including null, read as 0, so comparing
        // them with a colour needs no null check.
        return cell.getBackground() instanceof ColorDrawable ? ((ColorDrawable) cell.getBackground()).getColor() : 0;
    }
}

/*
 * Runs three end-to-end flows under Robolectric against the data that AppRun serves. The first has
 * a teacher choose board, grade and subject, then open the index and the month calendar. The
 * second has a student choose a subject, then open the calendar, its day sheets, its filter and
 * the next month. The third has a student trim the course and save it. Each test opens an AppRun
 * in try-with-resources, signs in with a number and password, and drives screens by tapping views
 * and starting the activities whose intents were recorded. Calendar cells are found from today's
 * date in Asia/Kolkata.
 */
package in.org.bravonia.android.jobs;

import static in.org.bravonia.android.AppRun.row;
import static in.org.bravonia.android.AppRun.shown;
import static in.org.bravonia.android.AppRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.TextStyle;
import java.util.Arrays;
import java.util.Locale;

import in.org.bravonia.android.AppRun;
import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.DrawerMenuActivity;
import in.org.bravonia.android.activities.chapterviewing.SessionViewingActivity;
import in.org.bravonia.android.activities.registration.AddSubjectEditCourseActivity;
import in.org.bravonia.android.activities.studentprofile.StudentCourseEditActivity;
import in.org.bravonia.android.activities.syllabus.ActivityStudentIndexNew;
import in.org.bravonia.android.activities.syllabus.StudentFilterActivity2;
import in.org.bravonia.android.activities.syllabus.StudentSyllabusActivity;
import in.org.bravonia.android.activities.syllabus.TeacherFilterActivity;
import in.org.bravonia.android.activities.syllabus.TeacherIndexActivity;
import in.org.bravonia.android.activities.syllabus.TeacherSyllabusActivity;
import in.org.bravonia.android.activities.teacheronlineclass.AttendClassSubMenuActivity;
import in.org.bravonia.android.api.response.student_profile.StudentProfileResponse.DataBean.ProfessionalDetailsBean.SyllabusBean;
import in.org.bravonia.android.bottomsheets.SessionDisplayBottomSheet;
import in.org.bravonia.android.bottomsheets.HolidayDisplayBottomSheet;
import in.org.bravonia.android.bottomsheets.StudentSessionDisplayBottomSheet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J15: the teacher's syllabus filter (board, grade, subject) with its index and calendar; the student's filter and calendar; the student's course edit. */
@RunWith(RobolectricTestRunner.class)
public class J15SyllabusFilterAndCourseTest {

    /**
     * Choosing a grade before a board is refused with a toast. The bottom bar appears only after
     * all three choices, and the final SSC, Class 8, Mathematics choice sets up the index and
     * calendar data checked below.
     */
    @Test
    public void teacherPicksBoardGradeAndSubjectThenOpensIndexOrCalendar() {
        try (AppRun run = new AppRun()) {
            DrawerMenuActivity home = run.home("9000000003", "teacher123");
            home.getSupportFragmentManager().findFragmentById(R.id.frame).getView().findViewById(R.id.cardSyllabus).performClick();
            // The filter is built from the intent that the card tap started, as the system would
            // build it.
            TeacherFilterActivity filter = run.start(TeacherFilterActivity.class, run.started(TeacherFilterActivity.class));
            View buttons = filter.findViewById(R.id.bottom_bar);
            assertFalse(buttons.isShown());
            run.tap(filter.findViewById(R.id.gradeLayout));
            assertEquals(filter.getString(R.string.please_select_board), ShadowToast.getTextOfLatestToast());

            // Each call returns the choices the picker listed, then picks the named one.
            assertEquals(Arrays.asList("CBSE", "SSC"), run.answerChoice(filter, R.id.boardLayout, "CBSE"));
            assertEquals(Arrays.asList("Class 8", "Class 9"), run.answerChoice(filter, R.id.gradeLayout, "Class 9"));
            assertEquals(Arrays.asList("Mathematics", "Science"), run.answerChoice(filter, R.id.subjectLayout, "Science"));
            assertEquals("Science", ((TextView) filter.findViewById(R.id.tvSubject)).getText().toString());
            assertTrue(buttons.isShown());
            run.answerChoice(filter, R.id.boardLayout, "SSC");
            run.answerChoice(filter, R.id.gradeLayout, "Class 8");
            run.answerChoice(filter, R.id.subjectLayout, "Mathematics");

            // the index: her four sessions of SSC Class 8 Mathematics, searched by section
            run.tap(filter.findViewById(R.id.btnViewIndex));
            TeacherIndexActivity index = run.start(TeacherIndexActivity.class, run.started(TeacherIndexActivity.class));
            // The filter stays open under the index, unlike the calendar below, which finishes it.
            assertFalse(filter.isFinishing());
            RecyclerView rows = index.findViewById(R.id.recyclerView);
            // Four sessions are listed before any search.
            assertEquals(4, rows.getAdapter().getItemCount());
            ((EditText) index.findViewById(R.id.etSearch)).setText("estimating");
            run.tap(index.findViewById(R.id.btnSearch));
            assertEquals(1, rows.getAdapter().getItemCount());
            assertEquals("Estimating square roots", text(row(rows, 0), R.id.tvPeriodName));
            row(rows, 0).performClick();
            // The row click opens session content 13.
            assertEquals(13, run.started(SessionViewingActivity.class).getIntExtra(Constants.contentId, -1));

            // the calendar of this month: her sessions by day (two days ago, in 1, 4 and 8 days) with their review status
            run.tap(filter.findViewById(R.id.btnViewCalendar));
            assertTrue(filter.isFinishing());
            ActivityController<TeacherSyllabusActivity> screen = run.open(TeacherSyllabusActivity.class, run.started(TeacherSyllabusActivity.class));
            TeacherSyllabusActivity calendar = screen.get();
            // Today's date in this zone, used so the in-month checks agree with the month the
            // calendar shows.
            LocalDate today = LocalDate.now(ZoneId.of("Asia/Kolkata"));
            int[] days = {-2, 1, 4, 8};
            String[] statuses = {"Approved", "Under review", "Rejected", "To be uploaded"};
            int inMonth = 0;
            for (int i = 0; i < days.length; i++) {
                // A session counts in this month's legend only when its date falls in today's
                // month. For example, on the 30th of a 30-day month, +1, +4 and +8 fall next month
                // and only -2 counts, so each legend shows 1 or 0.
                boolean here = YearMonth.from(today.plusDays(days[i])).equals(YearMonth.from(today));
                inMonth += here ? 1 : 0;
                String legend = calendar.getString(new int[]{R.string.legend_approved_count, R.string.legend_under_review_count,
                        R.string.legend_rejected_count, R.string.legend_to_be_uploaded_count}[i], here ? 1 : 0);
                assertEquals(statuses[i], legend, text(calendar, new int[]{R.id.tvApproved, R.id.tvUnderReview, R.id.tvRejected, R.id.tvToBeUploaded}[i]));
            }
            // The month's list holds exactly the sessions that fell in this month.
            assertEquals(inMonth, ((RecyclerView) calendar.findViewById(R.id.recycler)).getAdapter().getItemCount());
            // a day with a session (two days ago or tomorrow: one is in this month) opens the day's sessions
            LocalDate day = YearMonth.from(today.minusDays(2)).equals(YearMonth.from(today)) ? today.minusDays(2) : today.plusDays(1);
            // getDayOfWeek runs from 1 for Monday to 7 for Sunday, so % 7 gives the Sunday-first
            // blank count. A month starting on a Wednesday (3) gets 3 blanks, and day 5 is cell 3
            // + 5 - 1 = 7.
            int blanks = today.withDayOfMonth(1).getDayOfWeek().getValue() % 7;
            row(calendar.findViewById(R.id.calendar_grid), blanks + day.getDayOfMonth() - 1).performClick();
            SessionDisplayBottomSheet sheet = shown(calendar, SessionDisplayBottomSheet.class);
            RecyclerView sessions = sheet.getView().findViewById(R.id.recycler);
            assertEquals(1, sessions.getAdapter().getItemCount());
            row(sessions, 0).findViewById(R.id.itemHolder).performClick();
            // Content 11 is the session from two days ago and 12 is tomorrow's, matching whichever
            // day was clicked.
            assertEquals(day.equals(today.minusDays(2)) ? 11 : 12, run.started(SessionViewingActivity.class).getIntExtra(Constants.contentId, -1));
            // Turned with a day's sessions open, the sheet, whose sessions are gone, closes.
            row(calendar.findViewById(R.id.calendar_grid), blanks + day.getDayOfMonth() - 1).performClick();
            shown(calendar, SessionDisplayBottomSheet.class);
            // recreate stands in for a rotation while the sheet is open.
            screen.recreate();
            run.settle();
            assertNull(AppRun.dialog(screen.get(), SessionDisplayBottomSheet.class));
        }
    }

    @Test
    public void studentPicksASubjectThenOpensTheMonthCalendarAndItsDays() {
        LocalDate today = LocalDate.now(ZoneId.of("Asia/Kolkata"));
        // a holiday on another day of this month
        int holiday = today.getDayOfMonth() < today.lengthOfMonth() ? 1 : -1;
        // Moves the first holiday in the served data onto that day before the app reads it.
        try (AppRun run = AppRun.withData(data -> data.getAsJsonArray("holidays").get(0).getAsJsonObject().addProperty("day", holiday))) {
            DrawerMenuActivity home = run.home("9000000001", "student123");
            ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_student_syllabus, 0);
            StudentFilterActivity2 filter = run.start(StudentFilterActivity2.class, run.started(StudentFilterActivity2.class));
            // The label is the student's batch from the served data.
            assertEquals("Class 8 CBSE (2025-26)", ((TextView) filter.findViewById(R.id.tvBatch)).getText().toString());
            assertFalse(filter.findViewById(R.id.bottom_bar).isShown());
            run.choose(filter, R.id.btnTeachingLanguage, "Mathematics");
            run.tap(filter.findViewById(R.id.btnViewIndex));
            // Mathematics has subject id 1 in the served data.
            assertEquals(1, run.started(ActivityStudentIndexNew.class).getIntExtra(Constants.selectedSubjectId, -1));
            run.tap(filter.findViewById(R.id.btnViewCalendar));
            ActivityController<StudentSyllabusActivity> screen = run.open(StudentSyllabusActivity.class, run.started(StudentSyllabusActivity.class));
            StudentSyllabusActivity calendar = screen.get();
            assertEquals("Mathematics", ((TextView) calendar.findViewById(R.id.tvTitle)).getText().toString());

            // Today's session is in its day's sheet, and opens its section's sub-menu.
            RecyclerView days = calendar.findViewById(R.id.calendar_grid);
            // Uses the same Sunday-first blank count as the teacher test.
            int blanks = today.withDayOfMonth(1).getDayOfWeek().getValue() % 7;
            row(days, blanks + today.getDayOfMonth() - 1).performClick();
            StudentSessionDisplayBottomSheet sheet = AppRun.shown(calendar, StudentSessionDisplayBottomSheet.class);
            View session = row(sheet.requireView().findViewById(R.id.recycler), 0);
            assertEquals("Word problems", ((TextView) session.findViewById(R.id.tvPeriodName)).getText().toString());
            session.findViewById(R.id.itemHolder).performClick();
            // The click on today's session opens the sub-menu for content 4.
            assertEquals(4, run.started(AttendClassSubMenuActivity.class).getIntExtra(Constants.contentId, -1));

            // A holiday's day shows the holiday.
            row(days, blanks + today.getDayOfMonth() - 1 + holiday).performClick();
            HolidayDisplayBottomSheet off = AppRun.shown(calendar, HolidayDisplayBottomSheet.class);
            assertEquals("Founders' day", ((TextView) off.requireView().findViewById(R.id.tvSubject)).getText().toString());
            // Turned with the holiday open, the calendar is made again and goes on.
            screen.recreate();
            run.settle();
            calendar = screen.get();
            // Recreating with the holiday sheet open must not close the calendar.
            assertFalse(calendar.isFinishing());
            // Turned with a day's periods open, the sheet, whose periods are gone, closes.
            row(calendar.findViewById(R.id.calendar_grid), blanks + today.getDayOfMonth() - 1).performClick();
            AppRun.shown(calendar, StudentSessionDisplayBottomSheet.class);
            screen.recreate();
            run.settle();
            calendar = screen.get();
            // The day's sheet cannot survive recreation without its periods, so it is expected to
            // be closed.
            assertNull(AppRun.dialog(calendar, StudentSessionDisplayBottomSheet.class));

            // The filter keeps one kind of item in the month's list.
            RecyclerView list = calendar.findViewById(R.id.recycler);
            // Under the Periods filter, every row left shows the video thumbnail area, and the
            // clear button appears.
            run.choose(calendar, R.id.ibFilter, "Periods");
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                assertEquals(View.VISIBLE, row(list, i).findViewById(R.id.videoThumbHolder).getVisibility());
            }
            assertTrue(calendar.findViewById(R.id.btnClearFilter).isShown());
            run.tap(calendar.findViewById(R.id.ibNext));
            // The title uses the device's default locale for the month name, followed by the year,
            // so a December today expects January of the next year.
            assertEquals(today.plusMonths(1).getMonth().getDisplayName(TextStyle.FULL, Locale.getDefault()) + " " + today.plusMonths(1).getYear(),
                    ((TextView) calendar.findViewById(R.id.tvMonthName)).getText().toString());
        }
    }

    @Test
    public void studentNarrowsTheCourseToChosenTopics() {
        try (AppRun run = new AppRun()) {
            run.home("9000000001", "student123");
            // opened with the syllabus of the student's profile, as the profile screen would
            JsonObject profile = run.get("student/my-profile").getAsJsonObject("data").getAsJsonObject("professional_details");
            SyllabusBean syllabus = new Gson().fromJson(profile.get("syllabus"), SyllabusBean.class);
            StudentCourseEditActivity course = run.start(StudentCourseEditActivity.class,
                    StudentCourseEditActivity.getStartIntent(run.app, "1", syllabus));
            assertTrue(course.findViewById(R.id.rbTopics).isShown());
            RecyclerView subjects = course.findViewById(R.id.recyclerView);
            // The course starts with two subjects, and deleting Science leaves only Mathematics.
            assertEquals(2, subjects.getAdapter().getItemCount());
            assertEquals("Science", ((TextView) row(subjects, 1).findViewById(R.id.tvSubject)).getText().toString());
            row(subjects, 1).findViewById(R.id.ibDelete).performClick();
            assertEquals(1, subjects.getAdapter().getItemCount());

            // Mathematics: only its second chapter
            row(subjects, 0).findViewById(R.id.ibEdit).performClick();
            Intent edit = run.started(AddSubjectEditCourseActivity.class);
            AddSubjectEditCourseActivity topics = run.start(AddSubjectEditCourseActivity.class, edit);
            topics.findViewById(R.id.btnSelectChapter).performClick();
            run.settle();
            AlertDialog chapters = (AlertDialog) ShadowDialog.getLatestDialog();
            // Ticking the first listed chapter and confirming picks the chapter that is later
            // saved with id 2.
            chapters.getListView().performItemClick(chapters.getListView().getChildAt(0), 0, 0);
            chapters.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            run.settle();
            assertEquals("Linear Equations in One Variable", ((TextView) topics.findViewById(R.id.tvChapter)).getText().toString());
            topics.findViewById(R.id.btnSubmit).performClick();
            // Robolectric does not deliver activity results by itself, so the topic screen's
            // result is handed to the course screen here.
            shadowOf(course).receiveResult(edit, shadowOf(topics).getResultCode(), shadowOf(topics).getResultIntent());
            assertEquals("Linear Equations in One Variable", ((TextView) row(subjects, 0).findViewById(R.id.tvChapter)).getText().toString());

            // adding a topic needs a subject
            run.tap(course.findViewById(R.id.btnAdd));
            AddSubjectEditCourseActivity add = run.start(AddSubjectEditCourseActivity.class, run.started(AddSubjectEditCourseActivity.class));
            // The chapter button stays hidden until a subject is chosen, and submitting without
            // one keeps the screen open with a toast.
            assertFalse(add.findViewById(R.id.btnSelectChapter).isShown());
            add.findViewById(R.id.btnSubmit).performClick();
            assertFalse(add.isFinishing());
            assertEquals(add.getString(R.string.please_select_subject), ShadowToast.getTextOfLatestToast());

            course.findViewById(R.id.btnSubmit).performClick();
            run.settle();
            // Saving ends the course screen with RESULT_OK.
            assertEquals(Activity.RESULT_OK, shadowOf(course).getResultCode());
            // The saved profile is read back from the served data to check what was stored.
            JsonArray chosen = run.get("student/my-profile").getAsJsonObject("data").getAsJsonObject("professional_details")
                    .getAsJsonObject("syllabus").getAsJsonArray("subject");
            assertEquals(1, chosen.size());
            assertEquals("Mathematics", chosen.get(0).getAsJsonObject().get("name").getAsString());
            JsonArray kept = chosen.get(0).getAsJsonObject().getAsJsonArray("chapters");
            assertEquals(1, kept.size());
            // Only Mathematics with the one kept chapter, id 2, remains stored.
            assertEquals(2, kept.get(0).getAsJsonObject().get("id").getAsInt());
        }
    }
}

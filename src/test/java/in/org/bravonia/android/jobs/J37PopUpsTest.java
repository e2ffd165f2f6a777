/*
 * Shows the calendar and input pop-ups directly on syllabus activities built with Robolectric.
 * They are filled with beans that Gson parses from JSON in the server's shape. The tests check
 * their text, the item or text each hands to its callback, and that each goes away afterwards.
 * Fragment shows, clicks and dismissals are posted to the main looper, so idle() runs after each
 * one before any view or isAdded is read. Each test calls enableClicks first, before any activity
 * is built.
 */
package in.org.bravonia.android.jobs;

import static in.org.bravonia.android.AppRun.enableClicks;
import static in.org.bravonia.android.AppRun.row;
import static in.org.bravonia.android.AppRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.syllabus.StudentSyllabusActivity;
import in.org.bravonia.android.activities.syllabus.TeacherSyllabusActivity;
import in.org.bravonia.android.api.response.syllabus.StudentSyllabusResponseBody;
import in.org.bravonia.android.api.response.teacherschedule.TeacherScheduleResponseBody;
import in.org.bravonia.android.beans.syllabus.StudentExamBean;
import in.org.bravonia.android.beans.syllabus.StudentSessionBean;
import in.org.bravonia.android.bottomsheets.ApplyCouponBottomSheet;
import in.org.bravonia.android.bottomsheets.HolidayDisplayBottomSheet;
import in.org.bravonia.android.bottomsheets.SessionDisplayBottomSheet;
import in.org.bravonia.android.bottomsheets.StudentSessionDisplayBottomSheet;
import in.org.bravonia.android.dialogs.CustomDialogFragment;
import in.org.bravonia.android.dialogs.DoubtDialog;
import in.org.bravonia.android.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * J37 Pop-ups and sheets, shown on the screens they belong to (the syllabus calendars for the
 * holiday and the day's periods) with the items the server sends for a day.
 */
@RunWith(RobolectricTestRunner.class)
public class J37PopUpsTest {

    /**
     * Runs every task waiting on the main looper; until then a freshly shown sheet has no view,
     * and a dismissed one still reports isAdded.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void calendarSheetsShowTheHolidayAndTheDaysPeriodsAndReportThePick() {
        enableClicks();
        // setup() takes the activity through create, start and resume, so its fragment manager can
        // show the sheets.
        FragmentActivity student = Robolectric.buildActivity(StudentSyllabusActivity.class).setup().get();
        Gson gson = new Gson();

        HolidayDisplayBottomSheet holiday = HolidayDisplayBottomSheet.getInstance(gson.fromJson(
                "{\"date\":\"2024-01-26\",\"title\":\"Republic Day\",\"description\":\"School closed\"}",
                StudentSyllabusResponseBody.DataBean.HolidaysBean.class));
        holiday.show(student.getSupportFragmentManager(), "holiday");
        idle();
        // The sheet works out both the day of the month and the short weekday name from the date
        // string; the title and description land in tvSubject and tvSubjectName.
        assertEquals("26", text(holiday.getView(), R.id.tvDate));
        assertEquals("Fri", text(holiday.getView(), R.id.tvDay));
        assertEquals("Republic Day", text(holiday.getView(), R.id.tvSubject));
        assertEquals("School closed", text(holiday.getView(), R.id.tvSubjectName));
        // Close must remove the sheet, which isAdded confirms once the looper has run.
        holiday.getView().findViewById(R.id.btnClose).performClick();
        idle();
        assertFalse(holiday.isAdded());

        // Sessions and exams share one list typed as Object; the sheet shows a session row by its
        // section name and an exam row by its status.
        ArrayList<Object> day = new ArrayList<>();
        day.add(gson.fromJson("{\"subject_name\":\"Mathematics\",\"chapter_name\":\"Linear Equations\","
                + "\"section_name\":\"Word problems\",\"session_no\":4}", StudentSessionBean.class));
        day.add(gson.fromJson("{\"id\":3,\"publish_date\":\"2024-01-29\",\"status\":\"pending\"}", StudentExamBean.class));
        AtomicReference<Object> picked = new AtomicReference<>();
        StudentSessionDisplayBottomSheet periods = StudentSessionDisplayBottomSheet.getInstance(day, 2, 2, false);
        // The callback receives the tapped item, and the AtomicReference lets the method reference
        // store it for the assertion.
        periods.setCallback(picked::set);
        periods.show(student.getSupportFragmentManager(), "periods");
        idle();
        RecyclerView list = periods.getView().findViewById(R.id.recycler);
        assertEquals("Word problems", text(row(list, 0), R.id.tvPeriodName));
        assertEquals("pending", text(row(list, 1), R.id.tvStatus));
        // The tap goes to itemHolder inside the row, not to the row's root view.
        row(list, 1).findViewById(R.id.itemHolder).performClick();
        idle();
        // assertSame shows the callback gets the very object from day, not an equal one, and the
        // sheet closes itself after a pick.
        assertSame(day.get(1), picked.get());
        assertFalse(periods.isAdded());

        // The teacher's sheet is shown on the teacher's own syllabus screen, with a list of period
        // beans.
        FragmentActivity teacher = Robolectric.buildActivity(TeacherSyllabusActivity.class).setup().get();
        List<Object> teaching = new ArrayList<>();
        teaching.add(gson.fromJson("{\"id\":9,\"date\":\"2024-01-29\",\"grade_name\":\"Class 9\",\"subject_name\":\"Science\","
                + "\"chapter_name\":\"Matter\",\"section_name\":\"States of matter\",\"status\":\"released\"}",
                TeacherScheduleResponseBody.DataBean.PeriodsBean.class));
        AtomicReference<TeacherScheduleResponseBody.DataBean.PeriodsBean> chosen = new AtomicReference<>();
        SessionDisplayBottomSheet mine = SessionDisplayBottomSheet.getInstance(teaching);
        mine.setCallback(chosen::set);
        mine.show(teacher.getSupportFragmentManager(), "teacher-periods");
        idle();
        View period = row(mine.getView().findViewById(R.id.recycler), 0);
        assertEquals("Class 9", text(period, R.id.tvGrade));
        // The weekday is again derived from the period's date and shown beside its grade name.
        assertEquals("Mon", text(period, R.id.tvDay));
        period.findViewById(R.id.itemHolder).performClick();
        idle();
        // The picked period comes back typed, with the id 9 from its JSON, and the sheet is gone.
        assertEquals(9, chosen.get().getId());
        assertFalse(mine.isAdded());
    }

    @Test
    public void inputPopUpsAskAgainWhenEmptyAndHandOnTheText() {
        enableClicks();
        FragmentActivity screen = Robolectric.buildActivity(StudentSyllabusActivity.class).setup().get();

        AtomicReference<String> coupon = new AtomicReference<>();
        // The code reaches the caller only through coupon::set.
        ApplyCouponBottomSheet sheet = ApplyCouponBottomSheet.getInstance(screen, null, coupon::set);
        sheet.show(screen.getSupportFragmentManager(), "coupon");
        idle();
        // Apply with an empty field shows a toast, never calls back, and leaves the sheet up for
        // another try.
        sheet.getView().findViewById(R.id.btnApply).performClick();
        idle();
        assertEquals("Please enter coupon code", ShadowToast.getTextOfLatestToast());
        assertNull(coupon.get());
        ((EditText) sheet.getView().findViewById(R.id.etCouponCode)).setText("WELCOME10");
        sheet.getView().findViewById(R.id.btnApply).performClick();
        idle();
        // Once a code is typed, Apply passes exactly that text and closes the sheet.
        assertEquals("WELCOME10", coupon.get());
        assertFalse(sheet.isAdded());

        AtomicReference<String> answer = new AtomicReference<>();
        // showDialog puts the dialog on screen itself and returns it, so only the looper has to
        // run before its view is read.
        DoubtDialog dialog = DoubtDialog.showDialog(screen, "Is every integer rational?", "Asha Patel", DoubtDialog.TEACHER,
                new DoubtDialog.Callback() {
                    @Override
                    public void onSubmit(String text) {
                        answer.set(text);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
        idle();
        View form = dialog.getView();
        assertEquals("Is every integer rational?", text(form, R.id.tvTitle));
        assertEquals("Asha Patel", text(form, R.id.tvName));
        // An empty answer is reported in the dialog's own tvError, not as a toast, and the dialog
        // stays added.
        form.findViewById(R.id.btnOk).performClick();
        idle();
        assertEquals("Please write your answer", text(form, R.id.tvError));
        assertTrue(dialog.isAdded());
        ((EditText) form.findViewById(R.id.etNote)).setText("Yes: n = n/1.");
        form.findViewById(R.id.btnOk).performClick();
        idle();
        // The typed answer reaches onSubmit unchanged, and the dialog then closes; onCancel is
        // empty because this flow never cancels.
        assertEquals("Yes: n = n/1.", answer.get());
        assertFalse(dialog.isAdded());

        // Built with false as its second argument, the progress dialog is expected to be
        // non-cancellable, so it must be dismissed in code, as done below.
        CustomDialogFragment loading = Utils.getCustomProgressDialog("Fetching profile", false);
        loading.show(screen.getSupportFragmentManager(), "loading");
        idle();
        assertEquals("Fetching profile", text(loading.getView(), R.id.dialogMessage));
        assertFalse(loading.isCancelable());
        loading.dismiss();
        idle();
        assertFalse(loading.isAdded());
    }
}

/*
 * Robolectric tests for the student's teacher listing, run against the in-process server that
 * AppRun starts with its seeded data. Each test opens an AppRun in try-with-resources, optionally
 * fixes the server clock, logs in through run.home, then starts TeacherListingActivity. After that
 * it clicks, calls run.settle(), and checks three things: the dialogs shown, the intents started
 * (read in order through nextStarted/started), and what the server now returns from run.get. The
 * shared helper sendClassTeacherNote only sends a note; each caller asserts its own outcome.
 */
package in.org.bravonia.android.jobs;

import static in.org.bravonia.android.AppRun.MEDIA;
import static in.org.bravonia.android.AppRun.added;
import static in.org.bravonia.android.AppRun.dialog;
import static in.org.bravonia.android.AppRun.paid;
import static in.org.bravonia.android.AppRun.row;
import static in.org.bravonia.android.AppRun.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Clock;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;

import in.org.bravonia.android.AppRun;
import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.teacherlisting.TeacherListingActivity;
import in.org.bravonia.android.activities.teacherlisting.TeacherProfileActivity;
import in.org.bravonia.android.dialogs.AVChatTimeSlotDialog;
import in.org.bravonia.android.dialogs.DoubtDialogAttachment;
import in.org.bravonia.android.dialogs.FreeQuotaExpiredAlertDialog;
import in.org.bravonia.android.dialogs.NiruAlertDialog;
import in.org.bravonia.android.dialogs.PaymentAlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J28 My teachers: the class and subject teachers, a teacher's profile, a diary note and a call request. */
@RunWith(RobolectricTestRunner.class)
public class J28MyTeachersTest {

    /** The stand-in's clock at an hour of today, India time (the call slots are 10:00-19:00 there). */
    static Clock at(int hour) {
        // The zone is fixed so the hour means the same wall-clock time wherever the tests run.
        ZoneId india = ZoneId.of("Asia/Kolkata");
        // with(LocalTime.of(hour, 0)) keeps today's date and sets the time to hour:00:00, so
        // at(12) is noon and at(21) is 9 pm, inside and outside the 10:00 to 19:00 window.
        // Clock.fixed stops the time from moving during the test.
        return Clock.fixed(ZonedDateTime.now(india).with(LocalTime.of(hour, 0)).toInstant(), india);
    }

    @Test
    public void paidStudentSeesTeachersWritesANoteAndRequestsACall() {
        // The paid(1) data is needed here: without it, Diary and Connect open plan dialogs
        // instead, as the last test shows.
        try (AppRun run = AppRun.withData(paid(1))) {
            // Noon keeps the Connect clicks inside the call hours, so they dial straight away
            // rather than offering time slots.
            run.server.setClock(at(12));
            run.home("9000000001", "student123", MEDIA);
            // The header shows the class teacher, and the recycler holds the other teachers; row 1
            // is the subject teacher that later steps use.
            TeacherListingActivity screen = run.start(TeacherListingActivity.class);
            assertEquals("Meera Iyer", ((TextView) screen.findViewById(R.id.tvName)).getText().toString());
            RecyclerView list = screen.findViewById(R.id.recycler);
            assertEquals(2, list.getAdapter().getItemCount());
            assertEquals("Arjun Rao", ((TextView) row(list, 1).findViewById(R.id.tvName)).getText().toString());

            // After the note is sent, a PaymentAlertDialog is what signals success on this screen.
            sendClassTeacherNote(run, screen);
            assertNotNull(shown(screen, PaymentAlertDialog.class));
            // The server's diary list for that batch class must now contain the text, which proves
            // the note was stored and not only acknowledged on screen.
            assertTrue(run.get("student/diary-list?batch_class_id=2").toString().contains("Please share the worksheet again."));

            screen.findViewById(R.id.btnConnect).performClick();
            run.settle();
            // nextStarted returns the next started intent in order, so each Connect click must be
            // followed by its own read.
            Intent whatsapp = run.nextStarted();
            assertEquals("https://api.whatsapp.com/send?phone=919000000013", whatsapp.getDataString());
            // A subject teacher's call dials that teacher; the class teacher's, again the class teacher
            row(list, 1).findViewById(R.id.btnConnect).performClick();
            run.settle();
            assertEquals("https://api.whatsapp.com/send?phone=919000000014", run.nextStarted().getDataString());
            // Tapping the class teacher again after the subject teacher checks that the number is
            // not left over from the last row tapped.
            screen.findViewById(R.id.btnConnect).performClick();
            run.settle();
            assertEquals("https://api.whatsapp.com/send?phone=919000000013", run.nextStarted().getDataString());

            // Tapping the row itself, rather than its Connect button, opens the profile, and the
            // intent carries the teacher id as Constants.id (4 here).
            row(list, 1).performClick();
            Intent open = run.started(TeacherProfileActivity.class);
            assertEquals(4, open.getIntExtra(Constants.id, -1));
            TeacherProfileActivity profile = run.start(TeacherProfileActivity.class, open);
            assertEquals("Arjun Rao", ((TextView) profile.findViewById(R.id.tvName)).getText().toString());
            assertEquals("Science", ((TextView) profile.findViewById(R.id.tvSubjects)).getText().toString());
            assertEquals("5 years", ((TextView) profile.findViewById(R.id.tvExperience)).getText().toString());
            // A profile opened from this row hides Connect, unlike the class teacher's profile
            // below.
            assertEquals(View.GONE, profile.findViewById(R.id.btnConnect).getVisibility());

            // The class teacher's profile also takes the call request.
            screen.findViewById(R.id.classTeacherHolder).performClick();
            // started() returns the intent the holder click launched, and start() then runs that
            // exact intent.
            TeacherProfileActivity classTeacher = run.start(TeacherProfileActivity.class, run.started(TeacherProfileActivity.class));
            assertEquals("Meera Iyer", ((TextView) classTeacher.findViewById(R.id.tvName)).getText().toString());
            classTeacher.findViewById(R.id.btnConnect).performClick();
            run.settle();
            assertEquals("https://api.whatsapp.com/send?phone=919000000013", run.nextStarted().getDataString());
        }
    }

    @Test
    public void aNoteTheServerRefusesIsNotReportedAsSent() {
        // Meera Iyer is still the class teacher of Class 8 CBSE (2025-26) but no longer teaches it a subject:
        // the stand-in takes no notes to her in that class.
        try (AppRun run = AppRun.withData(paid(1).andThen(data -> row(data, "users", 3).getAsJsonArray("teaches").remove(0)))) {
            run.home("9000000001", "student123", MEDIA);
            TeacherListingActivity screen = run.start(TeacherListingActivity.class);
            sendClassTeacherNote(run, screen);
            // dialog() is used here instead of shown() because the assertion is that no success
            // dialog exists at all.
            assertNull("no success shown", dialog(screen, PaymentAlertDialog.class));
            // The only feedback left is the generic error toast.
            assertEquals("Some error occurred", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void notesAndCallsNeedAPlanAndCallsTheTeachersHours() {
        // A plain AppRun has no paid(1) data, so both actions meet plan gates.
        try (AppRun run = new AppRun()) {
            run.home("9000000001", "student123", MEDIA);
            TeacherListingActivity screen = run.start(TeacherListingActivity.class);
            screen.findViewById(R.id.btnDiary).performClick();
            run.settle();
            // The free-quota dialog replaces the note dialog: the note dialog is never even added.
            assertNotNull(shown(screen, FreeQuotaExpiredAlertDialog.class));
            assertFalse(added(screen, DoubtDialogAttachment.class));
            screen.findViewById(R.id.btnConnect).performClick();
            run.settle();
            assertNotNull("PAID_FEATURE offers the plans", shown(screen, NiruAlertDialog.class));
            // No WhatsApp intent may start while the plan gate is up.
            assertNull(run.nextStarted());
        }
        // A second AppRun starts only after the first is closed, so the two runs share no state.
        try (AppRun run = AppRun.withData(paid(1))) {
            // At 21:00 the time is outside the call hours, so Connect must offer slots instead of
            // dialling.
            run.server.setClock(at(21));
            run.home("9000000001", "student123", MEDIA);
            TeacherListingActivity screen = run.start(TeacherListingActivity.class);
            screen.findViewById(R.id.btnConnect).performClick();
            run.settle();
            AVChatTimeSlotDialog slots = shown(screen, AVChatTimeSlotDialog.class);
            assertNotNull(slots);
            ListView hours = slots.getView().findViewById(R.id.lv);
            // The first slot spans the whole 10:00 to 19:00 window, written in 12-hour form.
            assertEquals("10:00 AM - 07:00 PM", hours.getAdapter().getItem(0).toString());
            assertFalse("nothing is blocked outside the hours", added(screen, NiruAlertDialog.class));
            // Choosing a slot is never done here, so nothing is started.
            assertNull(run.nextStarted());
        }
    }

    /** The class teacher's Diary button: a note asking for the worksheet, sent. */
    private static void sendClassTeacherNote(AppRun run, TeacherListingActivity screen) {
        // The screen-level btnDiary belongs to the class teacher's header, not to a list row.
        screen.findViewById(R.id.btnDiary).performClick();
        run.settle();
        // shown() is expected to return the note dialog; if it did not open, the next line fails
        // with a NullPointerException.
        DoubtDialogAttachment note = shown(screen, DoubtDialogAttachment.class);
        ((EditText) note.getView().findViewById(R.id.etNote)).setText("Please share the worksheet again.");
        // run.settle() after OK lets the send complete; callers then check the dialog, toast or
        // server.
        note.getView().findViewById(R.id.btnOk).performClick();
        run.settle();
    }
}

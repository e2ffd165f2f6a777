/*
 * Checks the two ways the app restarts itself from a signed-in state. An unapproved teacher's
 * sign-in stops at the splash with a pending dialog instead of a home screen. The dialog's OK
 * signs the user out, and authenticateStatus probes the server directly to confirm that the old
 * token now gets 401. A student who changes batch on the report card sees the splash started
 * again, and after relaunching it the report card shows the chosen batch.
 */
package in.org.bravonia.android.jobs;

import static in.org.bravonia.android.AppRun.shown;
import static in.org.bravonia.android.AppRun.text;
import static in.org.bravonia.android.jobs.J1LaunchAndRouteTest.runWithUsers;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import java.net.HttpURLConnection;
import java.net.URL;

import in.org.bravonia.android.AppRun;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.DrawerMenuActivity;
import in.org.bravonia.android.activities.SplashActivity;
import in.org.bravonia.android.activities.reportcard.ReportCardActivity;
import in.org.bravonia.android.beans.User;
import in.org.bravonia.android.dialogs.StudentAlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J5: signing out (here the sign-out an unapproved teacher is held to) and switching batch; both restart the app. */
@RunWith(RobolectricTestRunner.class)
public class J5SignOutAndSwitchBatchTest {

    /** The HTTP status of user/authenticate with the token. */
    private static int authenticateStatus(AppRun run, String token) throws Exception {
        // The request goes straight to the server with the token as a bearer header and does not
        // go through the app, so the status reflects only the server's view of the session.
        HttpURLConnection c = (HttpURLConnection) new URL(run.server.url() + "user/authenticate").openConnection();
        c.setRequestProperty("Authorization", "Bearer " + token);
        try {
            // getResponseCode sends the request; the finally disconnects even when it throws.
            return c.getResponseCode();
        } finally {
            c.disconnect();
        }
    }

    @Test
    public void unapprovedTeacherSignsOutAndTheServerEndsTheSession() throws Exception {
        // runWithUsers seeds one verified teacher whose teacher_status is pending and who teaches
        // one batch class.
        try (AppRun run = runWithUsers("{\"id\":27,\"role\":\"teacher\",\"fname\":\"Tara\",\"mobile\":\"9000000027\","
                + "\"country_code\":\"91\",\"password\":\"teacher123\",\"verified\":true,\"teacher_status\":\"pending\","
                + "\"teaches\":[{\"batch_class_id\":2,\"subject_id\":1}]}")) {
            SplashActivity splash = run.launch(run.signIn("9000000027", "teacher123"));
            // The token is kept before sign-out so it can be checked against the server
            // afterwards.
            String token = run.token();
            assertNull("not let in", run.nextStarted());
            StudentAlertDialog pending = shown(splash, StudentAlertDialog.class);
            // The pending dialog shows the teacher_popup_new text instead of a home screen.
            assertEquals(run.app.getString(R.string.teacher_popup_new), text(pending, R.id.tvMessage));

            pending.requireView().findViewById(R.id.btnOk).performClick();
            run.settle();
            // OK restarts the app at the splash with the launcher category and clears the stored
            // user.
            Intent restart = run.started(SplashActivity.class);
            assertTrue(restart.hasCategory(Intent.CATEGORY_LAUNCHER));
            assertNull(User.getLoggedInUserInstance(run.app));
            // A 401 shows that the server itself ended the session, not just the app's stored
            // user.
            assertEquals(401, authenticateStatus(run, token));
        }
    }

    @Test
    public void studentSwitchesBatchAndTheAppRestartsInIt() {
        try (AppRun run = new AppRun()) {
            run.launch(run.signIn("9000000001", "student123"));
            run.started(DrawerMenuActivity.class);
            ReportCardActivity card = run.start(ReportCardActivity.class);
            TextView batch = card.findViewById(R.id.tvBatch);
            // The report card shows the current batch through the current_batch format string.
            assertEquals(run.app.getString(R.string.current_batch, "Class 8 CBSE (2025-26)"), batch.getText().toString());

            // run.choose picks the earlier-year batch from the list that the batch view offers.
            run.choose(card, batch, "Class 8 CBSE (2024-25)");

            // The switch started the splash; launching it and reopening the report card shows that
            // the new batch persisted.
            run.launch(run.started(SplashActivity.class));
            run.started(DrawerMenuActivity.class);
            card = run.start(ReportCardActivity.class);
            assertEquals(run.app.getString(R.string.current_batch, "Class 8 CBSE (2024-25)"), text(card, R.id.tvBatch));
        }
    }
}

package in.org.bravonia.android.jobs;

import static in.org.bravonia.android.jobs.LaunchSteps.assertStarted;
import static in.org.bravonia.android.jobs.LaunchSteps.authenticateStatus;
import static in.org.bravonia.android.jobs.LaunchSteps.launch;
import static in.org.bravonia.android.jobs.LaunchSteps.runWithUsers;
import static in.org.bravonia.android.jobs.LaunchSteps.shown;
import static in.org.bravonia.android.jobs.LaunchSteps.signIn;
import static in.org.bravonia.android.jobs.LaunchSteps.token;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.org.bravonia.android.AppRun;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.DrawerMenuActivity;
import in.org.bravonia.android.activities.SplashActivity;
import in.org.bravonia.android.activities.commons.ChoiceSelectionActivity;
import in.org.bravonia.android.activities.reportcard.ReportCardActivity;
import in.org.bravonia.android.beans.User;
import in.org.bravonia.android.dialogs.StudentAlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J5: signing out (here the sign-out an unapproved teacher is held to) and switching batch; both restart the app. */
@RunWith(RobolectricTestRunner.class)
public class J5SignOutAndSwitchBatchTest {

    @Test
    public void unapprovedTeacherSignsOutAndTheServerEndsTheSession() throws Exception {
        try (AppRun run = runWithUsers("{\"id\":27,\"role\":\"teacher\",\"fname\":\"Tara\",\"mobile\":\"9000000027\","
                + "\"country_code\":\"91\",\"password\":\"teacher123\",\"verified\":true,\"teacher_status\":\"pending\","
                + "\"teaches\":[{\"batch_class_id\":2,\"subject_id\":1}]}")) {
            SplashActivity splash = signIn(run, "9000000027", "teacher123");
            String token = token(run);
            assertNull("not let in", run.nextStarted());
            StudentAlertDialog pending = shown(splash, StudentAlertDialog.class);
            assertEquals(run.app.getString(R.string.teacher_popup_new),
                    ((TextView) pending.requireView().findViewById(R.id.tvMessage)).getText().toString());

            pending.requireView().findViewById(R.id.btnOk).performClick();
            run.settle();
            Intent restart = run.nextStarted();
            assertStarted(SplashActivity.class, restart);
            assertTrue(restart.hasCategory(Intent.CATEGORY_LAUNCHER));
            assertNull(User.getLoggedInUserInstance(run.app));
            assertEquals(401, authenticateStatus(run, token));
        }
    }

    @Test
    public void studentSwitchesBatchAndTheAppRestartsInIt() {
        try (AppRun run = new AppRun()) {
            signIn(run, "9000000001", "student123");
            assertStarted(DrawerMenuActivity.class, run.nextStarted());
            ReportCardActivity card = run.start(ReportCardActivity.class);
            TextView batch = card.findViewById(R.id.tvBatch);
            assertEquals(run.app.getString(R.string.current_batch, "Class 8 CBSE (2025-26)"), batch.getText().toString());

            batch.performClick();
            Intent choose = run.nextStarted();
            assertStarted(ChoiceSelectionActivity.class, choose);
            ChoiceSelectionActivity choice = run.start(ChoiceSelectionActivity.class, choose);
            RecyclerView rows = choice.findViewById(R.id.recyclerView);
            rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 480, 800);
            rows.findViewHolderForAdapterPosition(0).itemView.performClick();
            choice.findViewById(R.id.btnDone).performClick();
            assertEquals(Activity.RESULT_OK, shadowOf(choice).getResultCode());
            shadowOf(card).receiveResult(choose, Activity.RESULT_OK, shadowOf(choice).getResultIntent());
            run.settle();

            Intent restart = run.nextStarted();
            assertStarted(SplashActivity.class, restart);
            launch(run, restart);
            assertStarted(DrawerMenuActivity.class, run.nextStarted());
            card = run.start(ReportCardActivity.class);
            assertEquals(run.app.getString(R.string.current_batch, "Class 8 CBSE (2024-25)"),
                    ((TextView) card.findViewById(R.id.tvBatch)).getText().toString());
        }
    }
}

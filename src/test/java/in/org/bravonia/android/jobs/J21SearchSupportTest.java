/*
 * Checks the question search screen and the Support screen. The first test signs in, reads the FAQ
 * list, opens one answer in a dialog, then submits queries through the menu's SearchView and
 * expects either the server's matching rows or the no-record panel; collapsing the search then
 * closes the screen. The second test checks that the Support screen's four buttons are laid out
 * with their labels, and that each click asks to start the right intent. It reads those intents in
 * click order from AppRun's record.
 */
package in.org.bravonia.android.jobs;

import static in.org.bravonia.android.AppRun.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import in.org.bravonia.android.AppRun;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.NewYoutubePlayerActivity;
import in.org.bravonia.android.activities.SearchQueryActivity;
import in.org.bravonia.android.activities.SupportActivity;
import in.org.bravonia.android.activities.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J21: the FAQ and question search, and the Support screen's four ways to help. */
@RunWith(RobolectricTestRunner.class)
public class J21SearchSupportTest {

    @Test
    public void faqAnswersThenASearchShowsTheServersQuestionsOrNoRecord() throws Exception {
        try (AppRun run = new AppRun()) {
            run.signIn("9000000001", "student123");
            SearchQueryActivity search = run.start(SearchQueryActivity.class, new Intent(run.app, SearchQueryActivity.class));
            RecyclerView rows = search.findViewById(R.id.recyclerView);
            // Before any search the list holds the full FAQ set of 16 entries.
            assertEquals(16, rows.getAdapter().getItemCount());
            // texts lists a row's text in view order, so index 0 is the question of the third
            // laid-out row.
            assertEquals("How do I get started?", texts(rows.getChildAt(2)).get(0));
            rows.getChildAt(2).performClick();
            // getLatestDialog returns the dialog the row click just opened; its answer sits in the
            // standard message view.
            Dialog answer = ShadowDialog.getLatestDialog();
            assertEquals("Download the “AAS Bravonia” app from Google Playstore or visit student.portal.example",
                    ((TextView) answer.findViewById(android.R.id.message)).getText().toString());
            // Dismissing the answer clears the way for the search menu and for any later dialog
            // checks.
            answer.dismiss();

            // The SearchView is the action view of the menu's search item; setQuery with submit
            // true runs the search as if the user pressed enter.
            SearchView box = (SearchView) shadowOf(search).getOptionsMenu().findItem(R.id.action_search).getActionView();
            box.setQuery("rational", true);
            // Settling lets the server's reply arrive and rebind the list before the count is
            // read.
            run.settle();
            // Class 8's questions and the general ones that hold the word
            assertEquals(1, rows.getAdapter().getItemCount());
            assertEquals("What is a rational number?", texts(rows.getChildAt(0)).get(0));

            box.setQuery("photosynthesis", true);
            run.settle();
            // A query with no match hides the list rather than leaving it empty, and shows the
            // no-record panel in its place.
            assertEquals(View.GONE, rows.getVisibility());
            assertEquals(View.VISIBLE, search.findViewById(R.id.llNoRecordFound).getVisibility());
            assertFalse(search.isFinishing());

            MenuItem item = shadowOf(search).getOptionsMenu().findItem(R.id.action_search);
            // Collapsing the search item is handled as leaving the screen, so the activity goes
            // from open to finishing.
            item.collapseActionView();
            assertTrue(search.isFinishing());
        }
    }

    @Test
    public void supportOffersVideoWhatsAppEmailAndTheFeaturesTour() {
        try (AppRun run = new AppRun()) {
            SupportActivity support = run.start(SupportActivity.class, new Intent(run.app, SupportActivity.class));
            int[] buttons = {R.id.btnViewVideo, R.id.btnWhatsAppUs, R.id.btnEmailUs, R.id.btnFeatures};
            for (int id : buttons) {
                // A height above zero shows each button was laid out with size, not hidden or
                // gone.
                assertTrue(support.findViewById(id).getHeight() > 0);
            }
            // containsAll ignores order and any other text on the screen.
            assertTrue(texts(support.getWindow().getDecorView()).containsAll(
                    java.util.List.of("Watch the help video", "WhatsApp us", "E-mail us", "App features")));

            support.findViewById(R.id.btnViewVideo).performClick();
            run.settle();
            // nextStarted takes recorded intents in order, so each click's intent must be taken
            // before the next click.
            Intent video = run.nextStarted();
            assertEquals(NewYoutubePlayerActivity.class.getName(), video.getComponent().getClassName());
            assertEquals("ytZoDpZkG9U", video.getStringExtra("videoId"));

            support.findViewById(R.id.btnWhatsAppUs).performClick();
            run.settle();
            Intent whatsApp = run.nextStarted();
            // WhatsApp is reached by viewing a send link that carries the support phone number.
            assertEquals(Intent.ACTION_VIEW, whatsApp.getAction());
            assertEquals("https://api.whatsapp.com/send?phone=+910000000000", whatsApp.getDataString());

            support.findViewById(R.id.btnEmailUs).performClick();
            run.settle();
            assertEquals("mailto:support@school.example", run.nextStarted().getDataString());

            support.findViewById(R.id.btnFeatures).performClick();
            run.settle();
            Intent tour = run.nextStarted();
            assertEquals(WelcomeActivity.class.getName(), tour.getComponent().getClassName());
            // isFromSupport tells the welcome screen it was opened from Support and not at first
            // launch.
            assertTrue(tour.getBooleanExtra("isFromSupport", false));
        }
    }
}

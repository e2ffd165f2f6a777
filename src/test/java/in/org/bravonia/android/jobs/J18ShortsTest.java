/*
 * Exercises the shorts hub and the vertical short player against the app's server through AppRun.
 * The hub fills three lists, read by rows: trending shorts, subjects, and the shorts of the chosen
 * subject. Choosing a short starts the player, which the test builds with Robolectric directly so
 * that it can drive pause, stop and destroy. On the player, the current page is read from the
 * adapter's shared media player, and reaching the last page loads more shorts of the same subject.
 * A separate test seeds data with no subjects for the grade and checks that the hub stays usable.
 */
package in.org.bravonia.android.jobs;

import static in.org.bravonia.android.AppRun.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.media3.common.MediaItem;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

import in.org.bravonia.android.AppRun;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.ShortsActivity;
import in.org.bravonia.android.activities.ShortsVideoPlayerActivity;
import in.org.bravonia.android.adapters.VideoScrollerAdapter;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.StudentApiInterface;
import in.org.bravonia.android.api.response.TrendingShortsResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** J18: the shorts hub (trending, subjects, the subject's shorts) and the vertical player. */
@RunWith(RobolectricTestRunner.class)
public class J18ShortsTest {

    @Test
    public void hubListsShortsAndThePlayerPlaysTheChosenOneThenMore() throws Exception {
        try (AppRun run = new AppRun()) {
            run.signIn("9000000001", "student123");
            ShortsActivity hub = run.start(ShortsActivity.class, new Intent(run.app, ShortsActivity.class));
            // Class 8's shorts, most viewed first; Mathematics is the subject chosen first
            assertEquals("[200, 120, 75]", rows(hub, R.id.trendingShorts).toString());
            assertEquals("[Mathematics, Science]", rows(hub, R.id.rvSubject).toString());
            // Mathematics is selected without a click, so its two shorts fill the subject list.
            assertEquals("[120, 75]", rows(hub, R.id.rvSubjectWiseVideo).toString());

            RecyclerView maths = hub.findViewById(R.id.rvSubjectWiseVideo);
            // Chooses the second Mathematics short, whose intent should carry shortId 2 and
            // subjectId 1.
            maths.getChildAt(1).performClick();
            Intent play = run.nextStarted();
            assertEquals(ShortsVideoPlayerActivity.class.getName(), play.getComponent().getClassName());
            assertEquals(2, play.getIntExtra("shortId", 0));
            assertEquals(1, play.getIntExtra("subjectId", 0));

            // Built here instead of with run.start, so the controller can take the player through
            // its later lifecycle calls.
            ActivityController<ShortsVideoPlayerActivity> screen = Robolectric.buildActivity(ShortsVideoPlayerActivity.class, play).setup();
            run.settle();
            ShortsVideoPlayerActivity player = screen.get();
            ViewPager2 pages = player.findViewById(R.id.videoScroller);
            VideoScrollerAdapter videos = (VideoScrollerAdapter) pages.getAdapter();
            assertEquals(2, videos.getItemCount());
            // The first page plays the chosen short, not the first short of the subject.
            assertTrue(playing(videos).endsWith("/media/short-2.mp4"));
            // Reaching the last page asks for more of the subject
            pages.setCurrentItem(1, false);
            run.settle();
            assertTrue(playing(videos).endsWith("/media/short-1.mp4"));
            // Reaching page 1 of 2 loaded another page of the subject, taking the list from 2 to 4
            // items.
            assertEquals(4, videos.getItemCount());

            // The server counted the view of the chosen short
            TrendingShortsResponse trending = BaseApi.getClient(run.app).create(StudentApiInterface.class)
                    .getTrendingShorts().execute().body();
            // The chosen short was the third trending entry with 75 views. Opening it in the
            // player raised its count to 76.
            assertEquals("76", trending.getData().getTrending_videos().get(2).getTotal_views());
            // Leaving the player releases it
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void anotherSubjectStartsAtItsFirstPageAfterLoadMore() throws Exception {
        try (AppRun run = new AppRun()) {
            run.signIn("9000000001", "student123");
            ShortsActivity hub = run.start(ShortsActivity.class, new Intent(run.app, ShortsActivity.class));
            hub.findViewById(R.id.btnLoadMore).performClick();
            run.settle();
            // Mathematics has no second page: the list stays as it was
            assertEquals("No more Mathematics shorts: you have seen all 2.", ShadowToast.getTextOfLatestToast());
            assertEquals("[120, 75]", rows(hub, R.id.rvSubjectWiseVideo).toString());

            RecyclerView subjects = hub.findViewById(R.id.rvSubject);
            // Picking Science replaces the list with its single short (200 views) rather than
            // appending it to the Mathematics page.
            subjects.getChildAt(1).performClick();
            run.settle();
            assertEquals("[200]", rows(hub, R.id.rvSubjectWiseVideo).toString());
        }
    }

    @Test
    public void gradeWithoutSubjectsKeepsTheHubOpen() {
        // Class 8 has no subjects yet
        try (AppRun run = AppRun.withData(data -> data.getAsJsonArray("subjects").asList()
                .removeIf(subject -> subject.getAsJsonObject().get("grade_id").getAsInt() == 1))) {
            run.signIn("9000000001", "student123");
            ShortsActivity hub = run.start(ShortsActivity.class, new Intent(run.app, ShortsActivity.class));
            assertEquals("[]", rows(hub, R.id.rvSubject).toString());
            // An empty subject list leaves the hub open instead of finishing it.
            assertFalse(hub.isFinishing());
        }
    }

    /** The first text of each row of a list, as shown. */
    private static List<String> rows(ShortsActivity hub, int list) {
        RecyclerView rv = hub.findViewById(list);
        // Only attached rows are read, and texts(row).get(0) assumes every row shows at least one
        // text.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            out.add(texts(row).get(0));
        }
        return out;
    }

    private static String playing(VideoScrollerAdapter videos) {
        // Reads the URI of the item loaded in the adapter's shared player, which is the short on
        // the current page.
        MediaItem item = videos.getPlayer().getCurrentMediaItem();
        return item.localConfiguration.uri.toString();
    }
}

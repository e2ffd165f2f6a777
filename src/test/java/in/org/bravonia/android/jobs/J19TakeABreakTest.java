/*
 * Follows a student through the break section: categories with their banner, then one category's
 * playlists, then a video opened in the full-screen player. Intents taken from run.nextStarted are
 * started again with run.start, so each screen receives exactly the extras the previous one sent.
 * The player loads its details and playlist asynchronously, so the test waits with run.until and
 * advances the clock with run.pass. The player's state is then read through playerOf, which uses
 * reflection. A second test ends the session on the server first to show the empty state when
 * playlists are refused.
 */
package in.org.bravonia.android.jobs;

import static in.org.bravonia.android.AppRun.text;
import static in.org.bravonia.android.AppRun.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;
import java.time.Duration;

import in.org.bravonia.android.AppRun;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.FullScreenActivity;
import in.org.bravonia.android.activities.TakeABreakActivity;
import in.org.bravonia.android.activities.TakeABreakCategoryActivity;
import in.org.bravonia.android.api.BaseApi;
import in.org.bravonia.android.api.apiinterfaces.UserApiInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J19: break categories with their banner, a category's playlists (from the app's server), and a
 * playlist video playing in the player with its title, counts and playlist (from the YouTube Data API).
 */
@RunWith(RobolectricTestRunner.class)
public class J19TakeABreakTest {

    @Test
    public void categoryOpensItsPlaylistsAndAVideoOpensThePlayer() throws Exception {
        try (AppRun run = new AppRun()) {
            run.signIn("9000000001", "student123");
            TakeABreakCategoryActivity categories = run.start(TakeABreakCategoryActivity.class,
                    new Intent(run.app, TakeABreakCategoryActivity.class));
            RecyclerView rows = categories.findViewById(R.id.rvCategory);
            assertEquals("[Stories]", texts(rows.getChildAt(0)).toString());
            assertEquals("[Yoga]", texts(rows.getChildAt(1)).toString());
            // The banner pager holds a single page.
            assertEquals(1, ((ViewPager) categories.findViewById(R.id.viewPager)).getAdapter().getCount());

            rows.getChildAt(0).performClick();
            Intent stories = run.nextStarted();
            assertEquals(1, stories.getIntExtra("category_id", 0));
            // Started with the very intent the category click produced, so category_id 1 reaches
            // the playlists screen.
            TakeABreakActivity playlists = run.start(TakeABreakActivity.class, stories);
            RecyclerView lists = playlists.findViewById(R.id.my_recycler);
            assertEquals(1, lists.getChildCount());
            // texts flattens the playlist row: the playlist title first, then the titles of its
            // videos in order.
            assertEquals("[Panchatantra tales, The monkey and the crocodile, The lion and the mouse]",
                    texts(lists.getChildAt(0)).toString());

            // The inner list shares the id my_recycler with the outer list, so the lookup is
            // scoped to the first playlist row.
            RecyclerView videos = lists.getChildAt(0).findViewById(R.id.my_recycler);
            videos.getChildAt(1).performClick();
            Intent play = run.nextStarted();
            assertEquals(FullScreenActivity.class.getName(), play.getComponent().getClassName());
            assertEquals("story-1-2", play.getStringExtra("VideoId"));
            assertEquals("PL-STORY-1", play.getStringExtra("passPlaylistId"));
            assertEquals("5 min", play.getStringExtra("passTime"));

            FullScreenActivity player = run.start(FullScreenActivity.class, play);
            RecyclerView others = player.findViewById(R.id.my_recycler);
            // Details and the playlist arrive separately, so the wait covers the title, the like
            // count and both playlist rows.
            run.until("the video's details and playlist", () -> !text(player, R.id.vdo_title).isEmpty()
                    && !text(player, R.id.likes).isEmpty() && others.getChildCount() == 2);
            assertEquals("The lion and the mouse", text(player, R.id.vdo_title));
            assertEquals("140", text(player, R.id.likes));
            assertEquals("2310", text(player, R.id.views));
            assertEquals("5 min", text(player, R.id.time));
            assertEquals("[The monkey and the crocodile]", texts(others.getChildAt(0)).toString());
            assertEquals("[The lion and the mouse]", texts(others.getChildAt(1)).toString());

            // The chosen video is cued, starts two seconds later, and the controls count down its time left.
            run.pass(Duration.ofSeconds(3));
            assertEquals(View.VISIBLE, player.findViewById(R.id.video_control).getVisibility());
            assertEquals("YouTubePlayer(story-1-2, playing)", playerOf(player).toString());
            String left = text(player, R.id.play_time);
            // The pattern accepts any of ten values (50 to 59 seconds), so the exact tick at which
            // the check runs does not matter.
            assertTrue(left, left.matches("--:00:5\\d"));
            player.findViewById(R.id.pause_video).performClick();
            run.settle();
            String paused = text(player, R.id.play_time);
            run.pass(Duration.ofSeconds(5));
            // After pause the player's text drops "playing", and five more seconds leave the
            // countdown where it stopped.
            assertEquals("YouTubePlayer(story-1-2)", playerOf(player).toString());
            assertEquals(paused, text(player, R.id.play_time));
        }
    }

    @Test
    public void playlistsRefusedByTheServerShowTheNoDataText() throws Exception {
        try (AppRun run = new AppRun()) {
            run.signIn("9000000001", "student123");
            // the server has ended the session since (as signing out does): it answers 401 without a body
            BaseApi.getClient(run.app).create(UserApiInterface.class).logoutUser().execute();
            TakeABreakActivity playlists = run.start(TakeABreakActivity.class,
                    new Intent(run.app, TakeABreakActivity.class).putExtra("category_id", 1));
            assertEquals(View.VISIBLE, playlists.findViewById(R.id.tvNoDataFound).getVisibility());
            // A refused request shows the no-data text but keeps the screen open.
            assertFalse(playlists.isFinishing());
        }
    }

    static Object playerOf(FullScreenActivity screen) throws ReflectiveOperationException {
        // Reads the private field mPlayer by name, so renaming that field breaks this helper at
        // run time.
        Field player = FullScreenActivity.class.getDeclaredField("mPlayer");
        player.setAccessible(true);
        return player.get(screen);
    }
}

package in.org.bravonia.android.jobs;

import static in.org.bravonia.android.AppRun.texts;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import in.org.bravonia.android.AppRun;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.FullScreenActivity;
import in.org.bravonia.android.activities.TakeABreakActivity;
import in.org.bravonia.android.activities.TakeABreakCategoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J19: break categories with their banner, a category's playlists (from the app's server), and a
 * playlist video opening in the player. What the player then asks of the YouTube Data API is
 * J20's; this test stops at the player's intent.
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
            assertEquals(1, ((ViewPager) categories.findViewById(R.id.viewPager)).getAdapter().getCount());

            rows.getChildAt(0).performClick();
            Intent stories = run.nextStarted();
            assertEquals(1, stories.getIntExtra("category_id", 0));
            TakeABreakActivity playlists = run.start(TakeABreakActivity.class, stories);
            RecyclerView lists = playlists.findViewById(R.id.my_recycler);
            assertEquals(1, lists.getChildCount());
            assertEquals("[Panchatantra tales, The monkey and the crocodile, The lion and the mouse]",
                    texts(lists.getChildAt(0)).toString());

            RecyclerView videos = lists.getChildAt(0).findViewById(R.id.my_recycler);
            videos.getChildAt(1).performClick();
            Intent play = run.nextStarted();
            assertEquals(FullScreenActivity.class.getName(), play.getComponent().getClassName());
            assertEquals("story-1-2", play.getStringExtra("VideoId"));
            assertEquals("PL-STORY-1", play.getStringExtra("passPlaylistId"));
            assertEquals("5 min", play.getStringExtra("passTime"));
        }
    }
}

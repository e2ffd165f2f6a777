package in.org.bravonia.android.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.diary.NoteListingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The note-listing part of the former S4ScreensTest, left for the diary jobs' tests. */
@RunWith(RobolectricTestRunner.class)
public class NoteListingLeftover {

    /** A listing like the first commit's: it shows the write button and counts its taps. */
    public static class TestListing extends NoteListingActivity {
        int adds;

        @Override
        public boolean shouldShowAddOption() {
            return true;
        }

        @Override
        public View.OnClickListener setOnAddClickListener() {
            return v -> adds++;
        }

        RecyclerView list() {
            return recycler;
        }
    }

    @Test
    public void noteListingBindsItsViewsAndTheWriteButton() {
        TestListing activity = Robolectric.buildActivity(TestListing.class).setup().get();
        assertNotNull(activity.list());
        View fab = activity.findViewById(R.id.fabAdd);
        assertEquals(View.VISIBLE, fab.getVisibility());
        fab.performClick();
        assertEquals(1, activity.adds);
        assertNotNull(activity.findViewById(R.id.ibEdit));
        assertNotNull(activity.findViewById(R.id.tvBatch));
    }
}

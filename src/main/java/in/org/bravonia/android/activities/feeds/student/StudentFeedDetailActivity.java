package in.org.bravonia.android.activities.feeds.student;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;

/**
 * One feed post for the student, opened from the feeds carousel of the student home.
 */
public class StudentFeedDetailActivity extends BaseActivity {

    /** Takes the caller's arguments; the screen does not read them, so none is carried. */
    public static Intent getStartIntent(Context context, int feedId) {
        return new Intent(context, StudentFeedDetailActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.title_feed);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}

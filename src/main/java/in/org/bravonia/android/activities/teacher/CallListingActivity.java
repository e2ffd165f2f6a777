package in.org.bravonia.android.activities.teacher;

import android.os.Bundle;

import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;

/**
 * The teacher's call list, opened from the teacher drawer.
 */
public class CallListingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.title_call_list);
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

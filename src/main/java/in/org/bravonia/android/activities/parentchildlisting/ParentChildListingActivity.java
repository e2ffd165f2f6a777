package in.org.bravonia.android.activities.parentchildlisting;

import android.os.Bundle;

import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;

/**
 * A parent's children, opened from the parent drawer.
 */
public class ParentChildListingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.title_my_children);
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

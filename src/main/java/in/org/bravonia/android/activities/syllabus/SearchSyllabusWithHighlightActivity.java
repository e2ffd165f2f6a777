package in.org.bravonia.android.activities.syllabus;

import android.os.Bundle;

import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;

/**
 * Syllabus search, opened from the student's search bar.
 */
public class SearchSyllabusWithHighlightActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.title_search_syllabus);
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

package in.org.bravonia.android.activities.parentchildlisting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.databinding.ActivityParentChildReportCardBinding;

/**
 * A child's report card for the parent, opened from the parent home.
 */
public class ParentChildReportCard extends BaseActivity {

    /** Takes the caller's arguments; the screen does not read them, so none is carried. */
    public static Intent getStartIntent(Context context, int studentId, int position, int batchId) {
        return new Intent(context, ParentChildReportCard.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityParentChildReportCardBinding binding = ActivityParentChildReportCardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.report_card);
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

package in.org.bravonia.android.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.databinding.ActivityAdditionalContentBinding;

/**
 * Additional content of a chapter, opened from the student's section listing.
 */
public class AdditionalContentActivity extends BaseActivity {

    /** Takes the caller's arguments; the screen does not read them, so none is carried. */
    public static Intent getStartIntent(Context context, int gradeId, int subjectId, String subjectName,
                                        int chapterId, String chapterName,
                                        int selectedBatchId, int activeBatchId) {
        return new Intent(context, AdditionalContentActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAdditionalContentBinding binding = ActivityAdditionalContentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.title_additional_content);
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

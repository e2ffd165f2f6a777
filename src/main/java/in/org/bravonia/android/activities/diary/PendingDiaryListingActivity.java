package in.org.bravonia.android.activities.diary;

import android.os.Bundle;

import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.databinding.ActivityPendingDiaryBinding;

/**
 * The class teacher's pending diary notes, opened from the teacher home. It only shows its layout
 * so far.
 */
public class PendingDiaryListingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPendingDiaryBinding binding = ActivityPendingDiaryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}

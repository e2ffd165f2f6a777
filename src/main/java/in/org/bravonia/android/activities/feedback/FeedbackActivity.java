package in.org.bravonia.android.activities.feedback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.databinding.ActivityFeedbackBinding;

/**
 * Feedback, opened from the student drawer.
 */
public class FeedbackActivity extends BaseActivity {

    public static Intent getStartIntent(Context context) {
        return new Intent(context, FeedbackActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFeedbackBinding binding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.tvTitle.setText(R.string.title_feedback);
        binding.toolbar.ivBack.setOnClickListener(v -> finish());
    }
}

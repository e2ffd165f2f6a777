/*
 * Plays the video given by the path extra, but only when the type extra is 1 and the path is not
 * empty; in any other case the screen opens and plays nothing. Up navigation closes it.
 */
package in.org.bravonia.android.activities.test;

import android.os.Bundle;
import android.text.TextUtils;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.databinding.ActivityVideoViewBinding;

/**
 * Plays one video full screen; opened from the teacher profile to play the intro video.
 * Extras: Constants.type 1 with Constants.path, the video's URL, which streams at once.
 */
public class VideoViewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityVideoViewBinding binding = ActivityVideoViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The type defaults to 0, so an intent without it plays nothing.
        int type = getIntent().getIntExtra(Constants.type, 0);
        String path = getIntent().getStringExtra(Constants.path);
        if (type == 1 && !TextUtils.isEmpty(path)) {
            binding.videoView.setLink(path, 0);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}

/*
 * Hosts the teacher's two session tabs in a ViewPager whose pages are VideoListingFragment
 * instances told apart only by their type argument. The tab strip takes its labels from the pager
 * adapter, and the starting tab comes from the launching intent.
 */
package in.org.bravonia.android.activities.videolisting;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import in.org.bravonia.android.Constants;
import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.base.BaseActivity;
import in.org.bravonia.android.databinding.ActivityVideoListingBinding;

/**
 * The teacher's sessions in two tabs: those still to upload, and the uploaded ones with their
 * review status. Opened from the drawer (first tab) and the teacher home's "My content" (the tab
 * in Constants.position).
 */
public class VideoListingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityVideoListingBinding binding = ActivityVideoListingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        setTitle(R.string.title_videos);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Under this behaviour only the visible tab's fragment reaches RESUMED; the other stays at
        // most STARTED.
        binding.vPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Position 0 is the pending tab and every other position, here only 1, the
                // uploaded one; getPageTitle keeps the same order.
                return VideoListingFragment.newInstance(position == 0 ? VideoListingFragment.PENDING : VideoListingFragment.UPLOADED);
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(position == 0 ? R.string.to_be_uploaded : R.string.uploaded);
            }
        });
        // Must follow setAdapter, since the tabs are built from the adapter's count and page
        // titles.
        binding.tablLayout.setupWithViewPager(binding.vPager);
        // A missing extra opens tab 0; ViewPager clamps an out-of-range value to 0 or 1.
        binding.vPager.setCurrentItem(getIntent().getIntExtra(Constants.position, 0));
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}

/*
 * Each page is inflated fresh in instantiateItem, added to the container and returned as its own
 * key, so isViewFromObject compares by identity and destroyItem removes that same view. Taps on
 * the read-more text and on the page body share one listener. That listener hands the page's feed
 * to the callback set by setCallback, looking the callback up at tap time; before one is set, taps
 * do nothing. The caller's list is read by reference for both the count and the items.
 */
package in.org.bravonia.android.adapters.feeds.student;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.List;

import in.org.bravonia.android.api.response.home.FeedListData;
import in.org.bravonia.android.databinding.ItemDashboardFeedBinding;

/**
 * Feed pages of the student dashboard: the feed's image (when it has one) and message, with
 * "read more" opening the feed through the callback.
 */
public class StudentDashboardFeedsAdapter extends PagerAdapter {
    private final Context context;
    private final List<FeedListData> list;
    private Callback callback;

    public StudentDashboardFeedsAdapter(Context context, List<FeedListData> list) {
        this.context = context;
        this.list = list;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ItemDashboardFeedBinding binding = ItemDashboardFeedBinding.inflate(LayoutInflater.from(context), container, false);
        // The feed is held in a final local so the click listener reports the item this page was
        // built for.
        final FeedListData feed = list.get(position);
        // The message view shows the feed's title.
        binding.tvMessage.setText(feed.getTitle());
        // A null or empty image address hides the image view instead of loading it; otherwise the
        // view is made visible and Glide loads the address into it.
        if (TextUtils.isEmpty(feed.getImage())) {
            binding.feedimage.setVisibility(View.GONE);
        } else {
            binding.feedimage.setVisibility(View.VISIBLE);
            Glide.with(context).load(feed.getImage()).into(binding.feedimage);
        }
        View.OnClickListener onClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onClick(feed);
                }
            }
        };
        binding.tvReadMore.setOnClickListener(onClick);
        binding.llMain.setOnClickListener(onClick);
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public interface Callback {
        void onClick(FeedListData bean);
    }
}

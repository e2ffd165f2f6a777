/*
 * Feeds banner images to a ViewPager and uses each page's root view as the page key.
 * instantiateItem adds that view to the container and returns it, isViewFromObject matches by
 * identity, and destroyItem removes the same view.
 */
package in.org.bravonia.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.List;

import in.org.bravonia.android.R;
import in.org.bravonia.android.api.response.TakeABreakCategoryResponse;
import in.org.bravonia.android.databinding.ViewBlueBinding;

/**
 * Banner pages of the "take a break" screen, one image per banner. A null list shows no page.
 */
public class MyCustomPagerAdapter extends PagerAdapter {
    private final Context context;
    @Nullable
    private final List<TakeABreakCategoryResponse.Data.Banner> banners;

    public MyCustomPagerAdapter(Context context, @Nullable List<TakeABreakCategoryResponse.Data.Banner> banners) {
        this.context = context;
        this.banners = banners;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so instantiateItem is never asked for a page and never
        // reads the null list.
        return banners == null ? 0 : banners.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated without attaching and then added once by hand, because PagerAdapter expects the
        // adapter to add the page view itself.
        ViewBlueBinding binding = ViewBlueBinding.inflate(LayoutInflater.from(context), container, false);
        TakeABreakCategoryResponse.Data.Banner banner = banners.get(position);
        Glide.with(context)
                .load(banner.getImage())
                .placeholder(R.drawable.ic_thumbnail_watch_history)
                .into(binding.imageView);
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the root view that instantiateItem returned.
        container.removeView((View) object);
    }
}

/*
 * Binds the activity_video_listing layout, whose root must be a CoordinatorLayout, to a TabLayout,
 * an AndroidX Toolbar and a ViewPager. inflate produces the tree and hands its root to bind, which
 * finds the three views by id and builds the binding only when all of them exist.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import in.org.bravonia.android.R;

public final class ActivityVideoListingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout tablLayout;

  /**
   * The AndroidX appcompat Toolbar, not the platform one; a platform Toolbar under this id fails
   * the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager vPager;

  private ActivityVideoListingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TabLayout tablLayout, @NonNull Toolbar toolbar, @NonNull ViewPager vPager) {
    this.rootView = rootView;
    this.tablLayout = tablLayout;
    this.toolbar = toolbar;
    this.vPager = vPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation makes inflate return the CoordinatorLayout root itself; parent is used
    // only for layout params unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.activity_video_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoListingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the exception below reports.
    int id;
    // Search order is tablLayout, toolbar, vPager; the first null stops the block with id still on
    // that view, so a layout lacking both toolbar and vPager reports toolbar.
    missingId: {
      id = R.id.tablLayout;
      TabLayout tablLayout = ViewBindings.findChildViewById(rootView, id);
      if (tablLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vPager;
      ViewPager vPager = ViewBindings.findChildViewById(rootView, id);
      if (vPager == null) {
        break missingId;
      }

      return new ActivityVideoListingBinding((CoordinatorLayout) rootView, tablLayout, toolbar,
          vPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the take-a-break layout, a LinearLayout holding a page indicator, a pager, a list and a
 * no-data label, to four typed fields. The inflate overloads create the layout and hand its root
 * to bind. bind looks up the four ids in order and builds the holder, or throws for the first one
 * absent, so every field is non-null once construction returns.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;

import in.org.bravonia.android.R;

public final class ActivityTakeABreakBinding implements ViewBinding {

  /**
   * Kept as the LinearLayout bind received; the cast in bind fails if the layout root is another
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final RecyclerView myRecycler;

  @NonNull
  public final TextView tvNoDataFound;

  @NonNull
  public final ViewPager viewPager;

  private ActivityTakeABreakBinding(@NonNull LinearLayout rootView,
      @NonNull CirclePageIndicator indicator, @NonNull RecyclerView myRecycler,
      @NonNull TextView tvNoDataFound, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.myRecycler = myRecycler;
    this.tvNoDataFound = tvNoDataFound;
    this.viewPager = viewPager;
  }

  /**
   * Returns the stored root with its concrete type, so no cast is needed for LinearLayout methods.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakeABreakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakeABreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand afterwards; passing true for
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_take_a_break, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakeABreakBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of lookups decides which id is reported. If both indicator and viewPager are
    // absent, the message names indicator, because the block exits at the first null.
    missingId: {
      id = R.id.indicator;
      CirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.my_recycler;
      RecyclerView myRecycler = ViewBindings.findChildViewById(rootView, id);
      if (myRecycler == null) {
        break missingId;
      }

      id = R.id.tvNoDataFound;
      TextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all four views were found under rootView.
      return new ActivityTakeABreakBinding((LinearLayout) rootView, indicator, myRecycler,
          tvNoDataFound, viewPager);
    }
    // Resolves the recorded id to its resource name for the message; an id with no resource entry
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

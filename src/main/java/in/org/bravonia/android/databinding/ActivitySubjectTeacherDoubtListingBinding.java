/*
 * Gives typed access to six views of the activity_subject_teacher_doubt_listing layout, among them
 * an AdView, an app bar and collapsing toolbar pair, and a RecyclerView. The inflate methods
 * inflate that layout and pass its root to bind, and bind can also wrap a view the caller already
 * holds. bind finds each view by id in declared order and throws on the first one missing.
 * Otherwise it fills the final fields through the private constructor.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import in.org.bravonia.android.R;

public final class ActivitySubjectTeacherDoubtListingBinding implements ViewBinding {
  /**
   * Root view from bind, cast to RelativeLayout, and returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final Button btnAddDoubt;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final AppBarLayout mainAppbar;

  @NonNull
  public final CollapsingToolbarLayout mainCollapsing;

  @NonNull
  public final RecyclerView recycler;

  private ActivitySubjectTeacherDoubtListingBinding(@NonNull RelativeLayout rootView,
      @NonNull AdView adView, @NonNull Button btnAddDoubt, @NonNull ImageView ivBanner,
      @NonNull AppBarLayout mainAppbar, @NonNull CollapsingToolbarLayout mainCollapsing,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnAddDoubt = btnAddDoubt;
    this.ivBanner = ivBanner;
    this.mainAppbar = mainAppbar;
    this.mainCollapsing = mainCollapsing;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubjectTeacherDoubtListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubjectTeacherDoubtListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested, so the returned view is the layout root
    // and not the parent.
    View root = inflater.inflate(R.layout.activity_subject_teacher_doubt_listing, parent, false);
    // When this is true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubjectTeacherDoubtListingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // Leaving this block by break skips the constructor call, and id is left at the first id whose
    // lookup returned null. For example, if recycler is absent, the message names R.id.recycler.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnAddDoubt;
      Button btnAddDoubt = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDoubt == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      // The lookups use the ids main_appbar and main_collapsing, while the fields are named
      // mainAppbar and mainCollapsing. Only the ids must match the layout.
      id = R.id.main_appbar;
      AppBarLayout mainAppbar = ViewBindings.findChildViewById(rootView, id);
      if (mainAppbar == null) {
        break missingId;
      }

      id = R.id.main_collapsing;
      CollapsingToolbarLayout mainCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (mainCollapsing == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new ActivitySubjectTeacherDoubtListingBinding((RelativeLayout) rootView, adView,
          btnAddDoubt, ivBanner, mainAppbar, mainCollapsing, recycler);
    }
    // Resolves the failed id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of a toolbar-style layout under a CoordinatorLayout. These
 * include a notification badge image, share and menu images, a circular profile image, an animated
 * star image with a count text, a coin container, a name text and two plain views. inflate loads
 * the layout and gives its root to bind. bind looks up the ten children in a fixed order, stops at
 * the first one that is absent, and otherwise stores them all in final fields. Callers update
 * badges, counts and names, and attach listeners, through these fields.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import in.org.bravonia.android.R;

import pl.droidsonroids.gif.GifImageView;

import ru.nikartm.support.ImageBadgeView;

public final class AppBarDrawerMenuBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as a third-party badge view, so the layout must declare that exact class (or a subclass)
   * for this id.
   */
  @NonNull
  public final ImageBadgeView actionNotification;

  @NonNull
  public final ImageView actionShare;

  @NonNull
  public final ImageView ivDrawerMenu;

  /**
   * A circular image view from a third-party library; the lookup needs the layout to use that
   * class for ivProfile.
   */
  @NonNull
  public final CircleImageView ivProfile;

  /**
   * A GIF-capable image view from a third-party library.
   */
  @NonNull
  public final GifImageView ivStar;

  @NonNull
  public final TextView ivStarCount;

  @NonNull
  public final ConstraintLayout llCoinContainer;

  @NonNull
  public final TextView tvNameDrawerToolbar;

  /**
   * Typed as plain View, so a child of any class with this id is accepted.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewStar;

  /**
   * Private; bind is the only caller, and it passes views already checked for null.
   */
  private AppBarDrawerMenuBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageBadgeView actionNotification, @NonNull ImageView actionShare,
      @NonNull ImageView ivDrawerMenu, @NonNull CircleImageView ivProfile,
      @NonNull GifImageView ivStar, @NonNull TextView ivStarCount,
      @NonNull ConstraintLayout llCoinContainer, @NonNull TextView tvNameDrawerToolbar,
      @NonNull View view, @NonNull View viewStar) {
    this.rootView = rootView;
    this.actionNotification = actionNotification;
    this.actionShare = actionShare;
    this.ivDrawerMenu = ivDrawerMenu;
    this.ivProfile = ivProfile;
    this.ivStar = ivStar;
    this.ivStarCount = ivStarCount;
    this.llCoinContainer = llCoinContainer;
    this.tvNameDrawerToolbar = tvNameDrawerToolbar;
    this.view = view;
    this.viewStar = viewStar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarDrawerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not matched to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarDrawerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; the manual addView below keeps the returned root as the
    // CoordinatorLayout, not the parent.
    View root = inflater.inflate(R.layout.app_bar_drawer_menu, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarDrawerMenuBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.action_notification;
      // The type comes from the variable it is assigned to. A child with this id but a different
      // class throws ClassCastException here rather than taking the break path.
      ImageBadgeView actionNotification = ViewBindings.findChildViewById(rootView, id);
      if (actionNotification == null) {
        break missingId;
      }

      id = R.id.action_share;
      ImageView actionShare = ViewBindings.findChildViewById(rootView, id);
      if (actionShare == null) {
        break missingId;
      }

      id = R.id.ivDrawerMenu;
      ImageView ivDrawerMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawerMenu == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      CircleImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.iv_star;
      GifImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.iv_star_count;
      TextView ivStarCount = ViewBindings.findChildViewById(rootView, id);
      if (ivStarCount == null) {
        break missingId;
      }

      id = R.id.llCoinContainer;
      ConstraintLayout llCoinContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCoinContainer == null) {
        break missingId;
      }

      id = R.id.tvNameDrawerToolbar;
      TextView tvNameDrawerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvNameDrawerToolbar == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewStar;
      View viewStar = ViewBindings.findChildViewById(rootView, id);
      if (viewStar == null) {
        break missingId;
      }

      // Needs the layout's root to be a CoordinatorLayout, or this cast throws ClassCastException.
      return new AppBarDrawerMenuBinding((CoordinatorLayout) rootView, actionNotification,
          actionShare, ivDrawerMenu, ivProfile, ivStar, ivStarCount, llCoinContainer,
          tvNameDrawerToolbar, view, viewStar);
    }
    // Only a break reaches here, so id names the failed lookup; any later lookups were never
    // tried. If iv_star is absent, the message ends with its resource name, such as
    // package:id/iv_star.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

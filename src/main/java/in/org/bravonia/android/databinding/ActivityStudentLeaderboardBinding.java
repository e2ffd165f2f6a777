/*
 * Binds the activity_student_leaderboard layout, a CoordinatorLayout root holding a TabLayout, an
 * appcompat Toolbar and a ViewPager. inflate produces the tree and passes it to bind. bind looks
 * up the three children in order and returns a binding only if all are present; otherwise it
 * throws naming the first missing id.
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

public final class ActivityStudentLeaderboardBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The field name follows the id tablLayout exactly as the layout spells it.
   */
  @NonNull
  public final TabLayout tablLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager vPager;

  private ActivityStudentLeaderboardBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActivityStudentLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the layout root that bind expects. Any parent
    // contributes layout params only.
    View root = inflater.inflate(R.layout.activity_student_leaderboard, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentLeaderboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips construction and keeps id on the lookup that failed. If
    // both toolbar and vPager were missing, only toolbar would be reported.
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

      // Requires the root to be a CoordinatorLayout. Another type throws ClassCastException after
      // the children are found.
      return new ActivityStudentLeaderboardBinding((CoordinatorLayout) rootView, tablLayout,
          toolbar, vPager);
    }
    // Resolves the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_select_subject layout, whose root is a LinearLayout, to a RecyclerView and a
 * nested toolbar binding. The inflate methods inflate the layout and pass its root to bind. bind
 * first finds the RecyclerView, then finds the toolbar's root view and wraps it with
 * ToolbarNewBinding.bind. A missing view produces a NullPointerException naming its id.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class ActivitySelectSubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSubjectList;

  /**
   * Holds a separate binding object rather than a View, giving typed access to the views inside
   * the toolbar layout.
   */
  @NonNull
  public final ToolbarNewBinding toolbar;

  private ActivitySelectSubjectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSubjectList, @NonNull ToolbarNewBinding toolbar) {
    this.rootView = rootView;
    this.rvSubjectList = rvSubjectList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectSubjectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, with its id kept in "id".
    int id;
    missingId: {
      id = R.id.rvSubjectList;
      RecyclerView rvSubjectList = ViewBindings.findChildViewById(rootView, id);
      if (rvSubjectList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as View because only its own binding class knows the toolbar root's type.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind does its own lookups inside the toolbar view, so a view missing there
      // fails inside ToolbarNewBinding.bind rather than through the missingId path below.
      ToolbarNewBinding binding_toolbar = ToolbarNewBinding.bind(toolbar);

      // This cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivitySelectSubjectBinding((LinearLayout) rootView, rvSubjectList,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

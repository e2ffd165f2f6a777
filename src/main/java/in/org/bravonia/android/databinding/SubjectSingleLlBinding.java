/*
 * Binds the subject_single_ll layout, whose LinearLayout root is also exposed as linearLl, and
 * requires two children, parent_ll and tv_name1. bind casts the root first and then finds the
 * children. The private constructor only stores the results, and a missing child makes bind throw
 * NullPointerException naming it.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class SubjectSingleLlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView and getRoot(); it is the root view itself, never looked up by id.
   */
  @NonNull
  public final LinearLayout linearLl;

  @NonNull
  public final LinearLayout parentLl;

  @NonNull
  public final TextView tvName1;

  private SubjectSingleLlBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearLl,
      @NonNull LinearLayout parentLl, @NonNull TextView tvName1) {
    this.rootView = rootView;
    this.linearLl = linearLl;
    this.parentLl = parentLl;
    this.tvName1 = tvName1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectSingleLlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectSingleLlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; addView attaches only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.subject_single_ll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectSingleLlBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException even
    // when both children are missing.
    LinearLayout linearLl = (LinearLayout) rootView;

    int id;
    // On a break id names the missing child; parent_ll is checked first, so if both are absent
    // only parent_ll is reported.
    missingId: {
      id = R.id.parent_ll;
      LinearLayout parentLl = ViewBindings.findChildViewById(rootView, id);
      if (parentLl == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      return new SubjectSingleLlBinding((LinearLayout) rootView, linearLl, parentLl, tvName1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

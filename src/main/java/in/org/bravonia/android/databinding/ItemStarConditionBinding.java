/*
 * Wraps the item_star_condition layout, whose root is a single TextView, and exposes it both
 * through getRoot and as the public textView field. Bind rejects a null view and casts it; no
 * child lookups are needed.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.org.bravonia.android.R;

public final class ItemStarConditionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private ItemStarConditionBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStarConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStarConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_star_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStarConditionBinding bind(@NonNull View rootView) {
    // Without this check a null view would cast cleanly and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // textView is the root itself, so rootView and textView always refer to the same view; a
    // non-TextView root throws ClassCastException here.
    TextView textView = (TextView) rootView;

    return new ItemStarConditionBinding((TextView) rootView, textView);
  }
}

/*
 * Gives typed access to the question_indicator_view layout: a FrameLayout root and one TextView.
 * Both inflate overloads build the view tree and pass it to bind. bind looks up the child by ID
 * and throws before any object exists if the child is absent, so each instance holds non-null
 * views.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class QuestionIndicatorViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvIndicator;

  private QuestionIndicatorViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvIndicator) {
    this.rootView = rootView;
    this.tvIndicator = tvIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionIndicatorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionIndicatorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // separately keeps the inflated root, not the parent, as the bound view. A true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.question_indicator_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionIndicatorViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search runs beneath each direct child and never matches the root itself. A view with
      // this ID but another class throws ClassCastException here, not the message below.
      TextView tvIndicator = ViewBindings.findChildViewById(rootView, R.id.tvIndicator);
      if (tvIndicator == null) {
        id = R.id.tvIndicator;
        break missingId;
      }
      return new QuestionIndicatorViewBinding((FrameLayout) rootView, tvIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

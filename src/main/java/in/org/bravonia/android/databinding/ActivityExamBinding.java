/*
 * Binds the layout activity_exam to a RelativeLayout root and eight child views: a bottom bar, a
 * ViewPager, previous and next buttons, a question container, an indicator RecyclerView and two
 * text views. inflate inflates the layout and hands its root to bind, which finds each child by id
 * and either builds the binding or throws an exception naming the first missing id.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import in.org.bravonia.android.R;

public final class ActivityExamBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ViewPager containerPager;

  @NonNull
  public final Button ibNext;

  @NonNull
  public final Button ibPrevious;

  @NonNull
  public final FrameLayout questionLayout;

  @NonNull
  public final RecyclerView recyclerIndicator;

  @NonNull
  public final TextView tvQuestionIndex;

  @NonNull
  public final TextView tvRemainingQuestionCount;

  /**
   * Only bind calls this, after each lookup is known to be non-null; the two Button and the two
   * TextView parameters share types, so their order must stay aligned with the call in bind.
   */
  private ActivityExamBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottomBar,
      @NonNull ViewPager containerPager, @NonNull Button ibNext, @NonNull Button ibPrevious,
      @NonNull FrameLayout questionLayout, @NonNull RecyclerView recyclerIndicator,
      @NonNull TextView tvQuestionIndex, @NonNull TextView tvRemainingQuestionCount) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.containerPager = containerPager;
    this.ibNext = ibNext;
    this.ibPrevious = ibPrevious;
    this.questionLayout = questionLayout;
    this.recyclerIndicator = recyclerIndicator;
    this.tvQuestionIndex = tvQuestionIndex;
    this.tvRemainingQuestionCount = tvRemainingQuestionCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout's root, not the parent; a
    // true attachToParent then needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A failed lookup breaks out past the return, leaving id set to the view that was not found,
    // and lookups follow the alphabetical order of the field names.
    missingId: {
      id = R.id.bottom_bar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.container_pager;
      ViewPager containerPager = ViewBindings.findChildViewById(rootView, id);
      if (containerPager == null) {
        break missingId;
      }

      id = R.id.ibNext;
      Button ibNext = ViewBindings.findChildViewById(rootView, id);
      if (ibNext == null) {
        break missingId;
      }

      id = R.id.ibPrevious;
      Button ibPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ibPrevious == null) {
        break missingId;
      }

      id = R.id.questionLayout;
      FrameLayout questionLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionLayout == null) {
        break missingId;
      }

      id = R.id.recyclerIndicator;
      RecyclerView recyclerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (recyclerIndicator == null) {
        break missingId;
      }

      id = R.id.tvQuestionIndex;
      TextView tvQuestionIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionIndex == null) {
        break missingId;
      }

      id = R.id.tvRemainingQuestionCount;
      TextView tvRemainingQuestionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingQuestionCount == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, and a different root type
      // throws a ClassCastException here.
      return new ActivityExamBinding((RelativeLayout) rootView, bottomBar, containerPager, ibNext,
          ibPrevious, questionLayout, recyclerIndicator, tvQuestionIndex, tvRemainingQuestionCount);
    }
    // Turns the numeric id into its package:type/entry name, for example ending in id/ibNext, so
    // the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

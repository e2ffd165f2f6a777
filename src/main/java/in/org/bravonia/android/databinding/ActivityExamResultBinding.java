/*
 * Gives typed access to R.layout.activity_exam_result: a RelativeLayout root holding a
 * LinearLayout, a ViewPager, two Buttons and a RecyclerView. Both inflate overloads send the
 * inflated root through bind. bind builds the object only when all five ids resolve; otherwise it
 * throws a NullPointerException naming the first id that is missing.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import in.org.bravonia.android.R;

public final class ActivityExamResultBinding implements ViewBinding {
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
  public final RecyclerView recyclerIndicator;

  /**
   * Private, and its only caller is bind after its null checks, so every field here is non-null.
   */
  private ActivityExamResultBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomBar, @NonNull ViewPager containerPager, @NonNull Button ibNext,
      @NonNull Button ibPrevious, @NonNull RecyclerView recyclerIndicator) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.containerPager = containerPager;
    this.ibNext = ibNext;
    this.ibPrevious = ibPrevious;
    this.recyclerIndicator = recyclerIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root that bind casts.
    // Attaching, when requested, happens afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_exam_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The underscored ids bottom_bar and container_pager map to the camel-case fields bottomBar
      // and containerPager.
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

      id = R.id.recyclerIndicator;
      RecyclerView recyclerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (recyclerIndicator == null) {
        break missingId;
      }

      return new ActivityExamResultBinding((RelativeLayout) rootView, bottomBar, containerPager,
          ibNext, ibPrevious, recyclerIndicator);
    }
    // Each step assigns id before its lookup, so id holds the id that failed. For example, with
    // ibNext absent, bottom_bar and container_pager are found and the message names ibNext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

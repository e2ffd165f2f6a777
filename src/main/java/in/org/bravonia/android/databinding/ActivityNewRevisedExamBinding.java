/*
 * Ties the activity_new_revised_exam layout to typed fields: inflate builds the view tree and
 * passes its root to bind. bind looks up eleven children by id in a fixed order, among them a
 * ViewPager, a RecyclerView, several LinearLayouts and TextViews and a plain View, and gives them
 * to the private constructor. The toolbar is handled differently: its view is found by id and then
 * wrapped in a ToolbarNewBinding, so callers reach it through that nested binding. A binding is
 * only returned once every lookup has succeeded.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityNewRevisedExamBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final ViewPager containerPager;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final LinearLayout llPrevious;

  @NonNull
  public final LinearLayout questionLayout;

  @NonNull
  public final RecyclerView recyclerIndicator;

  /**
   * Holds the nested binding built from the toolbar view, not the view itself.
   */
  @NonNull
  public final ToolbarNewBinding toolbar;

  @NonNull
  public final TextView tvQuestionIndex;

  @NonNull
  public final TextView tvRemainingQuestionCount;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Typed as a plain View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View view;

  private ActivityNewRevisedExamBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomBar, @NonNull ViewPager containerPager,
      @NonNull LinearLayout llNext, @NonNull LinearLayout llPrevious,
      @NonNull LinearLayout questionLayout, @NonNull RecyclerView recyclerIndicator,
      @NonNull ToolbarNewBinding toolbar, @NonNull TextView tvQuestionIndex,
      @NonNull TextView tvRemainingQuestionCount, @NonNull TextView tvSubmit, @NonNull View view) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.containerPager = containerPager;
    this.llNext = llNext;
    this.llPrevious = llPrevious;
    this.questionLayout = questionLayout;
    this.recyclerIndicator = recyclerIndicator;
    this.toolbar = toolbar;
    this.tvQuestionIndex = tvQuestionIndex;
    this.tvRemainingQuestionCount = tvRemainingQuestionCount;
    this.tvSubmit = tvSubmit;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewRevisedExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewRevisedExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but the root is attached separately, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_revised_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewRevisedExamBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.bottom_bar;
      RelativeLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.container_pager;
      ViewPager containerPager = ViewBindings.findChildViewById(rootView, id);
      if (containerPager == null) {
        break missingId;
      }

      id = R.id.llNext;
      LinearLayout llNext = ViewBindings.findChildViewById(rootView, id);
      if (llNext == null) {
        break missingId;
      }

      id = R.id.llPrevious;
      LinearLayout llPrevious = ViewBindings.findChildViewById(rootView, id);
      if (llPrevious == null) {
        break missingId;
      }

      id = R.id.questionLayout;
      LinearLayout questionLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionLayout == null) {
        break missingId;
      }

      id = R.id.recyclerIndicator;
      RecyclerView recyclerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (recyclerIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it is handed to ToolbarNewBinding.bind next, not stored
      // directly.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so a missing toolbar is reported here by its own id. Any
      // exception thrown inside the nested bind propagates unchanged, since it is outside the
      // labeled break path.
      ToolbarNewBinding binding_toolbar = ToolbarNewBinding.bind(toolbar);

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

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // This is the last lookup. If only view is absent, the ten earlier views were still found
      // and discarded, and the message names view.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout. The nested toolbar
      // binding is passed in place of the raw toolbar view.
      return new ActivityNewRevisedExamBinding((RelativeLayout) rootView, bottomBar, containerPager,
          llNext, llPrevious, questionLayout, recyclerIndicator, binding_toolbar, tvQuestionIndex,
          tvRemainingQuestionCount, tvSubmit, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

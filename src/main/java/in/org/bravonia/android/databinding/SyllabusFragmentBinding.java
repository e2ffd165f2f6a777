/*
 * Binds the syllabus_fragment layout, whose root is a CardView, to sixteen typed child references,
 * including a PieChart from the MPAndroidChart library. Both inflate overloads end in bind, which
 * looks up every child by id in a fixed order. bind stops at the first miss and throws an
 * exception naming that id. Once built, the binding never changes its references; callers read the
 * public fields and use getRoot for the card itself.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;

import in.org.bravonia.android.R;

public final class SyllabusFragmentBinding implements ViewBinding {
  /**
   * This is the inflated layout root and the only field not taken from a child lookup. It is
   * exposed through getRoot as a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout contentHolder;

  @NonNull
  public final TextView daysattended;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivTrophy;

  @NonNull
  public final TextView percentage;

  /**
   * Typed as the charting library's PieChart, so the view with id piechart must be that class or a
   * subclass. A view of another type fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final PieChart piechart;

  @NonNull
  public final LinearLayout pielayout;

  @NonNull
  public final RelativeLayout rankHolder;

  @NonNull
  public final RelativeLayout rankLayout;

  @NonNull
  public final TextView releasedDays;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView totaldays;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView userName;

  /**
   * Typed as plain View, so any widget carrying this id satisfies the lookup.
   */
  @NonNull
  public final View view;

  /**
   * Like view, this accepts any widget class; only the presence of the id is checked.
   */
  @NonNull
  public final View view1;

  private SyllabusFragmentBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout contentHolder, @NonNull TextView daysattended,
      @NonNull ImageView image, @NonNull ImageView ivTrophy, @NonNull TextView percentage,
      @NonNull PieChart piechart, @NonNull LinearLayout pielayout,
      @NonNull RelativeLayout rankHolder, @NonNull RelativeLayout rankLayout,
      @NonNull TextView releasedDays, @NonNull TextView textView, @NonNull TextView totaldays,
      @NonNull TextView tvRank, @NonNull TextView userName, @NonNull View view,
      @NonNull View view1) {
    this.rootView = rootView;
    this.contentHolder = contentHolder;
    this.daysattended = daysattended;
    this.image = image;
    this.ivTrophy = ivTrophy;
    this.percentage = percentage;
    this.piechart = piechart;
    this.pielayout = pielayout;
    this.rankHolder = rankHolder;
    this.rankLayout = rankLayout;
    this.releasedDays = releasedDays;
    this.textView = textView;
    this.totaldays = totaldays;
    this.tvRank = tvRank;
    this.userName = userName;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SyllabusFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the root gets no parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyllabusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent while passing false for attachToRoot produces layout params suited
    // to that parent but still returns the card root rather than the parent. Attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.syllabus_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyllabusFragmentBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id that failed.
    int id;
    missingId: {
      id = R.id.contentHolder;
      // Searches the root's descendants; a null result means this id is absent from the inflated
      // hierarchy.
      RelativeLayout contentHolder = ViewBindings.findChildViewById(rootView, id);
      if (contentHolder == null) {
        break missingId;
      }

      id = R.id.daysattended;
      TextView daysattended = ViewBindings.findChildViewById(rootView, id);
      if (daysattended == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivTrophy;
      ImageView ivTrophy = ViewBindings.findChildViewById(rootView, id);
      if (ivTrophy == null) {
        break missingId;
      }

      id = R.id.percentage;
      TextView percentage = ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
        break missingId;
      }

      id = R.id.piechart;
      PieChart piechart = ViewBindings.findChildViewById(rootView, id);
      if (piechart == null) {
        break missingId;
      }

      id = R.id.pielayout;
      LinearLayout pielayout = ViewBindings.findChildViewById(rootView, id);
      if (pielayout == null) {
        break missingId;
      }

      id = R.id.rank_holder;
      RelativeLayout rankHolder = ViewBindings.findChildViewById(rootView, id);
      if (rankHolder == null) {
        break missingId;
      }

      id = R.id.rankLayout;
      RelativeLayout rankLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankLayout == null) {
        break missingId;
      }

      id = R.id.releasedDays;
      TextView releasedDays = ViewBindings.findChildViewById(rootView, id);
      if (releasedDays == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.totaldays;
      TextView totaldays = ViewBindings.findChildViewById(rootView, id);
      if (totaldays == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after all sixteen lookups succeed. A root of
      // another class throws ClassCastException rather than the missing-view error.
      return new SyllabusFragmentBinding((CardView) rootView, contentHolder, daysattended, image,
          ivTrophy, percentage, piechart, pielayout, rankHolder, rankLayout, releasedDays, textView,
          totaldays, tvRank, userName, view, view1);
    }
    // For example, if the pie chart is absent, id still equals R.id.piechart, and the thrown
    // message ends with that view's full resource name. Later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the report_fragment layout, whose root is a CardView.
 * Both inflate overloads inflate the layout and hand the root to bind. bind looks up fifteen child
 * views by ID in a fixed order and passes them, with the cast root, to the private constructor.
 * Lookup stops at the first absent view and reports its resource name in a NullPointerException,
 * so a binding that is built never holds a null field. Callers reach the root through getRoot and
 * the children through the public final fields.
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

/**
 * A view binding class for the 'report_fragment' layout file.
 */
public final class ReportFragmentBinding implements ViewBinding {
  /**
   * The root is private and exposed only through getRoot, whose CardView return type rests on the
   * cast made in bind.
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

  @NonNull
  public final PieChart piechart;

  @NonNull
  public final LinearLayout pielayout;

  @NonNull
  public final RelativeLayout rankHolder;

  @NonNull
  public final RelativeLayout rankLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView totaldays;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView userName;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ReportFragmentBinding(@NonNull CardView rootView, @NonNull RelativeLayout contentHolder,
      @NonNull TextView daysattended, @NonNull ImageView image, @NonNull ImageView ivTrophy,
      @NonNull TextView percentage, @NonNull PieChart piechart, @NonNull LinearLayout pielayout,
      @NonNull RelativeLayout rankHolder, @NonNull RelativeLayout rankLayout,
      @NonNull TextView textView, @NonNull TextView totaldays, @NonNull TextView tvRank,
      @NonNull TextView userName, @NonNull View view, @NonNull View view1) {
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
  public static ReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below, while parent still supplies
    // layout parameters for the root. Passing attachToParent as true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.report_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a break out of the labeled block it
    // still names the view that was not found.
    int id;
    missingId: {
      id = R.id.contentHolder;
      // findChildViewById searches the views below rootView, not rootView itself.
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
      // The field rankHolder is looked up under the layout ID rank_holder, and an error for it
      // would show that layout spelling.
      RelativeLayout rankHolder = ViewBindings.findChildViewById(rootView, id);
      if (rankHolder == null) {
        break missingId;
      }

      id = R.id.rankLayout;
      RelativeLayout rankLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankLayout == null) {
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

      // Reached only after all fifteen lookups succeed. The cast throws ClassCastException if the
      // given root is not a CardView.
      return new ReportFragmentBinding((CardView) rootView, contentHolder, daysattended, image,
          ivTrophy, percentage, piechart, pielayout, rankHolder, rankLayout, textView, totaldays,
          tvRank, userName, view, view1);
    }
    // Example: if contentHolder is found but daysattended is not, id still equals
    // R.id.daysattended, so the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

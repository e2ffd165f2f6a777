/*
 * Inflates the exam-result layout, whose root is a CardView, and binds fourteen views below it.
 * These include a PieChart from the MPAndroidChart library, several text views, an icon, two
 * layouts and a plain View. inflate reads R.layout.fragment_exam_result and passes the root to
 * bind. bind resolves each id in a fixed sequence and either builds the binding with all of them
 * or throws, naming the first id it could not find. Every field is final and non-null, so code
 * that uses the binding can set text or chart data on any field without null checks.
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

public final class FragmentExamResultBinding implements ViewBinding {
  /**
   * Declared as CardView, so bind requires the inflated or passed root to be a CardView, and
   * getRoot returns it without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout contentHolder;

  @NonNull
  public final TextView currentWeek;

  @NonNull
  public final TextView daysattended;

  @NonNull
  public final ImageView graphIcon;

  @NonNull
  public final TextView headingTxt;

  @NonNull
  public final TextView lastWeekMinutes;

  @NonNull
  public final TextView percentage;

  @NonNull
  public final PieChart piechart;

  @NonNull
  public final LinearLayout pielayout;

  @NonNull
  public final TextView releasedDays;

  @NonNull
  public final TextView totaldays;

  @NonNull
  public final TextView txtLastWeek;

  @NonNull
  public final TextView txtThisWeek;

  /**
   * Typed only as View, so any widget with this id is accepted and no type cast can fail for this
   * field.
   */
  @NonNull
  public final View view;

  /**
   * Private, and called only by bind after every argument has been checked for null.
   */
  private FragmentExamResultBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout contentHolder, @NonNull TextView currentWeek,
      @NonNull TextView daysattended, @NonNull ImageView graphIcon, @NonNull TextView headingTxt,
      @NonNull TextView lastWeekMinutes, @NonNull TextView percentage, @NonNull PieChart piechart,
      @NonNull LinearLayout pielayout, @NonNull TextView releasedDays, @NonNull TextView totaldays,
      @NonNull TextView txtLastWeek, @NonNull TextView txtThisWeek, @NonNull View view) {
    this.rootView = rootView;
    this.contentHolder = contentHolder;
    this.currentWeek = currentWeek;
    this.daysattended = daysattended;
    this.graphIcon = graphIcon;
    this.headingTxt = headingTxt;
    this.lastWeekMinutes = lastWeekMinutes;
    this.percentage = percentage;
    this.piechart = piechart;
    this.pielayout = pielayout;
    this.releasedDays = releasedDays;
    this.totaldays = totaldays;
    this.txtLastWeek = txtLastWeek;
    this.txtThisWeek = txtThisWeek;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExamResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExamResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // while still returning the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_exam_result, parent, false);
    // addView is called on parent, so a true attachToParent with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExamResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The checks start with contentHolder and end with view. If both graphIcon and view were
      // absent, only graphIcon would be named, because it is tried first.
      id = R.id.contentHolder;
      RelativeLayout contentHolder = ViewBindings.findChildViewById(rootView, id);
      if (contentHolder == null) {
        break missingId;
      }

      id = R.id.current_week;
      TextView currentWeek = ViewBindings.findChildViewById(rootView, id);
      if (currentWeek == null) {
        break missingId;
      }

      id = R.id.daysattended;
      TextView daysattended = ViewBindings.findChildViewById(rootView, id);
      if (daysattended == null) {
        break missingId;
      }

      id = R.id.graphIcon;
      ImageView graphIcon = ViewBindings.findChildViewById(rootView, id);
      if (graphIcon == null) {
        break missingId;
      }

      id = R.id.heading_txt;
      TextView headingTxt = ViewBindings.findChildViewById(rootView, id);
      if (headingTxt == null) {
        break missingId;
      }

      id = R.id.last_week_minutes;
      TextView lastWeekMinutes = ViewBindings.findChildViewById(rootView, id);
      if (lastWeekMinutes == null) {
        break missingId;
      }

      id = R.id.percentage;
      TextView percentage = ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
        break missingId;
      }

      id = R.id.piechart;
      // The generic lookup casts to the declared type. A view with this id that is not a PieChart
      // therefore fails here with ClassCastException instead of breaking out.
      PieChart piechart = ViewBindings.findChildViewById(rootView, id);
      if (piechart == null) {
        break missingId;
      }

      id = R.id.pielayout;
      LinearLayout pielayout = ViewBindings.findChildViewById(rootView, id);
      if (pielayout == null) {
        break missingId;
      }

      id = R.id.releasedDays;
      TextView releasedDays = ViewBindings.findChildViewById(rootView, id);
      if (releasedDays == null) {
        break missingId;
      }

      id = R.id.totaldays;
      TextView totaldays = ViewBindings.findChildViewById(rootView, id);
      if (totaldays == null) {
        break missingId;
      }

      id = R.id.txt_last_week;
      TextView txtLastWeek = ViewBindings.findChildViewById(rootView, id);
      if (txtLastWeek == null) {
        break missingId;
      }

      id = R.id.txt_this_week;
      TextView txtThisWeek = ViewBindings.findChildViewById(rootView, id);
      if (txtThisWeek == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // All fourteen lookups have succeeded at this point, so the cast of rootView to CardView is
      // the only step left that can fail.
      return new FragmentExamResultBinding((CardView) rootView, contentHolder, currentWeek,
          daysattended, graphIcon, headingTxt, lastWeekMinutes, percentage, piechart, pielayout,
          releasedDays, totaldays, txtLastWeek, txtThisWeek, view);
    }
    // Example: for a layout missing only piechart, id is left as R.id.piechart and the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

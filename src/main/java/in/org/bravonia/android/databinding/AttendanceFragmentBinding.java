/*
 * Holds typed references to the views of the attendance_fragment layout, whose root is a CardView
 * and which includes a PieChart from the charting library. inflate builds the view tree, and bind
 * resolves fifteen children by id in a fixed order. bind stops at the first child it cannot find
 * and throws with that id's resource name. On success every field is non-null and fixed for the
 * life of the holder, and getRoot returns the CardView that callers attach or display.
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
 * Every public field is filled by an id lookup; none is filled by casting the root.
 */
public final class AttendanceFragmentBinding implements ViewBinding {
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
   * Typed as the charting library's PieChart, so the element with this id must be that class or a
   * subclass. Otherwise the assignment in bind fails with ClassCastException.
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
  public final TextView textView;

  @NonNull
  public final TextView totaldays;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView userName;

  /**
   * Declared as a plain View, so a view of any class under this id passes the type check.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  private AttendanceFragmentBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout contentHolder, @NonNull TextView daysattended,
      @NonNull ImageView image, @NonNull ImageView ivTrophy, @NonNull TextView percentage,
      @NonNull PieChart piechart, @NonNull LinearLayout pielayout,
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
  public static AttendanceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment stays with the addView below, so
    // bind receives the CardView rather than the parent.
    View root = inflater.inflate(R.layout.attendance_fragment, parent, false);
    // Callers passing true must also pass a non-null parent; a null parent throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is the only success path. A break from any failed lookup skips the
    // constructor and falls through to the throw below, with id still set to the view that was
    // missing.
    missingId: {
      id = R.id.contentHolder;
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

      // This is the last lookup, so reaching the return means all fifteen ids resolved.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast to CardView happens only here. A root of another class therefore passes every
      // lookup and then fails with ClassCastException.
      return new AttendanceFragmentBinding((CardView) rootView, contentHolder, daysattended, image,
          ivTrophy, percentage, piechart, pielayout, rankHolder, rankLayout, textView, totaldays,
          tvRank, userName, view, view1);
    }
    // Ids are checked in the order written. For instance, a layout that has contentHolder,
    // daysattended and image but lacks ivTrophy reports ivTrophy here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the child views of the activity_see_attendance layout, so callers
 * reach each view without their own id lookups. Callers either inflate the layout through one of
 * the two inflate methods or pass an already inflated root to bind. Both paths end in bind, which
 * finds all 24 child views by id and throws a NullPointerException naming the first id it cannot
 * find. Only when every view is found does it call the private constructor. The resulting object
 * does not change afterwards: every field is final and set once, and getRoot returns the
 * RelativeLayout the lookups started from.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import in.org.bravonia.android.R;

public final class ActivitySeeAttendanceBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot. Its type is RelativeLayout because
   * bind casts the layout's root to that class before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An AdView from the Google Mobile Ads library; bind looks it up like any other child, so a
   * layout without R.id.adView fails to bind.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final Button btnDashboard;

  @NonNull
  public final GridView calendarGrid;

  /**
   * Comes from R.id.calender and is separate from calendarGrid, which comes from
   * R.id.calendar_grid; bind requires both ids to be present.
   */
  @NonNull
  public final RecyclerView calender;

  @NonNull
  public final ConstraintLayout clCoin;

  @NonNull
  public final ConstraintLayout clStreak;

  @NonNull
  public final ConstraintLayout clStreakData;

  /**
   * Underscored ids become camel-case fields: bind looks up R.id.days_grid to fill daysGrid.
   */
  @NonNull
  public final GridView daysGrid;

  @NonNull
  public final ImageButton ibNext;

  @NonNull
  public final ImageButton ibPrevious;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconCoin;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout llCalendarContainer;

  @NonNull
  public final TextView tvApproved;

  @NonNull
  public final TextView tvAvailableCoinsTitle;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCurrentStreakTitle;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvMonthName;

  @NonNull
  public final TextView tvRejected;

  @NonNull
  public final TextView tvStreakCount;

  @NonNull
  public final TextView tvToBeUploaded;

  @NonNull
  public final TextView tvUnderReview;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a view, so no
   * argument is null when it runs.
   */
  private ActivitySeeAttendanceBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull Button btnDashboard, @NonNull GridView calendarGrid, @NonNull RecyclerView calender,
      @NonNull ConstraintLayout clCoin, @NonNull ConstraintLayout clStreak,
      @NonNull ConstraintLayout clStreakData, @NonNull GridView daysGrid,
      @NonNull ImageButton ibNext, @NonNull ImageButton ibPrevious, @NonNull ImageView ivIcon,
      @NonNull ImageView ivIconCoin, @NonNull LinearLayout layout,
      @NonNull LinearLayout llCalendarContainer, @NonNull TextView tvApproved,
      @NonNull TextView tvAvailableCoinsTitle, @NonNull TextView tvCoin,
      @NonNull TextView tvCurrentStreakTitle, @NonNull TextView tvDays, @NonNull TextView tvMonthName,
      @NonNull TextView tvRejected, @NonNull TextView tvStreakCount, @NonNull TextView tvToBeUploaded,
      @NonNull TextView tvUnderReview) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnDashboard = btnDashboard;
    this.calendarGrid = calendarGrid;
    this.calender = calender;
    this.clCoin = clCoin;
    this.clStreak = clStreak;
    this.clStreakData = clStreakData;
    this.daysGrid = daysGrid;
    this.ibNext = ibNext;
    this.ibPrevious = ibPrevious;
    this.ivIcon = ivIcon;
    this.ivIconCoin = ivIconCoin;
    this.layout = layout;
    this.llCalendarContainer = llCalendarContainer;
    this.tvApproved = tvApproved;
    this.tvAvailableCoinsTitle = tvAvailableCoinsTitle;
    this.tvCoin = tvCoin;
    this.tvCurrentStreakTitle = tvCurrentStreakTitle;
    this.tvDays = tvDays;
    this.tvMonthName = tvMonthName;
    this.tvRejected = tvRejected;
    this.tvStreakCount = tvStreakCount;
    this.tvToBeUploaded = tvToBeUploaded;
    this.tvUnderReview = tvUnderReview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view given to bind; every public field points to a view found beneath it.
    return rootView;
  }

  @NonNull
  public static ActivitySeeAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters from, so layout
    // attributes set on the root in XML are not applied until a container assigns its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeeAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout parameters from it.
    // Attaching is always left to the explicit addView below, so the root is added to the parent
    // at most once.
    View root = inflater.inflate(R.layout.activity_see_attendance, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been attached, so if a child view is missing, the exception is
    // thrown while the root is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySeeAttendanceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, with its id kept in "id".
    int id;
    // Lookups run in field order, so when several views are absent the error names the first one
    // in this sequence. For example, a layout lacking both R.id.ibNext and R.id.tvCoin reports
    // ibNext.
    missingId: {
      id = R.id.adView;
      // findChildViewById searches the views below rootView and returns null, rather than
      // throwing, when no view carries the id.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnDashboard;
      Button btnDashboard = ViewBindings.findChildViewById(rootView, id);
      if (btnDashboard == null) {
        break missingId;
      }

      id = R.id.calendar_grid;
      GridView calendarGrid = ViewBindings.findChildViewById(rootView, id);
      if (calendarGrid == null) {
        break missingId;
      }

      id = R.id.calender;
      RecyclerView calender = ViewBindings.findChildViewById(rootView, id);
      if (calender == null) {
        break missingId;
      }

      id = R.id.clCoin;
      ConstraintLayout clCoin = ViewBindings.findChildViewById(rootView, id);
      if (clCoin == null) {
        break missingId;
      }

      id = R.id.clStreak;
      ConstraintLayout clStreak = ViewBindings.findChildViewById(rootView, id);
      if (clStreak == null) {
        break missingId;
      }

      id = R.id.clStreakData;
      ConstraintLayout clStreakData = ViewBindings.findChildViewById(rootView, id);
      if (clStreakData == null) {
        break missingId;
      }

      id = R.id.days_grid;
      GridView daysGrid = ViewBindings.findChildViewById(rootView, id);
      if (daysGrid == null) {
        break missingId;
      }

      id = R.id.ibNext;
      ImageButton ibNext = ViewBindings.findChildViewById(rootView, id);
      if (ibNext == null) {
        break missingId;
      }

      id = R.id.ibPrevious;
      ImageButton ibPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ibPrevious == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivIconCoin;
      ImageView ivIconCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivIconCoin == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.llCalendarContainer;
      LinearLayout llCalendarContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCalendarContainer == null) {
        break missingId;
      }

      id = R.id.tvApproved;
      TextView tvApproved = ViewBindings.findChildViewById(rootView, id);
      if (tvApproved == null) {
        break missingId;
      }

      id = R.id.tvAvailableCoinsTitle;
      TextView tvAvailableCoinsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableCoinsTitle == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvCurrentStreakTitle;
      TextView tvCurrentStreakTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentStreakTitle == null) {
        break missingId;
      }

      id = R.id.tvDays;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tvMonthName;
      TextView tvMonthName = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthName == null) {
        break missingId;
      }

      id = R.id.tvRejected;
      TextView tvRejected = ViewBindings.findChildViewById(rootView, id);
      if (tvRejected == null) {
        break missingId;
      }

      id = R.id.tvStreakCount;
      TextView tvStreakCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStreakCount == null) {
        break missingId;
      }

      id = R.id.tvToBeUploaded;
      TextView tvToBeUploaded = ViewBindings.findChildViewById(rootView, id);
      if (tvToBeUploaded == null) {
        break missingId;
      }

      id = R.id.tvUnderReview;
      TextView tvUnderReview = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderReview == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; a root of any other class
      // throws ClassCastException here, after all lookups have passed.
      return new ActivitySeeAttendanceBinding((RelativeLayout) rootView, adView, btnDashboard,
          calendarGrid, calender, clCoin, clStreak, clStreakData, daysGrid, ibNext, ibPrevious,
          ivIcon, ivIconCoin, layout, llCalendarContainer, tvApproved, tvAvailableCoinsTitle,
          tvCoin, tvCurrentStreakTitle, tvDays, tvMonthName, tvRejected, tvStreakCount,
          tvToBeUploaded, tvUnderReview);
    }
    // This line is reached only through a break, so id still holds the id whose lookup returned
    // null. getResourceName turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers need no throws clause and a
    // mismatch between layout and binding stops at the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

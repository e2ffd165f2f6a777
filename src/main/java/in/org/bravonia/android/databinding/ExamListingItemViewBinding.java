/*
 * Holds typed references to the exam_listing_item_view layout: the AppCompatButtons btnRetest and
 * btnTaleRetest, the CardView cardFailed, the View leftView, two nested LinearLayouts and nine
 * TextViews. The root LinearLayout is exposed both as rootView and as itemHolder. Both inflate
 * overloads end in bind. bind resolves fifteen child views in a fixed order and constructs the
 * binding only when every one is present. Otherwise the first absent id is reported in a
 * NullPointerException.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

/**
 * All sixteen public fields are final and non-null once constructed; itemHolder is the only one
 * not obtained by lookup.
 */
public final class ExamListingItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnRetest;

  @NonNull
  public final AppCompatButton btnTaleRetest;

  @NonNull
  public final CardView cardFailed;

  /**
   * Same object as rootView, assigned in bind by cast.
   */
  @NonNull
  public final LinearLayout itemHolder;

  /**
   * Typed as plain View, so bind accepts whatever widget carries left_view without a narrower
   * cast.
   */
  @NonNull
  public final View leftView;

  @NonNull
  public final LinearLayout questionLayout;

  @NonNull
  public final LinearLayout totalMarkslayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFailedMessage;

  @NonNull
  public final TextView tvMarks;

  @NonNull
  public final TextView tvMarksString;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes here only after every lookup returned
   * non-null.
   */
  private ExamListingItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnRetest, @NonNull AppCompatButton btnTaleRetest,
      @NonNull CardView cardFailed, @NonNull LinearLayout itemHolder, @NonNull View leftView,
      @NonNull LinearLayout questionLayout, @NonNull LinearLayout totalMarkslayout,
      @NonNull TextView tvDate, @NonNull TextView tvDay, @NonNull TextView tvDescription,
      @NonNull TextView tvFailedMessage, @NonNull TextView tvMarks, @NonNull TextView tvMarksString,
      @NonNull TextView tvStatus, @NonNull TextView tvSubject, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnRetest = btnRetest;
    this.btnTaleRetest = btnTaleRetest;
    this.cardFailed = cardFailed;
    this.itemHolder = itemHolder;
    this.leftView = leftView;
    this.questionLayout = questionLayout;
    this.totalMarkslayout = totalMarkslayout;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvDescription = tvDescription;
    this.tvFailedMessage = tvFailedMessage;
    this.tvMarks = tvMarks;
    this.tvMarksString = tvMarksString;
    this.tvStatus = tvStatus;
    this.tvSubject = tvSubject;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamListingItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamListingItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only lends layout parameters, then attaches on request. If
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.exam_listing_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was attached, so attaching does not change
    // which views are found.
    return bind(root);
  }

  @NonNull
  public static ExamListingItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnRetest;
      AppCompatButton btnRetest = ViewBindings.findChildViewById(rootView, id);
      if (btnRetest == null) {
        break missingId;
      }

      id = R.id.btn_tale_retest;
      AppCompatButton btnTaleRetest = ViewBindings.findChildViewById(rootView, id);
      if (btnTaleRetest == null) {
        break missingId;
      }

      id = R.id.cardFailed;
      CardView cardFailed = ViewBindings.findChildViewById(rootView, id);
      if (cardFailed == null) {
        break missingId;
      }

      // Cast rather than looked up, because findChildViewById searches only the root's
      // descendants. If the root is not a ViewGroup, the first lookup already returns null and the
      // error names btnRetest. A ViewGroup root that is not a LinearLayout throws
      // ClassCastException here, once the three lookups above have succeeded.
      LinearLayout itemHolder = (LinearLayout) rootView;

      id = R.id.left_view;
      View leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.questionLayout;
      LinearLayout questionLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionLayout == null) {
        break missingId;
      }

      id = R.id.total_markslayout;
      LinearLayout totalMarkslayout = ViewBindings.findChildViewById(rootView, id);
      if (totalMarkslayout == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvFailedMessage;
      TextView tvFailedMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvFailedMessage == null) {
        break missingId;
      }

      id = R.id.tvMarks;
      TextView tvMarks = ViewBindings.findChildViewById(rootView, id);
      if (tvMarks == null) {
        break missingId;
      }

      id = R.id.tvMarksString;
      TextView tvMarksString = ViewBindings.findChildViewById(rootView, id);
      if (tvMarksString == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same cast root is passed twice, once as rootView and once as itemHolder.
      return new ExamListingItemViewBinding((LinearLayout) rootView, btnRetest, btnTaleRetest,
          cardFailed, itemHolder, leftView, questionLayout, totalMarkslayout, tvDate, tvDay,
          tvDescription, tvFailedMessage, tvMarks, tvMarksString, tvStatus, tvSubject, tvTitle);
    }
    // For example, with tvDate and tvTitle both absent, the checks stop at tvDate, so only it is
    // named. Restoring tvDate and binding again would then report tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the download listing row layout, whose root is a LinearLayout, to one typed final field
 * per required child view, so callers can read views without repeated lookups. Callers either use
 * inflate, which builds the layout from its resource and passes the new root to bind, or call bind
 * on a row that is already inflated. bind resolves all twenty children by id in a fixed order and
 * throws as soon as one is absent, so a returned binding never holds a null view.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

/**
 * Only bind creates instances, because the constructor is private; every public field refers to a
 * view inside the tree returned by getRoot.
 */
public final class DownloadListingItemViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose LinearLayout return type narrows the View that
   * ViewBinding requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout examHolder;

  @NonNull
  public final ImageView examIv;

  @NonNull
  public final TextView examIvSt;

  @NonNull
  public final FrameLayout holder;

  @NonNull
  public final FrameLayout holidayHolder;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivSt;

  /**
   * Declared as plain View, so only View methods apply without a cast; its id in the layout is
   * left_view.
   */
  @NonNull
  public final View leftView;

  @NonNull
  public final RatingBar rb;

  @NonNull
  public final TextView tvChapter;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvExam;

  @NonNull
  public final TextView tvRejectedReason;

  @NonNull
  public final TextView tvSession;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubjectName;

  @NonNull
  public final TextView tvUploadSession;

  @NonNull
  public final FrameLayout videoThumbHolder;

  /**
   * Only bind calls this, after every lookup has succeeded, which is what keeps the NonNull
   * annotations on all twenty-one parameters true.
   */
  private DownloadListingItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout examHolder, @NonNull ImageView examIv, @NonNull TextView examIvSt,
      @NonNull FrameLayout holder, @NonNull FrameLayout holidayHolder, @NonNull ImageView iv,
      @NonNull ImageView ivSt, @NonNull View leftView, @NonNull RatingBar rb,
      @NonNull TextView tvChapter, @NonNull TextView tvDate, @NonNull TextView tvDay,
      @NonNull TextView tvDescription, @NonNull TextView tvExam, @NonNull TextView tvRejectedReason,
      @NonNull TextView tvSession, @NonNull TextView tvStatus, @NonNull TextView tvSubjectName,
      @NonNull TextView tvUploadSession, @NonNull FrameLayout videoThumbHolder) {
    this.rootView = rootView;
    this.examHolder = examHolder;
    this.examIv = examIv;
    this.examIvSt = examIvSt;
    this.holder = holder;
    this.holidayHolder = holidayHolder;
    this.iv = iv;
    this.ivSt = ivSt;
    this.leftView = leftView;
    this.rb = rb;
    this.tvChapter = tvChapter;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvDescription = tvDescription;
    this.tvExam = tvExam;
    this.tvRejectedReason = tvRejectedReason;
    this.tvSession = tvSession;
    this.tvStatus = tvStatus;
    this.tvSubjectName = tvSubjectName;
    this.tvUploadSession = tvUploadSession;
    this.videoThumbHolder = videoThumbHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadListingItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadListingItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build LayoutParams for the root;
    // attachToRoot stays false because with true the inflater would return the parent instead of
    // the row, and bind needs the row itself.
    View root = inflater.inflate(R.layout.download_listing_item_view, parent, false);
    // A true flag with a null parent fails here with NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadListingItemViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    // Each step stores the id before searching, so after a break, id still names the view that
    // failed; if both tvDate and tvDay were absent, tvDate is checked first and is the one
    // reported.
    missingId: {
      id = R.id.examHolder;
      // ViewBindings.findChildViewById searches beneath rootView, not rootView itself, and returns
      // null when nothing matches.
      FrameLayout examHolder = ViewBindings.findChildViewById(rootView, id);
      if (examHolder == null) {
        break missingId;
      }

      id = R.id.examIv;
      ImageView examIv = ViewBindings.findChildViewById(rootView, id);
      if (examIv == null) {
        break missingId;
      }

      id = R.id.examIvSt;
      TextView examIvSt = ViewBindings.findChildViewById(rootView, id);
      if (examIvSt == null) {
        break missingId;
      }

      id = R.id.holder;
      FrameLayout holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.holidayHolder;
      FrameLayout holidayHolder = ViewBindings.findChildViewById(rootView, id);
      if (holidayHolder == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivSt;
      ImageView ivSt = ViewBindings.findChildViewById(rootView, id);
      if (ivSt == null) {
        break missingId;
      }

      id = R.id.left_view;
      View leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.rb;
      RatingBar rb = ViewBindings.findChildViewById(rootView, id);
      if (rb == null) {
        break missingId;
      }

      id = R.id.tvChapter;
      TextView tvChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvChapter == null) {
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

      id = R.id.tvExam;
      TextView tvExam = ViewBindings.findChildViewById(rootView, id);
      if (tvExam == null) {
        break missingId;
      }

      id = R.id.tvRejectedReason;
      TextView tvRejectedReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectedReason == null) {
        break missingId;
      }

      id = R.id.tvSession;
      TextView tvSession = ViewBindings.findChildViewById(rootView, id);
      if (tvSession == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvSubjectName;
      TextView tvSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectName == null) {
        break missingId;
      }

      id = R.id.tvUploadSession;
      TextView tvUploadSession = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadSession == null) {
        break missingId;
      }

      id = R.id.videoThumbHolder;
      FrameLayout videoThumbHolder = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbHolder == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned a view; a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new DownloadListingItemViewBinding((LinearLayout) rootView, examHolder, examIv,
          examIvSt, holder, holidayHolder, iv, ivSt, leftView, rb, tvChapter, tvDate, tvDay,
          tvDescription, tvExam, tvRejectedReason, tvSession, tvStatus, tvSubjectName,
          tvUploadSession, videoThumbHolder);
    }
    // Turns the numeric id into its package:type/entry resource name, so the message ends with,
    // for example, id/tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing at bind time exposes a layout that lacks a required id at once, before any caller
    // can read a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

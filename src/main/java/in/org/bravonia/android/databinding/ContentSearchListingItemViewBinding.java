/*
 * Holds typed references to the twenty views of an inflated list-item layout with a LinearLayout
 * root. Nineteen are found by id under the root, and one, itemHolder, is the root itself.
 * Inflation goes through either inflate overload, which calls bind. bind searches the ids in a
 * fixed order, breaks out on the first that is absent, and otherwise calls the private
 * constructor. A failed search ends in a NullPointerException naming the id, so every field of a
 * returned instance is set.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class ContentSearchListingItemViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind also passes the same root object as itemHolder.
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
  public final LinearLayout itemHolder;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivSt;

  /**
   * Typed as plain View, so bind accepts any view class found at left_view.
   */
  @NonNull
  public final View leftView;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvExam;

  @NonNull
  public final TextView tvPeriodName;

  @NonNull
  public final TextView tvRejectedReason;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvSubjectName;

  @NonNull
  public final TextView tvUploadSession;

  @NonNull
  public final FrameLayout videoThumbHolder;

  /**
   * Private; rootView and itemHolder receive the same object from bind.
   */
  private ContentSearchListingItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout examHolder, @NonNull ImageView examIv, @NonNull TextView examIvSt,
      @NonNull FrameLayout holder, @NonNull FrameLayout holidayHolder,
      @NonNull LinearLayout itemHolder, @NonNull ImageView iv, @NonNull ImageView ivSt,
      @NonNull View leftView, @NonNull TextView tvChapterName, @NonNull TextView tvDate,
      @NonNull TextView tvDay, @NonNull TextView tvExam, @NonNull TextView tvPeriodName,
      @NonNull TextView tvRejectedReason, @NonNull TextView tvStatus, @NonNull TextView tvSubject,
      @NonNull TextView tvSubjectName, @NonNull TextView tvUploadSession,
      @NonNull FrameLayout videoThumbHolder) {
    this.rootView = rootView;
    this.examHolder = examHolder;
    this.examIv = examIv;
    this.examIvSt = examIvSt;
    this.holder = holder;
    this.holidayHolder = holidayHolder;
    this.itemHolder = itemHolder;
    this.iv = iv;
    this.ivSt = ivSt;
    this.leftView = leftView;
    this.tvChapterName = tvChapterName;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvExam = tvExam;
    this.tvPeriodName = tvPeriodName;
    this.tvRejectedReason = tvRejectedReason;
    this.tvStatus = tvStatus;
    this.tvSubject = tvSubject;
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
  public static ContentSearchListingItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the root lacks container layout params until it is added
    // elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSearchListingItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; parent, if non-null, supplies layout params. attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.content_search_listing_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSearchListingItemViewBinding bind(@NonNull View rootView) {
    // Set before each search; after a break it holds the id that was not found.
    int id;
    // The block runs nineteen searches in order. For example, with tvDate absent, the nine
    // searches through tvChapterName succeed, the break happens with id equal to R.id.tvDate, and
    // the nine searches after it are skipped.
    missingId: {
      id = R.id.examHolder;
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
      // Assigned to a TextView. If the view with this id is of another class, the implicit cast
      // throws ClassCastException instead of the missing-view error.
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

      // Taken from the root rather than searched, so no id is set and no null check is needed. A
      // non-LinearLayout root throws ClassCastException here, before any later search.
      LinearLayout itemHolder = (LinearLayout) rootView;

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
      // Any View type passes this check; only absence of the id fails it.
      View leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.tvChapterName;
      TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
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

      id = R.id.tvExam;
      TextView tvExam = ViewBindings.findChildViewById(rootView, id);
      if (tvExam == null) {
        break missingId;
      }

      id = R.id.tvPeriodName;
      TextView tvPeriodName = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodName == null) {
        break missingId;
      }

      id = R.id.tvRejectedReason;
      TextView tvRejectedReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectedReason == null) {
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

      // Reached only after all nineteen searches return non-null. rootView is cast a second time
      // and passed as both the root and itemHolder.
      return new ContentSearchListingItemViewBinding((LinearLayout) rootView, examHolder, examIv,
          examIvSt, holder, holidayHolder, itemHolder, iv, ivSt, leftView, tvChapterName, tvDate,
          tvDay, tvExam, tvPeriodName, tvRejectedReason, tvStatus, tvSubject, tvSubjectName,
          tvUploadSession, videoThumbHolder);
    }
    // Turns the int id left by the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

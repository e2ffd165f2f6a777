/*
 * Binds the video_listing_item_view layout, a LinearLayout root with thirteen required children: a
 * FrameLayout holder, two ImageViews, a plain View, a RatingBar and eight TextViews. The inflate
 * overloads build the tree and pass it to bind. bind finds each child in the order of its fields
 * and fails on the first absent one. Otherwise it returns a binding whose public fields give
 * direct access to all thirteen views.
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

public final class VideoListingItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout holder;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivSt;

  /**
   * Typed as plain View and found under R.id.left_view, so any view class in the layout satisfies
   * it.
   */
  @NonNull
  public final View leftView;

  /**
   * A RatingBar under R.id.rb, while TwoRowItemViewBinding binds the same id as a radio button.
   * Both work because each bind searches only below its own root.
   */
  @NonNull
  public final RatingBar rb;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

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

  private VideoListingItemViewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout holder,
      @NonNull ImageView iv, @NonNull ImageView ivSt, @NonNull View leftView,
      @NonNull RatingBar rb, @NonNull TextView tvChapterName, @NonNull TextView tvDate,
      @NonNull TextView tvDay, @NonNull TextView tvRejectedReason, @NonNull TextView tvStatus,
      @NonNull TextView tvSubject, @NonNull TextView tvSubjectName,
      @NonNull TextView tvUploadSession) {
    this.rootView = rootView;
    this.holder = holder;
    this.iv = iv;
    this.ivSt = ivSt;
    this.leftView = leftView;
    this.rb = rb;
    this.tvChapterName = tvChapterName;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvRejectedReason = tvRejectedReason;
    this.tvStatus = tvStatus;
    this.tvSubject = tvSubject;
    this.tvSubjectName = tvSubjectName;
    this.tvUploadSession = tvUploadSession;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoListingItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoListingItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, and attaching happens only through addView
    // below. A true flag therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.video_listing_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoListingItemViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id set for the exception below.
    int id;
    missingId: {
      id = R.id.holder;
      FrameLayout holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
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

      // The id is snake_case while the field is leftView. Renaming either one must keep
      // R.id.left_view in step with the layout file.
      id = R.id.left_view;
      View leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.rb;
      // The RatingBar type is enforced at this assignment. A different class under R.id.rb in this
      // layout throws ClassCastException, not the missing-view exception.
      RatingBar rb = ViewBindings.findChildViewById(rootView, id);
      if (rb == null) {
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

      // Reached only after all thirteen lookups returned views. The root cast requires the
      // inflated root to be a LinearLayout.
      return new VideoListingItemViewBinding((LinearLayout) rootView, holder, iv, ivSt, leftView, rb,
          tvChapterName, tvDate, tvDay, tvRejectedReason, tvStatus, tvSubject, tvSubjectName,
          tvUploadSession);
    }
    // Example: if tvDay is the first absent child, the seven lookups before it pass and id holds
    // R.id.tvDay at the break. The message then ends with id/tvDay, and the later children are not
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

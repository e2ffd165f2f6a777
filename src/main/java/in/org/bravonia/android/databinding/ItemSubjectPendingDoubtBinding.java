/*
 * Gives typed access to the views of the item_subject_pending_doubt layout: a LinearLayout root
 * with a card holder, student and teacher circle images, a nested teacher layout and nine text
 * views, including status, answered and details fields. The inflate overloads inflate the layout
 * and hand its root to bind, which can also be called directly on an existing view. bind resolves
 * all thirteen children by id in a fixed order and constructs the binding only when every one is
 * present; the first absent id is turned into its resource name and thrown as a
 * NullPointerException. The fields are final, so the view references never change after binding.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import in.org.bravonia.android.R;

public final class ItemSubjectPendingDoubtBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it, and bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardHolder;

  @NonNull
  public final CircleImageView ivStudentImage;

  @NonNull
  public final CircleImageView ivTeacherImage;

  @NonNull
  public final LinearLayout teacherLayout;

  @NonNull
  public final TextView tvAnswered;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvReplyTimeStamp;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStudentNote;

  @NonNull
  public final TextView tvTeacherNote;

  @NonNull
  public final TextView tvTimeStamp;

  private ItemSubjectPendingDoubtBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardHolder, @NonNull CircleImageView ivStudentImage,
      @NonNull CircleImageView ivTeacherImage, @NonNull LinearLayout teacherLayout,
      @NonNull TextView tvAnswered, @NonNull TextView tvComment, @NonNull TextView tvDetails,
      @NonNull TextView tvNote, @NonNull TextView tvReplyTimeStamp, @NonNull TextView tvStatus,
      @NonNull TextView tvStudentNote, @NonNull TextView tvTeacherNote,
      @NonNull TextView tvTimeStamp) {
    this.rootView = rootView;
    this.cardHolder = cardHolder;
    this.ivStudentImage = ivStudentImage;
    this.ivTeacherImage = ivTeacherImage;
    this.teacherLayout = teacherLayout;
    this.tvAnswered = tvAnswered;
    this.tvComment = tvComment;
    this.tvDetails = tvDetails;
    this.tvNote = tvNote;
    this.tvReplyTimeStamp = tvReplyTimeStamp;
    this.tvStatus = tvStatus;
    this.tvStudentNote = tvStudentNote;
    this.tvTeacherNote = tvTeacherNote;
    this.tvTimeStamp = tvTimeStamp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectPendingDoubtBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching; the root's layout
    // params then come from no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectPendingDoubtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when the caller asks to, so the returned view is the
    // item root rather than the parent, while the parent still shapes its layout params. Attaching
    // then happens by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_subject_pending_doubt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectPendingDoubtBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still naming the view that was not
    // found; only a full pass reaches the return.
    missingId: {
      id = R.id.card_holder;
      LinearLayout cardHolder = ViewBindings.findChildViewById(rootView, id);
      if (cardHolder == null) {
        break missingId;
      }

      id = R.id.ivStudentImage;
      CircleImageView ivStudentImage = ViewBindings.findChildViewById(rootView, id);
      if (ivStudentImage == null) {
        break missingId;
      }

      id = R.id.ivTeacherImage;
      CircleImageView ivTeacherImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacherImage == null) {
        break missingId;
      }

      // findChildViewById returns whatever type the receiving variable declares, so a view with
      // this id that is not a LinearLayout fails here with a ClassCastException.
      id = R.id.teacherLayout;
      LinearLayout teacherLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherLayout == null) {
        break missingId;
      }

      id = R.id.tvAnswered;
      TextView tvAnswered = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswered == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvReplyTimeStamp;
      TextView tvReplyTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyTimeStamp == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStudentNote;
      TextView tvStudentNote = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentNote == null) {
        break missingId;
      }

      id = R.id.tvTeacherNote;
      TextView tvTeacherNote = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherNote == null) {
        break missingId;
      }

      id = R.id.tvTimeStamp;
      TextView tvTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStamp == null) {
        break missingId;
      }

      // The LinearLayout cast on rootView runs only after all thirteen lookups pass.
      return new ItemSubjectPendingDoubtBinding((LinearLayout) rootView, cardHolder,
          ivStudentImage, ivTeacherImage, teacherLayout, tvAnswered, tvComment, tvDetails, tvNote,
          tvReplyTimeStamp, tvStatus, tvStudentNote, tvTeacherNote, tvTimeStamp);
    }
    // Reached only through a break; the message carries the resource name of the missing id
    // instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

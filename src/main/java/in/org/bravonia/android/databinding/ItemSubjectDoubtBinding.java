/*
 * Gives typed access to the views of the item_subject_doubt layout: a LinearLayout root holding a
 * card, a subject image, student and teacher circle images and several text fields. Callers either
 * inflate the layout through one of the inflate overloads, which all end in bind, or pass an
 * existing root view straight to bind. bind looks up every child by id and builds the object only
 * once all eleven are found, so each public field is set once and is non-null for the binding's
 * life. A missing child stops construction with an exception that names that id.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import in.org.bravonia.android.R;

public final class ItemSubjectDoubtBinding implements ViewBinding {
  /**
   * The layout's root view, kept private and exposed through getRoot; bind casts it to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardHolder;

  @NonNull
  public final ImageView imgSubject;

  @NonNull
  public final CircleImageView ivStudentImage;

  @NonNull
  public final CircleImageView ivTeacherImage;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvReplyTimeStamp;

  @NonNull
  public final TextView tvStudentNote;

  @NonNull
  public final TextView tvSubjectName;

  @NonNull
  public final TextView tvTeacherNote;

  @NonNull
  public final TextView tvTimeStamp;

  /**
   * Private so that bind, after every lookup has succeeded, is the only way to build an instance.
   */
  private ItemSubjectDoubtBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardHolder, @NonNull ImageView imgSubject,
      @NonNull CircleImageView ivStudentImage, @NonNull CircleImageView ivTeacherImage,
      @NonNull TextView tvComment, @NonNull TextView tvNote, @NonNull TextView tvReplyTimeStamp,
      @NonNull TextView tvStudentNote, @NonNull TextView tvSubjectName,
      @NonNull TextView tvTeacherNote, @NonNull TextView tvTimeStamp) {
    this.rootView = rootView;
    this.cardHolder = cardHolder;
    this.imgSubject = imgSubject;
    this.ivStudentImage = ivStudentImage;
    this.ivTeacherImage = ivTeacherImage;
    this.tvComment = tvComment;
    this.tvNote = tvNote;
    this.tvReplyTimeStamp = tvReplyTimeStamp;
    this.tvStudentNote = tvStudentNote;
    this.tvSubjectName = tvSubjectName;
    this.tvTeacherNote = tvTeacherNote;
    this.tvTimeStamp = tvTimeStamp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectDoubtBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container
    // and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectDoubtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but is never asked to attach, so the parent supplies layout
    // params while the returned root stays the item view itself; the addView below attaches it
    // when requested. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_subject_doubt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectDoubtBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call; falling out of it
    // leaves id holding the resource id of the first child not found, in the order listed below.
    missingId: {
      id = R.id.card_holder;
      LinearLayout cardHolder = ViewBindings.findChildViewById(rootView, id);
      if (cardHolder == null) {
        break missingId;
      }

      id = R.id.imgSubject;
      ImageView imgSubject = ViewBindings.findChildViewById(rootView, id);
      if (imgSubject == null) {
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

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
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

      id = R.id.tvStudentNote;
      TextView tvStudentNote = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentNote == null) {
        break missingId;
      }

      id = R.id.tvSubjectName;
      TextView tvSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectName == null) {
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

      // The root cast comes only after all children were found, so a missing child is reported
      // before a root of the wrong type could fail the cast.
      return new ItemSubjectDoubtBinding((LinearLayout) rootView, cardHolder, imgSubject,
          ivStudentImage, ivTeacherImage, tvComment, tvNote, tvReplyTimeStamp, tvStudentNote,
          tvSubjectName, tvTeacherNote, tvTimeStamp);
    }
    // getResourceName turns the failing id into its resource name for the message, so a missing
    // tvNote is reported by the name of R.id.tvNote rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

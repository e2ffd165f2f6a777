/*
 * Keeps typed references to the views of the teachers_doubt_item_view layout, whose root is a
 * LinearLayout. The fields form two parallel sets of note, image and audio views, plus action
 * layouts and time stamps. Callers inflate the layout or pass an existing root to bind, which
 * looks up twenty-one children by id in a fixed order. Every lookup must succeed: the first
 * missing id ends the search and is reported in a NullPointerException, so the holder never
 * contains a null view. Views that a screen shows only sometimes must still exist in the layout,
 * hidden rather than removed.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import in.org.bravonia.android.R;

public final class TeachersDoubtItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A SeekBar paired with teacherAudioattach. Both are required, as are the matching playaudio and
   * teacher_playaudio image views.
   */
  @NonNull
  public final SeekBar audioattach;

  /**
   * Typed as LinearLayout, like btnLayout and btnReject, so callers get layout methods here, not
   * button ones.
   */
  @NonNull
  public final LinearLayout btnAnswer;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final LinearLayout btnReject;

  /**
   * Bound from id card_holder. Several ids here use underscores while their fields use camel case,
   * so search the layout by id name, not by field name.
   */
  @NonNull
  public final LinearLayout cardHolder;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final CircleImageView ivStudentImage;

  @NonNull
  public final CircleImageView ivTeacherImage;

  @NonNull
  public final ImageView playaudio;

  @NonNull
  public final LinearLayout teacherAttachmentllview;

  @NonNull
  public final SeekBar teacherAudioattach;

  @NonNull
  public final ImageView teacherImgView;

  /**
   * Found by id under the root, so it is a separate LinearLayout from both rootView and
   * teacherAttachmentllview.
   */
  @NonNull
  public final LinearLayout teacherLayout;

  @NonNull
  public final ImageView teacherPlayaudio;

  @NonNull
  public final TextView tvAnswered;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvReplyTimeStamp;

  @NonNull
  public final TextView tvStudentNote;

  @NonNull
  public final TextView tvTeacherNote;

  /**
   * tvTimeStamp and tvReplyTimeStamp are plain TextViews; nothing here formats a time, so whatever
   * text the caller sets is shown as is.
   */
  @NonNull
  public final TextView tvTimeStamp;

  /**
   * Private; only bind calls it. It takes twenty-two views, with runs of same-typed neighbours
   * such as seven TextViews in a row, so an argument in the wrong slot still compiles. Keep the
   * call in bind in field order.
   */
  private TeachersDoubtItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar audioattach, @NonNull LinearLayout btnAnswer, @NonNull LinearLayout btnLayout,
      @NonNull LinearLayout btnReject, @NonNull LinearLayout cardHolder,
      @NonNull ImageView imgView, @NonNull CircleImageView ivStudentImage,
      @NonNull CircleImageView ivTeacherImage, @NonNull ImageView playaudio,
      @NonNull LinearLayout teacherAttachmentllview, @NonNull SeekBar teacherAudioattach,
      @NonNull ImageView teacherImgView, @NonNull LinearLayout teacherLayout,
      @NonNull ImageView teacherPlayaudio, @NonNull TextView tvAnswered, @NonNull TextView tvComment,
      @NonNull TextView tvNote, @NonNull TextView tvReplyTimeStamp, @NonNull TextView tvStudentNote,
      @NonNull TextView tvTeacherNote, @NonNull TextView tvTimeStamp) {
    this.rootView = rootView;
    this.audioattach = audioattach;
    this.btnAnswer = btnAnswer;
    this.btnLayout = btnLayout;
    this.btnReject = btnReject;
    this.cardHolder = cardHolder;
    this.imgView = imgView;
    this.ivStudentImage = ivStudentImage;
    this.ivTeacherImage = ivTeacherImage;
    this.playaudio = playaudio;
    this.teacherAttachmentllview = teacherAttachmentllview;
    this.teacherAudioattach = teacherAudioattach;
    this.teacherImgView = teacherImgView;
    this.teacherLayout = teacherLayout;
    this.teacherPlayaudio = teacherPlayaudio;
    this.tvAnswered = tvAnswered;
    this.tvComment = tvComment;
    this.tvNote = tvNote;
    this.tvReplyTimeStamp = tvReplyTimeStamp;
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
  public static TeachersDoubtItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the item's root element have no container to
    // resolve against. Use the three-argument form with the target container when those attributes
    // matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeachersDoubtItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the item root that bind expects. When
    // attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.teachers_doubt_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeachersDoubtItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id first, so when a lookup returns null and breaks out, id is the one that
    // failed.
    missingId: {
      id = R.id.audioattach;
      SeekBar audioattach = ViewBindings.findChildViewById(rootView, id);
      if (audioattach == null) {
        break missingId;
      }

      id = R.id.btnAnswer;
      LinearLayout btnAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer == null) {
        break missingId;
      }

      id = R.id.btnLayout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.btnReject;
      LinearLayout btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.card_holder;
      LinearLayout cardHolder = ViewBindings.findChildViewById(rootView, id);
      if (cardHolder == null) {
        break missingId;
      }

      id = R.id.img_view;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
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

      id = R.id.playaudio;
      ImageView playaudio = ViewBindings.findChildViewById(rootView, id);
      if (playaudio == null) {
        break missingId;
      }

      id = R.id.teacher_attachmentllview;
      LinearLayout teacherAttachmentllview = ViewBindings.findChildViewById(rootView, id);
      if (teacherAttachmentllview == null) {
        break missingId;
      }

      id = R.id.teacher_audioattach;
      SeekBar teacherAudioattach = ViewBindings.findChildViewById(rootView, id);
      if (teacherAudioattach == null) {
        break missingId;
      }

      id = R.id.teacher_img_view;
      ImageView teacherImgView = ViewBindings.findChildViewById(rootView, id);
      if (teacherImgView == null) {
        break missingId;
      }

      id = R.id.teacherLayout;
      LinearLayout teacherLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherLayout == null) {
        break missingId;
      }

      id = R.id.teacher_playaudio;
      ImageView teacherPlayaudio = ViewBindings.findChildViewById(rootView, id);
      if (teacherPlayaudio == null) {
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

      // Reached only when all twenty-one lookups succeeded. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new TeachersDoubtItemViewBinding((LinearLayout) rootView, audioattach, btnAnswer,
          btnLayout, btnReject, cardHolder, imgView, ivStudentImage, ivTeacherImage, playaudio,
          teacherAttachmentllview, teacherAudioattach, teacherImgView, teacherLayout, teacherPlayaudio,
          tvAnswered, tvComment, tvNote, tvReplyTimeStamp, tvStudentNote, tvTeacherNote,
          tvTimeStamp);
    }
    // Example: if the first eleven views are found but teacher_img_view is not, the twelfth lookup
    // breaks out and the message names id/teacher_img_view. teacherLayout and every view after it
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

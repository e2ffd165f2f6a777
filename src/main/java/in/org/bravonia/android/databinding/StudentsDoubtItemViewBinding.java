/*
 * Wraps the students_doubt_item_view layout so callers reach its nineteen required child views
 * through typed final fields instead of repeated lookups. Control runs one way: either inflate
 * overload builds the view tree, bind finds every child under the LinearLayout root, and only then
 * does the private constructor store the references. If any child is absent, bind throws
 * NullPointerException naming the first missing id, so no instance ever holds a null field. Field
 * types must match the layout elements, or the assignment in bind fails with ClassCastException.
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

/**
 * Instances come only from bind, because the constructor is private; each field is assigned once
 * and never changes.
 */
public final class StudentsDoubtItemViewBinding implements ViewBinding {
  /**
   * Outermost LinearLayout of the layout, returned by getRoot and also the view that every lookup
   * in bind searches under.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar audioattach;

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
  public final SeekBar teacherAudioattach;

  @NonNull
  public final ImageView teacherImgView;

  @NonNull
  public final LinearLayout teacherLl;

  @NonNull
  public final ImageView teacherPlayaudio;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvReferenceLink;

  @NonNull
  public final TextView tvReplyTimeStamp;

  @NonNull
  public final TextView tvStudentDoc;

  @NonNull
  public final TextView tvStudentNote;

  @NonNull
  public final TextView tvTeacherDoc;

  @NonNull
  public final TextView tvTeacherNote;

  @NonNull
  public final TextView tvTimeStamp;

  private StudentsDoubtItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar audioattach, @NonNull LinearLayout cardHolder, @NonNull ImageView imgView,
      @NonNull CircleImageView ivStudentImage, @NonNull CircleImageView ivTeacherImage,
      @NonNull ImageView playaudio, @NonNull SeekBar teacherAudioattach,
      @NonNull ImageView teacherImgView, @NonNull LinearLayout teacherLl,
      @NonNull ImageView teacherPlayaudio, @NonNull TextView tvComment, @NonNull TextView tvNote,
      @NonNull TextView tvReferenceLink, @NonNull TextView tvReplyTimeStamp,
      @NonNull TextView tvStudentDoc, @NonNull TextView tvStudentNote,
      @NonNull TextView tvTeacherDoc, @NonNull TextView tvTeacherNote,
      @NonNull TextView tvTimeStamp) {
    this.rootView = rootView;
    this.audioattach = audioattach;
    this.cardHolder = cardHolder;
    this.imgView = imgView;
    this.ivStudentImage = ivStudentImage;
    this.ivTeacherImage = ivTeacherImage;
    this.playaudio = playaudio;
    this.teacherAudioattach = teacherAudioattach;
    this.teacherImgView = teacherImgView;
    this.teacherLl = teacherLl;
    this.teacherPlayaudio = teacherPlayaudio;
    this.tvComment = tvComment;
    this.tvNote = tvNote;
    this.tvReferenceLink = tvReferenceLink;
    this.tvReplyTimeStamp = tvReplyTimeStamp;
    this.tvStudentDoc = tvStudentDoc;
    this.tvStudentNote = tvStudentNote;
    this.tvTeacherDoc = tvTeacherDoc;
    this.tvTeacherNote = tvTeacherNote;
    this.tvTimeStamp = tvTimeStamp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentsDoubtItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so LayoutInflater does not resolve the root's XML layout params
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentsDoubtItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, so parent only
    // supplies layout params and the addView below does the attaching; parent must be non-null
    // when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.students_doubt_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentsDoubtItemViewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, for the exception below.
    int id;
    // Each step sets id before searching, so the first missing view in this fixed order is the one
    // reported and later views go unchecked; for example, if audioattach is found but card_holder
    // is not, the break leaves id equal to R.id.card_holder.
    missingId: {
      id = R.id.audioattach;
      SeekBar audioattach = ViewBindings.findChildViewById(rootView, id);
      if (audioattach == null) {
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

      id = R.id.teacher_ll;
      LinearLayout teacherLl = ViewBindings.findChildViewById(rootView, id);
      if (teacherLl == null) {
        break missingId;
      }

      id = R.id.teacher_playaudio;
      ImageView teacherPlayaudio = ViewBindings.findChildViewById(rootView, id);
      if (teacherPlayaudio == null) {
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

      id = R.id.tvReferenceLink;
      TextView tvReferenceLink = ViewBindings.findChildViewById(rootView, id);
      if (tvReferenceLink == null) {
        break missingId;
      }

      id = R.id.tvReplyTimeStamp;
      TextView tvReplyTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyTimeStamp == null) {
        break missingId;
      }

      id = R.id.tvStudentDoc;
      TextView tvStudentDoc = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentDoc == null) {
        break missingId;
      }

      id = R.id.tvStudentNote;
      TextView tvStudentNote = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentNote == null) {
        break missingId;
      }

      id = R.id.tvTeacherDoc;
      TextView tvTeacherDoc = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherDoc == null) {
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

      // The root cast runs only after all nineteen lookups succeed, so a missing child is reported
      // before a root of the wrong type, which would throw ClassCastException here.
      return new StudentsDoubtItemViewBinding((LinearLayout) rootView, audioattach, cardHolder,
          imgView, ivStudentImage, ivTeacherImage, playaudio, teacherAudioattach, teacherImgView,
          teacherLl, teacherPlayaudio, tvComment, tvNote, tvReferenceLink, tvReplyTimeStamp,
          tvStudentDoc, tvStudentNote, tvTeacherDoc, tvTeacherNote, tvTimeStamp);
    }
    // Reached only by a break; getResourceName turns the numeric id into a readable name of the
    // form package:id/entry, such as one ending in id/card_holder for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here as a NullPointerException carrying that name, never as a null
    // field found later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

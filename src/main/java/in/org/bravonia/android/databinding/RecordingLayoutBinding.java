/*
 * Gives typed access to the recording_layout tree under a FrameLayout root: 27 child views of
 * image, card, text, layout and wave types. Callers obtain a binding from inflate, which builds
 * the tree and delegates to bind, or call bind directly on an existing tree. bind looks up each
 * child by ID in the order written and stops at the first absent one, turning its ID into a
 * resource name for the exception. Only a fully resolved tree reaches the private constructor, so
 * every public field of an instance is non-null.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

import rm.com.audiowave.AudioWaveView;

public final class RecordingLayoutBinding implements ViewBinding {
  /**
   * This field is kept private and exposed through getRoot(); it is the view that bind received,
   * cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardViewTheme;

  @NonNull
  public final ImageView dustin;

  @NonNull
  public final ImageView dustinCover;

  /**
   * This field is typed EditText, so text entry and the TextView API are available on it directly.
   */
  @NonNull
  public final EditText editTextMessage;

  @NonNull
  public final ImageView imageAudio;

  @NonNull
  public final ImageView imageAudioShadow;

  @NonNull
  public final ImageView imageSend;

  @NonNull
  public final ImageView imageStop;

  @NonNull
  public final ImageView imageViewAttachment;

  /**
   * Despite its name, this is declared as a ConstraintLayout, not an ImageView; ImageView methods
   * are not available on it.
   */
  @NonNull
  public final ConstraintLayout imageViewAudio;

  @NonNull
  public final ImageView imageViewDelete;

  @NonNull
  public final ImageView imageViewLock;

  @NonNull
  public final ImageView imageViewLockArrow;

  @NonNull
  public final ImageView imageViewLockHandler;

  @NonNull
  public final ImageView imageViewMic;

  @NonNull
  public final ImageView imageViewPlay;

  /**
   * This is declared as a CardView, as is imageViewStop below, so ImageView methods do not apply
   * to either.
   */
  @NonNull
  public final CardView imageViewSend;

  @NonNull
  public final CardView imageViewStop;

  @NonNull
  public final LinearLayout layoutDustin;

  @NonNull
  public final CardView layoutLock;

  @NonNull
  public final ConstraintLayout layoutLockInternal;

  @NonNull
  public final LinearLayout layoutMessage;

  @NonNull
  public final LinearLayout layoutSlideCancel;

  @NonNull
  public final LinearLayout recording;

  @NonNull
  public final TextView textViewCancel;

  @NonNull
  public final TextView textViewTime;

  /**
   * This is a view class from the rm.com.audiowave library. bind treats it like any other child
   * and requires it to be present.
   */
  @NonNull
  public final AudioWaveView wave;

  /**
   * Only bind calls this constructor, after every lookup has returned a non-null view. The
   * parameters are assigned to fields of the same names, so argument order at the call site must
   * follow this parameter list.
   */
  private RecordingLayoutBinding(@NonNull FrameLayout rootView, @NonNull CardView cardViewTheme,
      @NonNull ImageView dustin, @NonNull ImageView dustinCover, @NonNull EditText editTextMessage,
      @NonNull ImageView imageAudio, @NonNull ImageView imageAudioShadow,
      @NonNull ImageView imageSend, @NonNull ImageView imageStop,
      @NonNull ImageView imageViewAttachment, @NonNull ConstraintLayout imageViewAudio,
      @NonNull ImageView imageViewDelete, @NonNull ImageView imageViewLock,
      @NonNull ImageView imageViewLockArrow, @NonNull ImageView imageViewLockHandler,
      @NonNull ImageView imageViewMic, @NonNull ImageView imageViewPlay,
      @NonNull CardView imageViewSend, @NonNull CardView imageViewStop,
      @NonNull LinearLayout layoutDustin, @NonNull CardView layoutLock,
      @NonNull ConstraintLayout layoutLockInternal, @NonNull LinearLayout layoutMessage,
      @NonNull LinearLayout layoutSlideCancel, @NonNull LinearLayout recording,
      @NonNull TextView textViewCancel, @NonNull TextView textViewTime,
      @NonNull AudioWaveView wave) {
    this.rootView = rootView;
    this.cardViewTheme = cardViewTheme;
    this.dustin = dustin;
    this.dustinCover = dustinCover;
    this.editTextMessage = editTextMessage;
    this.imageAudio = imageAudio;
    this.imageAudioShadow = imageAudioShadow;
    this.imageSend = imageSend;
    this.imageStop = imageStop;
    this.imageViewAttachment = imageViewAttachment;
    this.imageViewAudio = imageViewAudio;
    this.imageViewDelete = imageViewDelete;
    this.imageViewLock = imageViewLock;
    this.imageViewLockArrow = imageViewLockArrow;
    this.imageViewLockHandler = imageViewLockHandler;
    this.imageViewMic = imageViewMic;
    this.imageViewPlay = imageViewPlay;
    this.imageViewSend = imageViewSend;
    this.imageViewStop = imageViewStop;
    this.layoutDustin = layoutDustin;
    this.layoutLock = layoutLock;
    this.layoutLockInternal = layoutLockInternal;
    this.layoutMessage = layoutMessage;
    this.layoutSlideCancel = layoutSlideCancel;
    this.recording = recording;
    this.textViewCancel = textViewCancel;
    this.textViewTime = textViewTime;
    this.wave = wave;
  }

  /**
   * This returns the view passed to bind, so it is the same object whether the binding came from
   * inflate or from bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent from which to build layout params for the root.
   */
  @NonNull
  public static RecordingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachment false lets the inflater derive layout params while
    // returning the inflated root itself. Attaching here afterwards keeps bind working on that
    // root. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.recording_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that fails stores its ID in id and breaks to the code after this block, skipping
    // the return. For example, if dustin_cover and wave are both absent, id holds dustin_cover's
    // ID, because it is checked earlier.
    missingId: {
      // The search covers the subtree under each direct child of rootView, never the root itself.
      // It returns null when rootView is not a ViewGroup, so such a root is reported through this
      // first ID.
      CardView cardViewTheme = ViewBindings.findChildViewById(rootView, R.id.cardViewTheme);
      if (cardViewTheme == null) {
        id = R.id.cardViewTheme;
        break missingId;
      }

      ImageView dustin = ViewBindings.findChildViewById(rootView, R.id.dustin);
      if (dustin == null) {
        id = R.id.dustin;
        break missingId;
      }

      ImageView dustinCover = ViewBindings.findChildViewById(rootView, R.id.dustin_cover);
      if (dustinCover == null) {
        id = R.id.dustin_cover;
        break missingId;
      }

      // The returned view is cast at this assignment. A view with this ID that is not an EditText
      // throws ClassCastException instead of the missing-view exception.
      EditText editTextMessage = ViewBindings.findChildViewById(rootView, R.id.editTextMessage);
      if (editTextMessage == null) {
        id = R.id.editTextMessage;
        break missingId;
      }

      ImageView imageAudio = ViewBindings.findChildViewById(rootView, R.id.imageAudio);
      if (imageAudio == null) {
        id = R.id.imageAudio;
        break missingId;
      }

      ImageView imageAudioShadow = ViewBindings.findChildViewById(rootView, R.id.imageAudioShadow);
      if (imageAudioShadow == null) {
        id = R.id.imageAudioShadow;
        break missingId;
      }

      ImageView imageSend = ViewBindings.findChildViewById(rootView, R.id.imageSend);
      if (imageSend == null) {
        id = R.id.imageSend;
        break missingId;
      }

      ImageView imageStop = ViewBindings.findChildViewById(rootView, R.id.imageStop);
      if (imageStop == null) {
        id = R.id.imageStop;
        break missingId;
      }

      ImageView imageViewAttachment = ViewBindings.findChildViewById(rootView, R.id.imageViewAttachment);
      if (imageViewAttachment == null) {
        id = R.id.imageViewAttachment;
        break missingId;
      }

      // This assignment requires a ConstraintLayout. Any other view class carrying this ID fails
      // the cast here.
      ConstraintLayout imageViewAudio = ViewBindings.findChildViewById(rootView, R.id.imageViewAudio);
      if (imageViewAudio == null) {
        id = R.id.imageViewAudio;
        break missingId;
      }

      ImageView imageViewDelete = ViewBindings.findChildViewById(rootView, R.id.imageViewDelete);
      if (imageViewDelete == null) {
        id = R.id.imageViewDelete;
        break missingId;
      }

      ImageView imageViewLock = ViewBindings.findChildViewById(rootView, R.id.imageViewLock);
      if (imageViewLock == null) {
        id = R.id.imageViewLock;
        break missingId;
      }

      ImageView imageViewLockArrow = ViewBindings.findChildViewById(rootView, R.id.imageViewLockArrow);
      if (imageViewLockArrow == null) {
        id = R.id.imageViewLockArrow;
        break missingId;
      }

      ImageView imageViewLockHandler = ViewBindings.findChildViewById(rootView, R.id.imageViewLockHandler);
      if (imageViewLockHandler == null) {
        id = R.id.imageViewLockHandler;
        break missingId;
      }

      ImageView imageViewMic = ViewBindings.findChildViewById(rootView, R.id.imageViewMic);
      if (imageViewMic == null) {
        id = R.id.imageViewMic;
        break missingId;
      }

      ImageView imageViewPlay = ViewBindings.findChildViewById(rootView, R.id.imageViewPlay);
      if (imageViewPlay == null) {
        id = R.id.imageViewPlay;
        break missingId;
      }

      // Both this lookup and imageViewStop expect CardView instances, matching their field types.
      CardView imageViewSend = ViewBindings.findChildViewById(rootView, R.id.imageViewSend);
      if (imageViewSend == null) {
        id = R.id.imageViewSend;
        break missingId;
      }

      CardView imageViewStop = ViewBindings.findChildViewById(rootView, R.id.imageViewStop);
      if (imageViewStop == null) {
        id = R.id.imageViewStop;
        break missingId;
      }

      LinearLayout layoutDustin = ViewBindings.findChildViewById(rootView, R.id.layoutDustin);
      if (layoutDustin == null) {
        id = R.id.layoutDustin;
        break missingId;
      }

      CardView layoutLock = ViewBindings.findChildViewById(rootView, R.id.layoutLock);
      if (layoutLock == null) {
        id = R.id.layoutLock;
        break missingId;
      }

      ConstraintLayout layoutLockInternal = ViewBindings.findChildViewById(rootView, R.id.layoutLockInternal);
      if (layoutLockInternal == null) {
        id = R.id.layoutLockInternal;
        break missingId;
      }

      LinearLayout layoutMessage = ViewBindings.findChildViewById(rootView, R.id.layoutMessage);
      if (layoutMessage == null) {
        id = R.id.layoutMessage;
        break missingId;
      }

      LinearLayout layoutSlideCancel = ViewBindings.findChildViewById(rootView, R.id.layoutSlideCancel);
      if (layoutSlideCancel == null) {
        id = R.id.layoutSlideCancel;
        break missingId;
      }

      LinearLayout recording = ViewBindings.findChildViewById(rootView, R.id.recording);
      if (recording == null) {
        id = R.id.recording;
        break missingId;
      }

      TextView textViewCancel = ViewBindings.findChildViewById(rootView, R.id.textViewCancel);
      if (textViewCancel == null) {
        id = R.id.textViewCancel;
        break missingId;
      }

      TextView textViewTime = ViewBindings.findChildViewById(rootView, R.id.textViewTime);
      if (textViewTime == null) {
        id = R.id.textViewTime;
        break missingId;
      }

      // This is the last of the 27 checks. Reaching the return means every child lookup succeeded.
      AudioWaveView wave = ViewBindings.findChildViewById(rootView, R.id.wave);
      if (wave == null) {
        id = R.id.wave;
        break missingId;
      }

      // The cast to FrameLayout happens only now, after all lookups. A root of another ViewGroup
      // type passes every check above and then throws ClassCastException here.
      return new RecordingLayoutBinding((FrameLayout) rootView, cardViewTheme, dustin, dustinCover,
          editTextMessage, imageAudio, imageAudioShadow, imageSend, imageStop, imageViewAttachment,
          imageViewAudio, imageViewDelete, imageViewLock, imageViewLockArrow, imageViewLockHandler,
          imageViewMic, imageViewPlay, imageViewSend, imageViewStop, layoutDustin, layoutLock,
          layoutLockInternal, layoutMessage, layoutSlideCancel, recording, textViewCancel,
          textViewTime, wave);
    }
    // getResourceName yields the full form, for example "in.org.bravonia.android:id/wave", which
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is used for a view absent from the inflated tree, which is a different
    // case from a cast failure on a view of the wrong class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

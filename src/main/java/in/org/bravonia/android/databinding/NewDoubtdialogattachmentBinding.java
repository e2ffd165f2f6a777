/*
 * Holds the doubt attachment dialog layout, rooted at a ConstraintLayout. Both inflate overloads
 * build R.layout.new_doubtdialogattachment and pass it to bind. bind finds 15 child views by ID,
 * takes the root itself as a sixteenth, and the private constructor stores all of them in public
 * final fields. A missing ID aborts bind with a NullPointerException naming it. A view of the
 * wrong class under an ID fails with ClassCastException instead.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.AudioRecordView;
import in.org.bravonia.android.R;

public final class NewDoubtdialogattachmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout askedBySection;

  @NonNull
  public final ImageView attachment;

  @NonNull
  public final ImageView btnCancel;

  /**
   * Declared as a TextView, so only TextView members are reachable through it, whatever the name
   * suggests.
   */
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final ImageView imgImg;

  @NonNull
  public final ImageView info1;

  @NonNull
  public final ImageView info2;

  @NonNull
  public final LinearLayout mainView;

  /**
   * Uses the app's own AudioRecordView class. The layout must declare that class under
   * R.id.recordingView, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AudioRecordView recordingView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not looked up by ID. bind casts rootView itself into this field, so root and getRoot() return
   * the same view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView textFile;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind after every lookup has returned non-null. Argument order must match,
   * since six TextView and five ImageView parameters would accept each other's values without a
   * compile error.
   */
  private NewDoubtdialogattachmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout askedBySection, @NonNull ImageView attachment,
      @NonNull ImageView btnCancel, @NonNull TextView btnOk, @NonNull EditText etNote,
      @NonNull ImageView imgImg, @NonNull ImageView info1, @NonNull ImageView info2,
      @NonNull LinearLayout mainView, @NonNull AudioRecordView recordingView,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout root,
      @NonNull TextView textFile, @NonNull TextView tvError, @NonNull TextView tvName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.askedBySection = askedBySection;
    this.attachment = attachment;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.etNote = etNote;
    this.imgImg = imgImg;
    this.info1 = info1;
    this.info2 = info2;
    this.mainView = mainView;
    this.recordingView = recordingView;
    this.recyclerView = recyclerView;
    this.root = root;
    this.textFile = textFile;
    this.tvError = tvError;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewDoubtdialogattachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewDoubtdialogattachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root rather than parent, while
    // parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.new_doubtdialogattachment, parent, false);
    // Passing true with a null parent throws NullPointerException here. The view is also attached
    // before bind runs, so a missing view leaves it inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewDoubtdialogattachmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    // A break jumps past this block to the message lookup, with id left at the ID that failed.
    // Only the first missing ID in this order is reported. Example: if btnOk and tvName are both
    // absent, the message names btnOk and tvName is never searched for.
    missingId: {
      id = R.id.asked_by_section;
      LinearLayout askedBySection = ViewBindings.findChildViewById(rootView, id);
      if (askedBySection == null) {
        break missingId;
      }

      id = R.id.attachment;
      ImageView attachment = ViewBindings.findChildViewById(rootView, id);
      if (attachment == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.etNote;
      EditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.img_img;
      ImageView imgImg = ViewBindings.findChildViewById(rootView, id);
      if (imgImg == null) {
        break missingId;
      }

      id = R.id.info1;
      ImageView info1 = ViewBindings.findChildViewById(rootView, id);
      if (info1 == null) {
        break missingId;
      }

      id = R.id.info2;
      ImageView info2 = ViewBindings.findChildViewById(rootView, id);
      if (info2 == null) {
        break missingId;
      }

      id = R.id.mainView;
      LinearLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.recordingView;
      // findChildViewById returns whatever type the assignment asks for. If the view under
      // R.id.recordingView is not an AudioRecordView, this line throws ClassCastException instead
      // of breaking out.
      AudioRecordView recordingView = ViewBindings.findChildViewById(rootView, id);
      if (recordingView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root needs no lookup or null check, but a non-ConstraintLayout fails here with
      // ClassCastException. That happens before the last four children are searched for, so a
      // missing one among them goes unreported.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.textFile;
      TextView textFile = ViewBindings.findChildViewById(rootView, id);
      if (textFile == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast repeats the one made for root, so the same object fills both the rootView and
      // root parameters.
      return new NewDoubtdialogattachmentBinding((ConstraintLayout) rootView, askedBySection,
          attachment, btnCancel, btnOk, etNote, imgImg, info1, info2, mainView, recordingView,
          recyclerView, root, textFile, tvError, tvName, tvTitle);
    }
    // id is whatever was assigned last before the break. getResourceName expands it to its full
    // package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

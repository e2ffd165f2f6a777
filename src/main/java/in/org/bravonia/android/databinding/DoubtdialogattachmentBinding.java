/*
 * Binds the doubtdialogattachment layout, rooted at a FrameLayout, to fourteen views, including an
 * EditText, an AudioRecordView and a RecyclerView, so callers can reach each without their own
 * lookups. Both inflate overloads pass the inflated root to bind, which finds thirteen children by
 * id in a fixed order and supplies the root itself as the root field. The private constructor is
 * reached only when every lookup succeeds; otherwise bind throws, naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.AudioRecordView;
import in.org.bravonia.android.R;

public final class DoubtdialogattachmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout askedBySection;

  @NonNull
  public final ImageView attachment;

  @NonNull
  public final LinearLayout attachmentLayout;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final AudioRecordView recordingView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not looked up by id. bind fills it with the root view cast to FrameLayout, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView textFile;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow bind's lookup order, with the root view passed twice: once as rootView and
   * once as root.
   */
  private DoubtdialogattachmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout askedBySection, @NonNull ImageView attachment,
      @NonNull LinearLayout attachmentLayout, @NonNull TextView btnCancel, @NonNull TextView btnOk,
      @NonNull EditText etNote, @NonNull LinearLayout mainView,
      @NonNull AudioRecordView recordingView, @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout root, @NonNull TextView textFile, @NonNull TextView tvError,
      @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.askedBySection = askedBySection;
    this.attachment = attachment;
    this.attachmentLayout = attachmentLayout;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.etNote = etNote;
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
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the returned root is detached and the caller must add it to a
   * hierarchy.
   */
  @NonNull
  public static DoubtdialogattachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so the inflater only reads parent for layout params. addView below
   * attaches when asked, and a null parent with attachToParent true throws NullPointerException.
   */
  @NonNull
  public static DoubtdialogattachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.doubtdialogattachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view of the wrong type also fails here, but not as a null. The typed assignments, such as
   * recordingView to AudioRecordView, throw ClassCastException if the id names another class.
   */
  @NonNull
  public static DoubtdialogattachmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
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

      id = R.id.attachment_layout;
      LinearLayout attachmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentLayout == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.mainView;
      LinearLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.recordingView;
      AudioRecordView recordingView = ViewBindings.findChildViewById(rootView, id);
      if (recordingView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This cast sits between the recycler_view and textFile lookups. A root that is not a
      // FrameLayout therefore throws ClassCastException only after the first nine children are
      // found, and an earlier missing view is reported first.
      FrameLayout root = (FrameLayout) rootView;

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

      // tvTitle is the last lookup; if only it is missing, every other child has been found and
      // the message ends in id/tvTitle.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DoubtdialogattachmentBinding((FrameLayout) rootView, askedBySection, attachment,
          attachmentLayout, btnCancel, btnOk, etNote, mainView, recordingView, recyclerView, root,
          textFile, tvError, tvName, tvTitle);
    }
    // getResourceName gives the full package:type/entry form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

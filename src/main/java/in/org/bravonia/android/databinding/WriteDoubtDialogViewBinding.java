/*
 * Holds typed references to the views of the write_doubt_dialog_view layout, so callers reach them
 * without their own id lookups. The inflate overloads create the view tree, optionally add it to a
 * parent, and then hand it to bind, which finds every required child and builds the instance
 * through the private constructor. All fields are final and set once there. If any required child
 * is absent, bind throws NullPointerException naming the first missing id instead of returning a
 * partial binding.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class WriteDoubtDialogViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout askedBySection;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final LinearLayout mainView;

  /**
   * The same FrameLayout object as rootView, exposed publicly; bind casts the root itself rather
   * than searching for a child.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private WriteDoubtDialogViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout askedBySection, @NonNull TextView btnCancel, @NonNull TextView btnOk,
      @NonNull EditText etNote, @NonNull LinearLayout mainView, @NonNull FrameLayout root,
      @NonNull TextView tvError, @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.askedBySection = askedBySection;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.etNote = etNote;
    this.mainView = mainView;
    this.root = root;
    this.tvError = tvError;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The outermost view of the inflated layout, which callers install as the dialog's or parent's
    // content.
    return rootView;
  }

  @NonNull
  public static WriteDoubtDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WriteDoubtDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but never attaching here lets the inflater build layout params for that
    // parent, while adding stays under attachToParent; if attachToParent is true and parent is
    // null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.write_doubt_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WriteDoubtDialogViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id in id before searching, so breaking out of this block leaves id
    // naming the lookup that failed; the checks run in field order, so with both btnOk and tvName
    // absent, btnOk is reported.
    missingId: {
      id = R.id.asked_by_section;
      LinearLayout askedBySection = ViewBindings.findChildViewById(rootView, id);
      if (askedBySection == null) {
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

      // The root is cast, not looked up, so a layout whose top view is not a FrameLayout fails
      // here with ClassCastException rather than the missing-id error.
      FrameLayout root = (FrameLayout) rootView;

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

      return new WriteDoubtDialogViewBinding((FrameLayout) rootView, askedBySection, btnCancel,
          btnOk, etNote, mainView, root, tvError, tvName, tvTitle);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of an inflated layout whose root is a FrameLayout: nine children
 * found by id plus the root itself. Either inflate overload inflates the layout resource and calls
 * bind. bind looks up the children in a fixed order and calls the private constructor only if all
 * are present. Because the root also appears as the public root field, getRoot and root return the
 * same object.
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

public final class ContentResourceEditDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final EditText etLink;

  @NonNull
  public final LinearLayout fileSelectSection;

  @NonNull
  public final LinearLayout linkSection;

  @NonNull
  public final LinearLayout mainView;

  /**
   * Same object as rootView; bind assigns it from the root instead of searching for it.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvResourceName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind passes its rootView twice, once as rootView and once as root.
   */
  private ContentResourceEditDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnOk, @NonNull EditText etLink,
      @NonNull LinearLayout fileSelectSection, @NonNull LinearLayout linkSection,
      @NonNull LinearLayout mainView, @NonNull FrameLayout root, @NonNull TextView tvFileName,
      @NonNull TextView tvResourceName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.etLink = etLink;
    this.fileSelectSection = fileSelectSection;
    this.linkSection = linkSection;
    this.mainView = mainView;
    this.root = root;
    this.tvFileName = tvFileName;
    this.tvResourceName = tvResourceName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentResourceEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentResourceEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes layout params here. Attachment is left to addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.content_resource_edit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentResourceEditDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; it is read after the block to report which view was missing.
    int id;
    missingId: {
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

      id = R.id.etLink;
      EditText etLink = ViewBindings.findChildViewById(rootView, id);
      if (etLink == null) {
        break missingId;
      }

      // The resource ids file_select_section and link_section map to the camelCase fields
      // fileSelectSection and linkSection.
      id = R.id.file_select_section;
      LinearLayout fileSelectSection = ViewBindings.findChildViewById(rootView, id);
      if (fileSelectSection == null) {
        break missingId;
      }

      id = R.id.link_section;
      LinearLayout linkSection = ViewBindings.findChildViewById(rootView, id);
      if (linkSection == null) {
        break missingId;
      }

      id = R.id.mainView;
      LinearLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      // Not a lookup, so id still holds R.id.mainView here. A later failure, say tvTitle missing,
      // still reports R.id.tvTitle, because id is reassigned before each search.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tvResourceName;
      TextView tvResourceName = ViewBindings.findChildViewById(rootView, id);
      if (tvResourceName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same root object is passed twice, as rootView and root; a non-FrameLayout root has
      // already thrown at the earlier cast.
      return new ContentResourceEditDialogBinding((FrameLayout) rootView, btnCancel, btnOk, etLink,
          fileSelectSection, linkSection, mainView, root, tvFileName, tvResourceName, tvTitle);
    }
    // Converts the failed id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the message editor layout, a RelativeLayout holding attach and emoji buttons, a text field
 * and a RecordView, to typed fields. inflate builds the layout and passes its root to bind, which
 * finds the four children by id, uses the root itself as rlEditor, and throws naming the first
 * missing id.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;
import in.org.bravonia.android.recorder.RecordView;

public final class EditorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnAttach;

  @NonNull
  public final ImageButton btnEmoji;

  @NonNull
  public final EditText editMessage;

  /**
   * RecordView is the project's own widget from the recorder package; the layout must declare
   * record_view with that type, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RecordView recordView;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rlEditor;

  private EditorBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnAttach,
      @NonNull ImageButton btnEmoji, @NonNull EditText editMessage,
      @NonNull RecordView recordView, @NonNull RelativeLayout rlEditor) {
    this.rootView = rootView;
    this.btnAttach = btnAttach;
    this.btnEmoji = btnEmoji;
    this.editMessage = editMessage;
    this.recordView = recordView;
    this.rlEditor = rlEditor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the editor root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.editor, parent, false);
    if (attachToParent) {
      // Calling with true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditorBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_attach;
      ImageButton btnAttach = ViewBindings.findChildViewById(rootView, id);
      if (btnAttach == null) {
        break missingId;
      }

      id = R.id.btn_emoji;
      ImageButton btnEmoji = ViewBindings.findChildViewById(rootView, id);
      if (btnEmoji == null) {
        break missingId;
      }

      id = R.id.edit_message;
      EditText editMessage = ViewBindings.findChildViewById(rootView, id);
      if (editMessage == null) {
        break missingId;
      }

      id = R.id.record_view;
      RecordView recordView = ViewBindings.findChildViewById(rootView, id);
      if (recordView == null) {
        break missingId;
      }

      // The root gets no child lookup, since findChildViewById only searches beneath rootView; the
      // cast throws ClassCastException unless the root is a RelativeLayout.
      RelativeLayout rlEditor = (RelativeLayout) rootView;

      return new EditorBinding((RelativeLayout) rootView, btnAttach, btnEmoji, editMessage,
          recordView, rlEditor);
    }
    // Resolves the failing id, such as the one for edit_message, to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

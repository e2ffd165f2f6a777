/*
 * Binds a subject row: a LinearLayout root holding two text views and a nested LinearLayout of
 * delete and edit image buttons. Both inflate overloads inflate the row and pass its root to bind.
 * bind finds the five children by ID in order and returns a binding only if all exist, otherwise
 * it throws with the first missing ID's name.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class ItemSubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The nested container found by ID, distinct from the root, which is reached through getRoot.
   */
  @NonNull
  public final LinearLayout controlsLayout;

  @NonNull
  public final ImageButton ibDelete;

  @NonNull
  public final ImageButton ibEdit;

  @NonNull
  public final TextView tvChapter;

  @NonNull
  public final TextView tvSubject;

  private ItemSubjectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout controlsLayout, @NonNull ImageButton ibDelete,
      @NonNull ImageButton ibEdit, @NonNull TextView tvChapter, @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.controlsLayout = controlsLayout;
    this.ibDelete = ibDelete;
    this.ibEdit = ibEdit;
    this.tvChapter = tvChapter;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params and never attaches, so its return value
    // is the row; attaching, if requested, goes through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns any null lookup into a jump to the error path, with id left at that
    // lookup's ID. If ibEdit is missing, the message names ibEdit and tvChapter and tvSubject go
    // unchecked.
    missingId: {
      id = R.id.controlsLayout;
      LinearLayout controlsLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlsLayout == null) {
        break missingId;
      }

      id = R.id.ibDelete;
      ImageButton ibDelete = ViewBindings.findChildViewById(rootView, id);
      if (ibDelete == null) {
        break missingId;
      }

      id = R.id.ibEdit;
      ImageButton ibEdit = ViewBindings.findChildViewById(rootView, id);
      if (ibEdit == null) {
        break missingId;
      }

      id = R.id.tvChapter;
      TextView tvChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvChapter == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      // Every child is non-null here; the cast throws ClassCastException if the root element is
      // not a LinearLayout.
      return new ItemSubjectBinding((LinearLayout) rootView, controlsLayout, ibDelete, ibEdit,
          tvChapter, tvSubject);
    }
    // getResourceName gives the ID's resource name so the failure names the missing view in
    // readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of one layout whose root is a LinearLayout, so callers can
 * fill them without repeated lookups. Inflate builds the tree, attaches it to a parent only when
 * asked, and passes the root to bind. Bind finds seven required children in order, one of them a
 * CircleImageView from an external library, and then casts the root. A missing child makes bind
 * throw a NullPointerException naming that child's resource, so a returned instance never has a
 * null field.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import in.org.bravonia.android.R;

public final class NoteCardItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardHolder;

  @NonNull
  public final CircleImageView ivTeacherImage;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvReceiver;

  @NonNull
  public final TextView tvTeacherNote;

  @NonNull
  public final TextView tvTimeStamp;

  /**
   * Private; instances come only from bind once all seven children are found.
   */
  private NoteCardItemViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cardHolder,
      @NonNull CircleImageView ivTeacherImage, @NonNull TextView tvCommentCount,
      @NonNull TextView tvNote, @NonNull TextView tvReceiver, @NonNull TextView tvTeacherNote,
      @NonNull TextView tvTimeStamp) {
    this.rootView = rootView;
    this.cardHolder = cardHolder;
    this.ivTeacherImage = ivTeacherImage;
    this.tvCommentCount = tvCommentCount;
    this.tvNote = tvNote;
    this.tvReceiver = tvReceiver;
    this.tvTeacherNote = tvTeacherNote;
    this.tvTimeStamp = tvTimeStamp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The LinearLayout given to bind. Callers attach it to a container to display the layout.
    return rootView;
  }

  @NonNull
  public static NoteCardItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach. The root comes back detached, without layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteCardItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; parent, when given, only supplies layout parameters. When
    // attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.note_card_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteCardItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in order, and the first null ends the block with its id kept. For example, if
    // tvNote is missing, id is R.id.tvNote, and tvReceiver, tvTeacherNote and tvTimeStamp are not
    // searched.
    missingId: {
      // The resource id is card_holder while the field is cardHolder, so search the layout for the
      // id name, not the field name.
      id = R.id.card_holder;
      LinearLayout cardHolder = ViewBindings.findChildViewById(rootView, id);
      if (cardHolder == null) {
        break missingId;
      }

      id = R.id.ivTeacherImage;
      // Assigning to CircleImageView checks the found view's type, so a view with this id of
      // another class throws ClassCastException here.
      CircleImageView ivTeacherImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacherImage == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvReceiver;
      TextView tvReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiver == null) {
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

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new NoteCardItemViewBinding((LinearLayout) rootView, cardHolder, ivTeacherImage,
          tvCommentCount, tvNote, tvReceiver, tvTeacherNote, tvTimeStamp);
    }
    // Reached only through a break. The id is resolved to its full resource name so the exception
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

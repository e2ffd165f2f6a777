/*
 * Holds typed references to twelve views of one layout, including the root, so callers fill them
 * without repeated lookups. Inflate builds the tree, attaches it only on request, and passes the
 * root to bind. Bind searches for ten required children in a fixed order and casts the root twice:
 * once for the root and once for the itemView field. Construction completes only when every lookup
 * succeeds; otherwise bind throws a NullPointerException naming the first missing view's resource.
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

public final class NoteDetailItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout attachmentLayout;

  @NonNull
  public final SeekBar audioattach;

  @NonNull
  public final ImageView imgView;

  /**
   * Same object as rootView; bind casts the root for it instead of searching, so this layout needs
   * no child with that id.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final CircleImageView ivTeacher;

  @NonNull
  public final ImageView playaudio;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTimeStamp;

  @NonNull
  public final TextView viewDoc;

  /**
   * Private; only bind calls it, passing views already checked for null.
   */
  private NoteDetailItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout attachmentLayout, @NonNull SeekBar audioattach,
      @NonNull ImageView imgView, @NonNull LinearLayout itemView,
      @NonNull CircleImageView ivTeacher, @NonNull ImageView playaudio, @NonNull TextView tvComment,
      @NonNull TextView tvRole, @NonNull TextView tvTeacherName, @NonNull TextView tvTimeStamp,
      @NonNull TextView viewDoc) {
    this.rootView = rootView;
    this.attachmentLayout = attachmentLayout;
    this.audioattach = audioattach;
    this.imgView = imgView;
    this.itemView = itemView;
    this.ivTeacher = ivTeacher;
    this.playaudio = playaudio;
    this.tvComment = tvComment;
    this.tvRole = tvRole;
    this.tvTeacherName = tvTeacherName;
    this.tvTimeStamp = tvTimeStamp;
    this.viewDoc = viewDoc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root handed to bind, also held in itemView. Attach it to a container to display the
    // layout.
    return rootView;
  }

  @NonNull
  public static NoteDetailItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, and layout parameters declared on the root element
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteDetailItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. When attachToParent is true, the addView below does it, and
    // parent must be non-null.
    View root = inflater.inflate(R.layout.note_detail_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteDetailItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id naming that view. For example, if playaudio is
    // absent, id is R.id.playaudio, and tvComment, tvRole, tvTeacherName, tvTimeStamp and viewDoc
    // are never searched.
    missingId: {
      // Several resource ids here are written with underscores (attachment_layout, img_view) while
      // their fields are camel case. Search the layout by the id name.
      id = R.id.attachment_layout;
      LinearLayout attachmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentLayout == null) {
        break missingId;
      }

      id = R.id.audioattach;
      // Assigned to a SeekBar, so a view with this id of another type fails with
      // ClassCastException rather than being reported as missing.
      SeekBar audioattach = ViewBindings.findChildViewById(rootView, id);
      if (audioattach == null) {
        break missingId;
      }

      id = R.id.img_view;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      // A cast of the root, not a lookup. It throws ClassCastException if the root is not a
      // LinearLayout, and it leaves id unchanged for the next check.
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.ivTeacher;
      CircleImageView ivTeacher = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacher == null) {
        break missingId;
      }

      id = R.id.playaudio;
      ImageView playaudio = ViewBindings.findChildViewById(rootView, id);
      if (playaudio == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvRole;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tvTeacherName;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tvTimeStamp;
      TextView tvTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStamp == null) {
        break missingId;
      }

      id = R.id.viewDoc;
      TextView viewDoc = ViewBindings.findChildViewById(rootView, id);
      if (viewDoc == null) {
        break missingId;
      }

      // The first argument casts the same root again, so rootView and itemView end up as the same
      // object.
      return new NoteDetailItemViewBinding((LinearLayout) rootView, attachmentLayout, audioattach,
          imgView, itemView, ivTeacher, playaudio, tvComment, tvRole, tvTeacherName, tvTimeStamp,
          viewDoc);
    }
    // Only reached by a break. getResourceName turns the failing id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the note comment layout so callers avoid repeated
 * findViewById calls. Both inflate overloads inflate that layout and pass its root to bind. bind
 * looks up 19 child views by id in a fixed order and throws a NullPointerException naming the
 * first id it cannot find. Only when all lookups succeed is the root cast to RelativeLayout and
 * handed to the private constructor with the views. All fields are final and set once.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import in.org.bravonia.android.R;

public final class ActivityNoteCommentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout attachmentLayout;

  /**
   * audioattach is a SeekBar, so it holds an integer progress position rather than text.
   */
  @NonNull
  public final SeekBar audioattach;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final ImageButton btnSend;

  @NonNull
  public final LinearLayout cardHolder;

  /**
   * A FrameLayout container named for comments; code can place other views inside it at run time.
   */
  @NonNull
  public final FrameLayout commentContainer;

  @NonNull
  public final ImageButton dummybtn;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView imgView;

  /**
   * A custom ImageView subclass from a library, so this layout needs that library on the
   * classpath.
   */
  @NonNull
  public final CircleImageView ivUser;

  @NonNull
  public final ImageView playaudio;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout studentLayout;

  /**
   * The refresh container; its refresh listener and spinner state are managed by whoever holds
   * this binding.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvReceiver;

  @NonNull
  public final TextView tvUserName;

  /**
   * viewDoc is a TextView despite its action-like name; clicks are handled through a listener set
   * by callers.
   */
  @NonNull
  public final TextView viewDoc;

  /**
   * Private, so only bind creates instances, and only after all 19 views were found.
   */
  private ActivityNoteCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout attachmentLayout, @NonNull SeekBar audioattach, @NonNull Button btnAdd,
      @NonNull ImageButton btnSend, @NonNull LinearLayout cardHolder,
      @NonNull FrameLayout commentContainer, @NonNull ImageButton dummybtn,
      @NonNull EditText etComment, @NonNull ImageView imgView, @NonNull CircleImageView ivUser,
      @NonNull ImageView playaudio, @NonNull RecyclerView recycler,
      @NonNull LinearLayout studentLayout, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvDate, @NonNull TextView tvNote, @NonNull TextView tvReceiver,
      @NonNull TextView tvUserName, @NonNull TextView viewDoc) {
    this.rootView = rootView;
    this.attachmentLayout = attachmentLayout;
    this.audioattach = audioattach;
    this.btnAdd = btnAdd;
    this.btnSend = btnSend;
    this.cardHolder = cardHolder;
    this.commentContainer = commentContainer;
    this.dummybtn = dummybtn;
    this.etComment = etComment;
    this.imgView = imgView;
    this.ivUser = ivUser;
    this.playaudio = playaudio;
    this.recycler = recycler;
    this.studentLayout = studentLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvDate = tvDate;
    this.tvNote = tvNote;
    this.tvReceiver = tvReceiver;
    this.tvUserName = tvUserName;
    this.viewDoc = viewDoc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no container layout params until it is attached.
   */
  @NonNull
  public static ActivityNoteCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned root is the layout itself, then adds it by hand;
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_note_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is a RelativeLayout whose descendants carry all 19 ids. Each lookup
   * searches below the root.
   */
  @NonNull
  public static ActivityNoteCommentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported after the block.
    int id;
    missingId: {
      // Layout ids such as attachment_layout, card_holder and img_view map to the camelCase fields
      // attachmentLayout, cardHolder and imgView.
      id = R.id.attachment_layout;
      LinearLayout attachmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentLayout == null) {
        break missingId;
      }

      // id is updated before every lookup, so a break leaves it naming the failed view. Example:
      // if attachment_layout is found but audioattach is not, id ends as R.id.audioattach.
      id = R.id.audioattach;
      SeekBar audioattach = ViewBindings.findChildViewById(rootView, id);
      if (audioattach == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnSend;
      ImageButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.card_holder;
      LinearLayout cardHolder = ViewBindings.findChildViewById(rootView, id);
      if (cardHolder == null) {
        break missingId;
      }

      id = R.id.comment_container;
      FrameLayout commentContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentContainer == null) {
        break missingId;
      }

      id = R.id.dummybtn;
      ImageButton dummybtn = ViewBindings.findChildViewById(rootView, id);
      if (dummybtn == null) {
        break missingId;
      }

      id = R.id.etComment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.img_view;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.ivUser;
      CircleImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.playaudio;
      ImageView playaudio = ViewBindings.findChildViewById(rootView, id);
      if (playaudio == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.studentLayout;
      LinearLayout studentLayout = ViewBindings.findChildViewById(rootView, id);
      if (studentLayout == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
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

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.viewDoc;
      TextView viewDoc = ViewBindings.findChildViewById(rootView, id);
      if (viewDoc == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all lookups pass; a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityNoteCommentBinding((RelativeLayout) rootView, attachmentLayout, audioattach,
          btnAdd, btnSend, cardHolder, commentContainer, dummybtn, etComment, imgView, ivUser,
          playaudio, recycler, studentLayout, swipeRefreshLayout, tvDate, tvNote, tvReceiver,
          tvUserName, viewDoc);
    }
    // getResourceName converts the numeric id into a readable package:type/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds NoteCommentActivity's view fields to its layout by id and wires two buttons: btnAdd calls
 * postComment2 and btnSend calls postComment. Every lookup is required, so a layout without one of
 * these ids fails when binding. unbind clears the fields and removes both click listeners, and it
 * may run only once per binding.
 */
package in.org.bravonia.android.activities.diary;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.org.bravonia.android.R;

public class NoteCommentActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private NoteCommentActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners after the target's
   * fields are cleared.
   */
  private View viewBtnAdd;

  private View viewBtnSend;

  public NoteCommentActivity_ViewBinding(NoteCommentActivity target) {
    // The window's decor view is used as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public NoteCommentActivity_ViewBinding(final NoteCommentActivity target, View source) {
    this.target = target;

    View view;
    target.etComment = Utils.findRequiredViewAsType(source, R.id.etComment, "field 'etComment'", EditText.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.commentContainer = Utils.findRequiredViewAsType(source, R.id.comment_container, "field 'commentContainer'", FrameLayout.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tvNote, "field 'tvNote'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvReceiver = Utils.findRequiredViewAsType(source, R.id.tvReceiver, "field 'tvReceiver'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.ivUser, "field 'ivUser'", ImageView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // btnSend is bound as a plain View, while btnAdd below is bound as a Button.
    target.btnSend = Utils.findRequiredViewAsType(source, R.id.btnSend, "field 'btnSend'", View.class);
    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btnAdd, "field 'btnAdd'", Button.class);
    target.studentLayout = Utils.findRequiredViewAsType(source, R.id.studentLayout, "field 'studentLayout'", LinearLayout.class);
    target.viewDoc = Utils.findRequiredViewAsType(source, R.id.viewDoc, "field 'viewDoc'", TextView.class);
    // This is the same id as the btnAdd field. It is looked up again only to attach the click
    // listener.
    view = Utils.findRequiredView(source, R.id.btnAdd, "method 'postComment2'");
    viewBtnAdd = view;
    // DebouncingOnClickListener ignores a tap that follows too closely after another, so a quick
    // double tap posts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.postComment2();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSend, "method 'postComment'");
    viewBtnSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.postComment();
      }
    });
  }

  @Override
  public void unbind() {
    NoteCommentActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etComment = null;
    target.swipeRefreshLayout = null;
    target.commentContainer = null;
    target.tvNote = null;
    target.tvUserName = null;
    target.tvReceiver = null;
    target.tvDate = null;
    target.ivUser = null;
    target.recycler = null;
    target.btnSend = null;
    target.btnAdd = null;
    target.studentLayout = null;
    target.viewDoc = null;

    // Removing the listeners drops their references to the activity.
    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;
    viewBtnSend.setOnClickListener(null);
    viewBtnSend = null;
  }
}

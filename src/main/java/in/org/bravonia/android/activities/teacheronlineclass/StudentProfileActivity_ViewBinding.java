/*
 * Binds a StudentProfileActivity to its views and click handlers using ButterKnife, and undoes
 * that in unbind. The constructor looks up each required view by id and stores it in the
 * activity's fields. It then gives four views debouncing click listeners that call the activity's
 * handler methods, keeping those views here so unbind can detach the listeners. unbind clears the
 * activity's fields and those listeners, and it may run only once per binding.
 */
package in.org.bravonia.android.activities.teacheronlineclass;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.org.bravonia.android.R;

public class StudentProfileActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target is how a second unbind call is detected.
   */
  private StudentProfileActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the same holds for the next three
   * fields.
   */
  private View viewBtnAddNote;

  private View viewBtnVideoChat;

  private View viewTvTextChat;

  private View viewBtnParentVideoChat;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * the required lookups below fail.
   */
  public StudentProfileActivity_ViewBinding(StudentProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StudentProfileActivity_ViewBinding(final StudentProfileActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once if the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.ivProfilePic = Utils.findRequiredViewAsType(source, R.id.ivProfilePic, "field 'ivProfilePic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvProfileName = Utils.findRequiredViewAsType(source, R.id.tvProfileName, "field 'tvProfileName'", TextView.class);
    target.tvDob = Utils.findRequiredViewAsType(source, R.id.tvDob, "field 'tvDob'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    target.tvLanguage = Utils.findRequiredViewAsType(source, R.id.tvLanguage, "field 'tvLanguage'", TextView.class);
    target.tvBoard = Utils.findRequiredViewAsType(source, R.id.tvBoard, "field 'tvBoard'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tvGrade, "field 'tvGrade'", TextView.class);
    target.tvMobileNumber = Utils.findRequiredViewAsType(source, R.id.tvMobileNumber, "field 'tvMobileNumber'", TextView.class);
    // The same view gets a click listener further down, so it is looked up once as a field and
    // once for the handler.
    target.btnParentVideoChat = Utils.findRequiredViewAsType(source, R.id.btnParentVideoChat, "field 'btnParentVideoChat'", Button.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnAddNote, "method 'onAddNoteClick'");
    viewBtnAddNote = view;
    // The debouncing listener drops a click that comes before the previous click's reset has run,
    // so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddNoteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnVideoChat, "method 'onVideoChatClick'");
    viewBtnVideoChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVideoChatClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTextChat, "method 'onTextChat'");
    viewTvTextChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextChat();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnParentVideoChat, "method 'onParentVideoChatClick'");
    viewBtnParentVideoChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onParentVideoChatClick();
      }
    });
  }

  @Override
  public void unbind() {
    StudentProfileActivity target = this.target;
    // A second unbind throws here instead of calling setOnClickListener on views that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProfilePic = null;
    target.tvName = null;
    target.tvProfileName = null;
    target.tvDob = null;
    target.tvLocation = null;
    target.tvLanguage = null;
    target.tvBoard = null;
    target.tvGrade = null;
    target.tvMobileNumber = null;
    target.btnParentVideoChat = null;
    target.recyclerView = null;

    // The anonymous listeners capture the activity, so removing them drops the views' references
    // to it.
    viewBtnAddNote.setOnClickListener(null);
    viewBtnAddNote = null;
    viewBtnVideoChat.setOnClickListener(null);
    viewBtnVideoChat = null;
    viewTvTextChat.setOnClickListener(null);
    viewTvTextChat = null;
    viewBtnParentVideoChat.setOnClickListener(null);
    viewBtnParentVideoChat = null;
  }
}

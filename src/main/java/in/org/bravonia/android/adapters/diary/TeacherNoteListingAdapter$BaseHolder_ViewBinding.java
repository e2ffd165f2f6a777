/*
 * Binds the seven note-card views found in source to the matching fields of a
 * TeacherNoteListingAdapter.BaseHolder by resource id, and releases them in unbind. Both methods
 * touch the same fields, so a view added to the holder must be handled in both places.
 */
package in.org.bravonia.android.adapters.diary;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.org.bravonia.android.R;

public class TeacherNoteListingAdapter$BaseHolder_ViewBinding implements Unbinder {
  private TeacherNoteListingAdapter.BaseHolder target;

  public TeacherNoteListingAdapter$BaseHolder_ViewBinding(TeacherNoteListingAdapter.BaseHolder target, View source) {
    this.target = target;

    // Only card_holder is fetched untyped. Each other lookup also checks the view's class, and the
    // quoted text names the field in the error raised when the id is absent.
    target.card_holder = Utils.findRequiredView(source, R.id.card_holder, "field 'card_holder'");
    target.ivTeacherImage = Utils.findRequiredViewAsType(source, R.id.ivTeacherImage, "field 'ivTeacherImage'", ImageView.class);
    target.tvTeacherNote = Utils.findRequiredViewAsType(source, R.id.tvTeacherNote, "field 'tvTeacherNote'", TextView.class);
    target.tvTimeStamp = Utils.findRequiredViewAsType(source, R.id.tvTimeStamp, "field 'tvTimeStamp'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tvNote, "field 'tvNote'", TextView.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tvCommentCount, "field 'tvCommentCount'", TextView.class);
    target.tvReceiver = Utils.findRequiredViewAsType(source, R.id.tvReceiver, "field 'tvReceiver'", TextView.class);
  }

  @Override
  public void unbind() {
    TeacherNoteListingAdapter.BaseHolder target = this.target;
    // target is cleared before the fields, so any later unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.card_holder = null;
    target.ivTeacherImage = null;
    target.tvTeacherNote = null;
    target.tvTimeStamp = null;
    target.tvNote = null;
    target.tvCommentCount = null;
    target.tvReceiver = null;
  }
}

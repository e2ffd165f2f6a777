/*
 * Looks up the views of one note card by id and stores them in the fields of a
 * StudentNoteListingAdapter.BaseViewHolder, and can clear them again. The constructor fills every
 * field from source. unbind releases the holder and nulls the same seven fields, and it works only
 * once per instance.
 */
package in.org.bravonia.android.adapters.diary;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.org.bravonia.android.R;

public class StudentNoteListingAdapter$BaseViewHolder_ViewBinding implements Unbinder {
  private StudentNoteListingAdapter.BaseViewHolder target;

  public StudentNoteListingAdapter$BaseViewHolder_ViewBinding(StudentNoteListingAdapter.BaseViewHolder target,
      View source) {
    this.target = target;

    // card_holder is taken as a plain View with no cast. The six other lookups are checked against
    // ImageView or TextView, and the quoted field name appears in the error raised when an id is
    // missing from source.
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
    StudentNoteListingAdapter.BaseViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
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

/*
 * Connects a doubt row's view holder to the views inside its item layout. The constructor finds
 * each of the nineteen views by id within the row's view and stores it in the matching holder
 * field. unbind sets every field back to null, and it may be called once per binding.
 */
package in.org.bravonia.android.adapters.doubts;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import in.org.bravonia.android.R;

public class StudentDoubtAdapter$BaseViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields get filled. unbind sets it to null, which is how it detects a
   * second call.
   */
  private StudentDoubtAdapter.BaseViewHolder target;

  /**
   * Each lookup searches the source view by id and checks the view's type. If an id is missing or
   * the view has the wrong type, the ButterKnife helper throws, and the quoted description names
   * the field in the error.
   */
  public StudentDoubtAdapter$BaseViewHolder_ViewBinding(StudentDoubtAdapter.BaseViewHolder target,
      View source) {
    this.target = target;

    target.ivStudentImage = Utils.findRequiredViewAsType(source, R.id.ivStudentImage, "field 'ivStudentImage'", CircleImageView.class);
    target.tvStudentNote = Utils.findRequiredViewAsType(source, R.id.tvStudentNote, "field 'tvStudentNote'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tvNote, "field 'tvNote'", TextView.class);
    target.tvTimeStamp = Utils.findRequiredViewAsType(source, R.id.tvTimeStamp, "field 'tvTimeStamp'", TextView.class);
    target.ivTeacherImage = Utils.findRequiredViewAsType(source, R.id.ivTeacherImage, "field 'ivTeacherImage'", CircleImageView.class);
    target.tvTeacherNote = Utils.findRequiredViewAsType(source, R.id.tvTeacherNote, "field 'tvTeacherNote'", TextView.class);
    target.cardHolder = Utils.findRequiredViewAsType(source, R.id.card_holder, "field 'cardHolder'", LinearLayout.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", TextView.class);
    target.tvReplyTimeStamp = Utils.findRequiredViewAsType(source, R.id.tvReplyTimeStamp, "field 'tvReplyTimeStamp'", TextView.class);
    target.img_view = Utils.findRequiredViewAsType(source, R.id.img_view, "field 'img_view'", ImageView.class);
    target.playaudio = Utils.findRequiredViewAsType(source, R.id.playaudio, "field 'playaudio'", ImageView.class);
    target.audioattach = Utils.findRequiredViewAsType(source, R.id.audioattach, "field 'audioattach'", SeekBar.class);
    target.teacher_ll = Utils.findRequiredViewAsType(source, R.id.teacher_ll, "field 'teacher_ll'", LinearLayout.class);
    target.teacher_img_view = Utils.findRequiredViewAsType(source, R.id.teacher_img_view, "field 'teacher_img_view'", ImageView.class);
    target.teacher_playaudio = Utils.findRequiredViewAsType(source, R.id.teacher_playaudio, "field 'teacher_playaudio'", ImageView.class);
    target.teacher_audioattach = Utils.findRequiredViewAsType(source, R.id.teacher_audioattach, "field 'teacher_audioattach'", SeekBar.class);
    target.tvStudentDoc = Utils.findRequiredViewAsType(source, R.id.tvStudentDoc, "field 'tvStudentDoc'", TextView.class);
    target.tvTeacherDoc = Utils.findRequiredViewAsType(source, R.id.tvTeacherDoc, "field 'tvTeacherDoc'", TextView.class);
    target.tvReferenceLink = Utils.findRequiredViewAsType(source, R.id.tvReferenceLink, "field 'tvReferenceLink'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is cleared first, so a repeat call finds null
    // and throws instead of clearing again.
    StudentDoubtAdapter.BaseViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.ivStudentImage = null;
    target.tvStudentNote = null;
    target.tvNote = null;
    target.tvTimeStamp = null;
    target.ivTeacherImage = null;
    target.tvTeacherNote = null;
    target.cardHolder = null;
    target.tvComment = null;
    target.tvReplyTimeStamp = null;
    target.img_view = null;
    target.playaudio = null;
    target.audioattach = null;
    target.teacher_ll = null;
    target.teacher_img_view = null;
    target.teacher_playaudio = null;
    target.teacher_audioattach = null;
    target.tvStudentDoc = null;
    target.tvTeacherDoc = null;
    target.tvReferenceLink = null;
  }
}

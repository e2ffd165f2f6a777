/*
 * Wires the annotated view fields and click handlers of ParentTeacherProfileActivity to its
 * layout. The constructors look up each required view by id under a root view, the activity's
 * decor view by default, and store it in the target's field. They also attach debounced click
 * listeners that call playVideo, onVideoChatClick, addNote and onTextChat. The clickable views are
 * kept in fields so that unbind can detach their listeners; unbind clears every bound field and
 * may run only once.
 */
package in.org.bravonia.android.activities.teacherprofile;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.org.bravonia.android.R;

public class ParentTeacherProfileActivity_ViewBinding implements Unbinder {
  private ParentTeacherProfileActivity target;

  private View playOverlayView;

  private View btnConnectView;

  private View btnDiaryView;

  private View btnTextChatView;

  public ParentTeacherProfileActivity_ViewBinding(ParentTeacherProfileActivity target) {
    // The decor view holds the layout only after setContentView, so binding must come after it.
    this(target, target.getWindow().getDecorView());
  }

  public ParentTeacherProfileActivity_ViewBinding(ParentTeacherProfileActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is missing from the layout, and the description string
    // names the field in the error message.
    target.tvNointroVideo = Utils.findRequiredViewAsType(source, R.id.tvNoIntroVideo, "field 'tvNointroVideo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.play_overlay, "field 'playOverlay' and method 'playVideo'");
    target.playOverlay = view;
    playOverlayView = view;
    // The debouncing listener drops a click that arrives right after another, so a double tap does
    // not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playVideo();
      }
    });
    target.ivProfilePic = Utils.findRequiredViewAsType(source, R.id.ivProfilePic, "field 'ivProfilePic'", ImageView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.tvExperience = Utils.findRequiredViewAsType(source, R.id.tvExperience, "field 'tvExperience'", TextView.class);
    target.tvSubjects = Utils.findRequiredViewAsType(source, R.id.tvSubjects, "field 'tvSubjects'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating, "field 'ratingBar'", RatingBar.class);
    target.experienceHolder = Utils.findRequiredView(source, R.id.experienceHolder, "field 'experienceHolder'");
    view = Utils.findRequiredView(source, R.id.btnConnect, "field 'btnConnect' and method 'onVideoChatClick'");
    // The view is cast to AppCompatButton, with a type check that names the field in the error if
    // the cast fails.
    target.btnConnect = Utils.castView(view, R.id.btnConnect, "field 'btnConnect'", AppCompatButton.class);
    btnConnectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVideoChatClick();
      }
    });
    // The diary and text-chat buttons have no field in the activity; only their click handlers are
    // bound.
    view = Utils.findRequiredView(source, R.id.btnDiary, "method 'addNote'");
    btnDiaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNote();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTextChat, "method 'onTextChat'");
    btnTextChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextChat();
      }
    });
  }

  @Override
  public void unbind() {
    ParentTeacherProfileActivity target = this.target;
    // A second call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNointroVideo = null;
    target.playOverlay = null;
    target.ivProfilePic = null;
    target.tvDescription = null;
    target.tvExperience = null;
    target.tvSubjects = null;
    target.tvName = null;
    target.ratingBar = null;
    target.experienceHolder = null;
    target.btnConnect = null;

    // Removing the listeners means the views no longer reach the activity through them.
    playOverlayView.setOnClickListener(null);
    playOverlayView = null;
    btnConnectView.setOnClickListener(null);
    btnConnectView = null;
    btnDiaryView.setOnClickListener(null);
    btnDiaryView = null;
    btnTextChatView.setOnClickListener(null);
    btnTextChatView = null;
  }
}

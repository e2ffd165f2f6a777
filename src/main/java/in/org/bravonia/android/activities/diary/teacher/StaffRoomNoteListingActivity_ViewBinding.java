/*
 * Butter Knife binding for StaffRoomNoteListingActivity: the parent binding handles the inherited
 * views, then clicks on ibEdit go to onBatchClick through a debouncing listener; unbind removes
 * that listener and drops the references before the parent unbinds.
 */
package in.org.bravonia.android.activities.diary.teacher;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.diary.NoteListingActivity_ViewBinding;

public class StaffRoomNoteListingActivity_ViewBinding extends NoteListingActivity_ViewBinding {
  private StaffRoomNoteListingActivity target;

  private View view7f0a0343;

  public StaffRoomNoteListingActivity_ViewBinding(StaffRoomNoteListingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StaffRoomNoteListingActivity_ViewBinding(final StaffRoomNoteListingActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if ibEdit is not in the layout; the string names the bound method in
    // that error.
    view = Utils.findRequiredView(source, R.id.ibEdit, "method 'onBatchClick'");
    view7f0a0343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBatchClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Unbinding twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a0343.setOnClickListener(null);
    view7f0a0343 = null;

    super.unbind();
  }
}

/*
 * Connects the ibEdit view in the activity's layout to onBatchClick, on top of the bindings made
 * by the parent NoteListingActivity binding. The one-argument constructor uses the window's decor
 * view as the root. The two-argument constructor lets the superclass bind first, then looks up the
 * required view and attaches a debouncing click listener. unbind releases this class's references
 * and listener before delegating to the superclass.
 */
package in.org.bravonia.android.activities.diary.student;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.org.bravonia.android.R;
import in.org.bravonia.android.activities.diary.NoteListingActivity_ViewBinding;

public class StudentNoteListingActivity_ViewBinding extends NoteListingActivity_ViewBinding {
  private StudentNoteListingActivity target;

  private View ibEdit;

  public StudentNoteListingActivity_ViewBinding(StudentNoteListingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StudentNoteListingActivity_ViewBinding(final StudentNoteListingActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ibEdit, "method 'onBatchClick'");
    ibEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBatchClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind a second time throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ibEdit.setOnClickListener(null);
    ibEdit = null;

    super.unbind();
  }
}

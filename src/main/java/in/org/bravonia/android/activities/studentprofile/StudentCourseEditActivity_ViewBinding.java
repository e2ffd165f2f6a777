/*
 * Connects StudentCourseEditActivity's annotated fields and click handlers to views found under a
 * source view, and undoes that connection in unbind. The constructor looks up each required view
 * by id, casts it to the field's type and stores it in the target. Clicks on the add and submit
 * buttons go through debouncing listeners to onAdd and onSubmit. unbind clears the target's fields
 * and detaches both listeners, and it can run only once per instance.
 */
package in.org.bravonia.android.activities.studentprofile;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.org.bravonia.android.R;

public class StudentCourseEditActivity_ViewBinding implements Unbinder {
  private StudentCourseEditActivity target;

  private View btnAddView;

  private View btnSubmitView;

  public StudentCourseEditActivity_ViewBinding(StudentCourseEditActivity target) {
    // With no source given, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public StudentCourseEditActivity_ViewBinding(final StudentCourseEditActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the layout or the view has a different
    // type, so a layout change surfaces here.
    target.rbRegular = Utils.findRequiredViewAsType(source, R.id.rbRegular, "field 'rbRegular'", RadioButton.class);
    target.rbTopics = Utils.findRequiredViewAsType(source, R.id.rbTopics, "field 'rbTopics'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnAdd, "field 'btnAdd' and method 'onAdd'");
    target.btnAdd = Utils.castView(view, R.id.btnAdd, "field 'btnAdd'", AppCompatButton.class);
    // The button views are kept so unbind can remove their click listeners after the target fields
    // are nulled.
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdd();
      }
    });
    target.topicsLayout = Utils.findRequiredViewAsType(source, R.id.topicsLayout, "field 'topicsLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onSubmit'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    StudentCourseEditActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbRegular = null;
    target.rbTopics = null;
    target.radioGroup = null;
    target.recyclerView = null;
    target.btnAdd = null;
    target.topicsLayout = null;
    target.btnSubmit = null;

    btnAddView.setOnClickListener(null);
    btnAddView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}

/*
 * Connects the views of a study-material listing layout to fields of the activity and sends clicks
 * on three views to its methods, using ButterKnife helpers. The constructor finds each view by id,
 * stores it in the target and attaches debounced click listeners. unbind undoes this by nulling
 * the target's fields and removing the listeners. The binding keeps its own references to the
 * three clickable views so unbind can reach them, and it can be unbound once only.
 */
package in.org.bravonia.android.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.org.bravonia.android.R;

public class StudyMaterialListingActivityV2_ViewBinding implements Unbinder {
  private StudyMaterialListingActivityV2 target;

  /**
   * Kept, like the two button views below, only so unbind can remove its click listener.
   */
  private View fileSelectSectionView;

  private View btnAddView;

  private View btnCancelView;

  /**
   * Searches the window's decor view, so the activity's layout must already be set. A required id
   * that is not found makes ButterKnife throw IllegalStateException, naming the field or method
   * from the description string.
   */
  public StudyMaterialListingActivityV2_ViewBinding(
      StudyMaterialListingActivityV2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public StudyMaterialListingActivityV2_ViewBinding(final StudyMaterialListingActivityV2 target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.etTitle, "field 'etTitle'", EditText.class);
    target.linkSection = Utils.findRequiredView(source, R.id.link_section, "field 'linkSection'");
    view = Utils.findRequiredView(source, R.id.file_select_section, "field 'fileSelectSection' and method 'fileSelection'");
    target.fileSelectSection = view;
    fileSelectSectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fileSelection();
      }
    });
    target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tvFileName, "field 'tvFileName'", TextView.class);
    target.etLink = Utils.findRequiredViewAsType(source, R.id.etLink, "field 'etLink'", EditText.class);
    target.rgChoice = Utils.findRequiredViewAsType(source, R.id.rgChoice, "field 'rgChoice'", RadioGroup.class);
    target.rbAddLink = Utils.findRequiredViewAsType(source, R.id.rbAddLink, "field 'rbAddLink'", RadioButton.class);
    target.rbUploadFile = Utils.findRequiredViewAsType(source, R.id.rbUploadFile, "field 'rbUploadFile'", RadioButton.class);
    target.addStudyMaterialSection = Utils.findRequiredView(source, R.id.addStudyMaterialSection, "field 'addStudyMaterialSection'");
    // btnAdd has no field in the activity; only this binding holds it.
    view = Utils.findRequiredView(source, R.id.btnAdd, "method 'AddStudyMaterial'");
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.AddStudyMaterial();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'hideStudyMaterialSection'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideStudyMaterialSection();
      }
    });
  }

  @Override
  public void unbind() {
    StudyMaterialListingActivityV2 target = this.target;
    // The target is read into a local and the field is nulled before anything is cleared, so a
    // second unbind call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.etTitle = null;
    target.linkSection = null;
    target.fileSelectSection = null;
    target.tvFileName = null;
    target.etLink = null;
    target.rgChoice = null;
    target.rbAddLink = null;
    target.rbUploadFile = null;
    target.addStudyMaterialSection = null;

    // Removing the listeners stops these views from calling into the activity after unbind.
    fileSelectSectionView.setOnClickListener(null);
    fileSelectSectionView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}

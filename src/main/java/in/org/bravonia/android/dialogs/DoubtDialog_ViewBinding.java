/*
 * Connects a DoubtDialog to its inflated layout. The constructor looks up each required view by
 * id, stores it in the target's fields and routes clicks on both buttons to the target's
 * onViewClicked. unbind undoes all of this exactly once, clearing the fields and listeners so the
 * dialog no longer holds the views.
 */
package in.org.bravonia.android.dialogs;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.org.bravonia.android.R;

public class DoubtDialog_ViewBinding implements Unbinder {
  private DoubtDialog target;

  private View viewBtnCancel;

  private View viewBtnOk;

  /**
   * findRequiredViewAsType fails with the quoted field name when an id is missing or has the wrong
   * type, so a layout change that breaks the binding shows up here.
   */
  public DoubtDialog_ViewBinding(final DoubtDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etNote = Utils.findRequiredViewAsType(source, R.id.etNote, "field 'etNote'", EditText.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", TextView.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btnOk, "field 'btnOk'", TextView.class);
    target.mainView = Utils.findRequiredViewAsType(source, R.id.mainView, "field 'mainView'", LinearLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", FrameLayout.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tvError, "field 'tvError'", TextView.class);
    target.askedBySection = Utils.findRequiredViewAsType(source, R.id.asked_by_section, "field 'askedBySection'", View.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onViewClicked'");
    // The button views are kept in their own fields so that unbind can remove their listeners
    // after the target's fields are cleared.
    viewBtnCancel = view;
    // DebouncingOnClickListener drops a click that follows too closely on an earlier one, so a
    // fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnOk, "method 'onViewClicked'");
    viewBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DoubtDialog target = this.target;
    // A second unbind throws instead of running on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etNote = null;
    target.btnCancel = null;
    target.btnOk = null;
    target.mainView = null;
    target.root = null;
    target.tvError = null;
    target.askedBySection = null;
    target.tvName = null;

    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
  }
}

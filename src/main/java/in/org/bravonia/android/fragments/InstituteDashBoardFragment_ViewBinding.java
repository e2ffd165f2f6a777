/*
 * Connects InstituteDashBoardFragment's three view fields and two click methods to views in a
 * layout, and on unbind releases them in reverse.
 */
package in.org.bravonia.android.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.org.bravonia.android.R;

public class InstituteDashBoardFragment_ViewBinding implements Unbinder {
  private InstituteDashBoardFragment target;

  private View btnAddView;

  private View ibEditView;

  /**
   * Each view is looked up by id in source with the required lookups, which throw when the id is
   * absent from the layout.
   */
  @UiThread
  public InstituteDashBoardFragment_ViewBinding(final InstituteDashBoardFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvInstituteName = Utils.findRequiredViewAsType(source, R.id.tvInstituteName, "field 'tvInstituteName'", TextView.class);
    target.offlineClassList = Utils.findRequiredViewAsType(source, R.id.offlineClassList, "field 'offlineClassList'", RecyclerView.class);
    target.tvBatchTitle = Utils.findRequiredViewAsType(source, R.id.tvBatch, "field 'tvBatchTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnAdd, "method 'AddClass'");
    btnAddView = view;
    // A debouncing listener, so a rapid second tap is not delivered while the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.AddClass();
      }
    });
    view = Utils.findRequiredView(source, R.id.ibEdit, "method 'onBatchEdit'");
    ibEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBatchEdit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InstituteDashBoardFragment target = this.target;
    // Clearing target first makes a second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInstituteName = null;
    target.offlineClassList = null;
    target.tvBatchTitle = null;

    // Listeners are removed so the views no longer reference the fragment's methods.
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    ibEditView.setOnClickListener(null);
    ibEditView = null;
  }
}

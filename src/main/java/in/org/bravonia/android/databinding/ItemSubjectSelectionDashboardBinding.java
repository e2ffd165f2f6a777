/*
 * Declares the data binding type for the item_subject_selection_dashboard layout, exposing only
 * its subject name text view. The inflate overloads pass this layout id to
 * ViewDataBinding.inflateInternal and the bind overloads pass it to ViewDataBinding.bind,
 * defaulting the component to DataBindingUtil.getDefaultComponent().
 * ItemSubjectSelectionDashboardBindingImpl extends this abstract class and supplies the view.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.org.bravonia.android.R;

public abstract class ItemSubjectSelectionDashboardBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSubjectName;

  /**
   * Takes the located text view from a subclass; the other arguments go to ViewDataBinding as
   * given.
   */
  protected ItemSubjectSelectionDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvSubjectName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSubjectName = tvSubjectName;
  }

  @NonNull
  public static ItemSubjectSelectionDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Short form of the deprecated overload below, filling in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubjectSelectionDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubjectSelectionDashboardBinding>inflateInternal(inflater, R.layout.item_subject_selection_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubjectSelectionDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubjectSelectionDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching give a standalone item view whose layout params are not set
    // from any container.
    return ViewDataBinding.<ItemSubjectSelectionDashboardBinding>inflateInternal(inflater, R.layout.item_subject_selection_dashboard, null, false, component);
  }

  public static ItemSubjectSelectionDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubjectSelectionDashboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from item_subject_selection_dashboard for the cast to this type to hold.
    return (ItemSubjectSelectionDashboardBinding)bind(component, view, R.layout.item_subject_selection_dashboard);
  }
}

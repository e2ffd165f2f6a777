/*
 * Declares the data binding type for the item_subject_selection layout, holding its
 * ConstraintLayout root, subject image and subject name text view. Every inflate overload passes
 * this layout id to ViewDataBinding.inflateInternal, and both bind overloads go through
 * ViewDataBinding.bind, with the short forms filling in DataBindingUtil's default component. The
 * class is abstract; ItemSubjectSelectionBindingImpl extends it and supplies the located views.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.org.bravonia.android.R;

public abstract class ItemSubjectSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivSubject;

  @NonNull
  public final TextView tvSubjectName;

  /**
   * Subclasses pass the views they have already located; the first three arguments go to
   * ViewDataBinding unchanged.
   */
  protected ItemSubjectSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView ivSubject, TextView tvSubjectName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivSubject = ivSubject;
    this.tvSubjectName = tvSubjectName;
  }

  @NonNull
  public static ItemSubjectSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() so callers need not pass a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubjectSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and view lookup both happen inside the library; the explicit type argument fixes
    // the return type.
    return ViewDataBinding.<ItemSubjectSelectionBinding>inflateInternal(inflater, R.layout.item_subject_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubjectSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubjectSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached item view.
    return ViewDataBinding.<ItemSubjectSelectionBinding>inflateInternal(inflater, R.layout.item_subject_selection, null, false, component);
  }

  public static ItemSubjectSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubjectSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_subject_selection for the result to be cast back
    // to this type.
    return (ItemSubjectSelectionBinding)bind(component, view, R.layout.item_subject_selection);
  }
}

/*
 * Declares typed references to the root ConstraintLayout, a title TextView and the language
 * RecyclerView of the language_selection_alert_dialog layout, built through the data binding
 * runtime rather than by direct lookups. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and every bind overload ends in
 * ViewDataBinding.bind. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so the object returned is the
 * concrete subclass the runtime creates for this layout.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.org.bravonia.android.R;

public abstract class LanguageSelectionAlertDialogBinding extends ViewDataBinding {
  /**
   * This field is separate from getRoot() inherited from ViewDataBinding; the constructor receives
   * it as its own argument.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Shows nothing until a layout manager and an adapter are set on it.
   */
  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final TextView tvTitle;

  protected LanguageSelectionAlertDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout root, RecyclerView rvLanguage, TextView tvTitle) {
    // _localFieldCount is the number of observable fields the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.rvLanguage = rvLanguage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LanguageSelectionAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LanguageSelectionAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LanguageSelectionAlertDialogBinding>inflateInternal(inflater, R.layout.language_selection_alert_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LanguageSelectionAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LanguageSelectionAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LanguageSelectionAlertDialogBinding>inflateInternal(inflater, R.layout.language_selection_alert_dialog, null, false, component);
  }

  public static LanguageSelectionAlertDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LanguageSelectionAlertDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the runtime binds the view as this layout; the result is cast to
    // this type.
    return (LanguageSelectionAlertDialogBinding)bind(component, view, R.layout.language_selection_alert_dialog);
  }
}

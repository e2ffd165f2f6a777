/*
 * Declares the data-binding type for the item_shorts_subject layout, exposing a subject TextView
 * and a plain View. It extends ViewDataBinding and is abstract, so instances come from the
 * library's inflateInternal and bind helpers rather than from a constructor here. Each
 * non-deprecated entry point passes DataBindingUtil.getDefaultComponent() to a deprecated overload
 * that takes an explicit component, so every path ends in one of two library calls keyed by
 * R.layout.item_shorts_subject.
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

public abstract class ItemShortsSubjectBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final View view;

  /**
   * The field count is handed to the superclass; the implementing subclass passes 0 because the
   * layout has no observable fields.
   */
  protected ItemShortsSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSubject, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSubject = tvSubject;
    this.view = view;
  }

  @NonNull
  public static ItemShortsSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and defers to the component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemShortsSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding built for it, cast to this
    // type.
    return ViewDataBinding.<ItemShortsSubjectBinding>inflateInternal(inflater, R.layout.item_shorts_subject, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShortsSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; that overload inflates with no parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemShortsSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShortsSubjectBinding>inflateInternal(inflater, R.layout.item_shorts_subject, null, false, component);
  }

  @NonNull
  public static ItemShortsSubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemShortsSubjectBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an existing view by layout id and casts the result, so the view must
    // come from item_shorts_subject.
    return (ItemShortsSubjectBinding)bind(component, view, R.layout.item_shorts_subject);
  }
}

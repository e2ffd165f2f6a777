/*
 * Gives typed access to the board-selection item layout through the data-binding library, exposing
 * its TextView tvBoardName. Callers either inflate R.layout.item_board_selection or bind an
 * already inflated view. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its component-taking partner. So all creation ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, and the result
 * is returned as this abstract type.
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

public abstract class ItemBoardSelectionBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and marked non-null, so a subclass must pass the TextView it found
   * in the layout.
   */
  @NonNull
  public final TextView tvBoardName;

  /**
   * Hands the binding component, root view and count of observed local fields to ViewDataBinding
   * before storing the child view.
   */
  protected ItemBoardSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvBoardName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBoardName = tvBoardName;
  }

  /**
   * When root is null the inflater ignores attachToRoot and the view stays detached; otherwise
   * attachToRoot decides whether it is added to root.
   */
  @NonNull
  public static ItemBoardSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBoardSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBoardSelectionBinding>inflateInternal(inflater, R.layout.item_board_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBoardSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBoardSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout attributes are not turned into layout params and
    // the view is not attached anywhere.
    return ViewDataBinding.<ItemBoardSelectionBinding>inflateInternal(inflater, R.layout.item_board_selection, null, false, component);
  }

  public static ItemBoardSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBoardSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The library matches the view against the layout id; the cast is needed because the inherited
    // bind returns a plain ViewDataBinding.
    return (ItemBoardSelectionBinding)bind(component, view, R.layout.item_board_selection);
  }
}

/*
 * Declares the data-binding holder for the take-a-break category layout, with five view fields,
 * one of them a nested toolbar binding. The concrete subclass fills them. The static inflate and
 * bind methods all delegate to ViewDataBinding, which creates the layout or wraps an existing view
 * and picks the concrete holder. Overloads without a component argument pass DataBindingUtil's
 * default component, while those taking one are marked deprecated.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;

import in.org.bravonia.android.R;

public abstract class ActivityTakeAbreakCategoryBinding extends ViewDataBinding {
  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final RecyclerView rvCategory;

  /**
   * A holder for an included toolbar layout rather than a raw view, so its own fields are reached
   * through it.
   */
  @NonNull
  public final ToolbarNewBinding toolbar;

  @NonNull
  public final View view;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass passes
   * zero.
   */
  protected ActivityTakeAbreakCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CirclePageIndicator indicator, RecyclerView rvCategory,
      ToolbarNewBinding toolbar, View view, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.rvCategory = rvCategory;
    this.toolbar = toolbar;
    this.view = view;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityTakeAbreakCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using whatever default binding component is set on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTakeAbreakCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step; the attachToRoot flag is
    // passed through instead of being handled here.
    return ViewDataBinding.<ActivityTakeAbreakCategoryBinding>inflateInternal(inflater, R.layout.activity_take_abreak_category, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTakeAbreakCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTakeAbreakCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTakeAbreakCategoryBinding>inflateInternal(inflater, R.layout.activity_take_abreak_category, null, false, component);
  }

  @NonNull
  public static ActivityTakeAbreakCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTakeAbreakCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind locates the holder for this layout id and view; the cast relies on that layout
    // mapping to this type.
    return (ActivityTakeAbreakCategoryBinding)bind(component, view, R.layout.activity_take_abreak_category);
  }
}

/*
 * Declares the data binding class for the activity_shorts layout. Unlike the plain view bindings,
 * it extends ViewDataBinding, and instances are created by the data binding runtime through
 * inflateInternal or the inherited bind(component, view, layoutId). The non-deprecated inflate and
 * bind overloads supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads, which take the component as Object. No id lookup or null check happens in this class.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.org.bravonia.android.R;

/**
 * Abstract, so callers never construct it; the static methods below return instances built by the
 * data binding library.
 */
public abstract class ActivityShortsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLoadMore;

  @NonNull
  public final RecyclerView rvSubject;

  @NonNull
  public final RecyclerView rvSubjectWiseVideo;

  @NonNull
  public final ToolbarNewBinding toolbar;

  @NonNull
  public final RecyclerView trendingShorts;

  @NonNull
  public final ProgressBar videoScrollProgressBar;

  /**
   * Typed as plain View, so callers get no widget-specific methods from this field.
   */
  @NonNull
  public final View view;

  /**
   * Subclasses call this constructor. The component, root and local field count go to
   * ViewDataBinding, and the view references are stored in the final fields.
   */
  protected ActivityShortsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLoadMore, RecyclerView rvSubject, RecyclerView rvSubjectWiseVideo,
      ToolbarNewBinding toolbar, RecyclerView trendingShorts, ProgressBar videoScrollProgressBar,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoadMore = btnLoadMore;
    this.rvSubject = rvSubject;
    this.rvSubjectWiseVideo = rvSubjectWiseVideo;
    this.toolbar = toolbar;
    this.trendingShorts = trendingShorts;
    this.videoScrollProgressBar = videoScrollProgressBar;
    this.view = view;
  }

  @NonNull
  public static ActivityShortsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component for the four-argument overload, so both inflate paths use the
    // same layout and component handling.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityShortsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here. inflateInternal both inflates R.layout.activity_shorts and
    // returns it as this binding type, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityShortsBinding>inflateInternal(inflater, R.layout.activity_shorts, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShortsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityShortsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false for attaching, so the inflated layout is returned detached and
    // without parent-derived layout parameters.
    return ViewDataBinding.<ActivityShortsBinding>inflateInternal(inflater, R.layout.activity_shorts, null, false, component);
  }

  @NonNull
  public static ActivityShortsBinding bind(@NonNull View view) {
    // Uses the same default component as inflate, so bound and inflated instances share the same
    // component settings.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityShortsBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind takes the component first and checks the view against
    // R.layout.activity_shorts. The cast is needed because that method returns a general
    // ViewDataBinding.
    return (ActivityShortsBinding)bind(component, view, R.layout.activity_shorts);
  }
}

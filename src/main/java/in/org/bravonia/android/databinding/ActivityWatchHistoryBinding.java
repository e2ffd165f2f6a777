/*
 * Holds typed, final references to the views of activity_watch_history. Its static inflate and
 * bind methods are the only ways to get an instance. Every overload ends in
 * ViewDataBinding.inflateInternal or bind with the layout id, and DataBindingUtil uses that id to
 * choose the concrete binding class. The toolbar field is itself a binding of the included layout,
 * so the toolbar's views are reached through it.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.org.bravonia.android.R;

/**
 * Data-binding base for activity_watch_history: the toolbar, the history list and its "load more"
 * button. The concrete subclass is ActivityWatchHistoryBindingImpl.
 */
public abstract class ActivityWatchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLoadMore;

  @NonNull
  public final RecyclerView rvWatchHistory;

  @NonNull
  public final ToolbarNewBinding toolbar;

  /**
   * Called by the subclass with the views it has already found in the inflated tree; each field is
   * set once here.
   */
  protected ActivityWatchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLoadMore, RecyclerView rvWatchHistory, ToolbarNewBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoadMore = btnLoadMore;
    this.rvWatchHistory = rvWatchHistory;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityWatchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // returned view itself.
    return ViewDataBinding.<ActivityWatchHistoryBinding>inflateInternal(inflater, R.layout.activity_watch_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWatchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout's own layout params are not resolved against any
    // container.
    return ViewDataBinding.<ActivityWatchHistoryBinding>inflateInternal(inflater, R.layout.activity_watch_history, null, false, component);
  }

  @NonNull
  public static ActivityWatchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWatchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only if the view was inflated from
    // activity_watch_history.
    return (ActivityWatchHistoryBinding)bind(component, view, R.layout.activity_watch_history);
  }
}

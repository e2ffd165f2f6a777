/*
 * Binds the playlisttitle_video layout, a LinearLayout root holding a RecyclerView and a title
 * TextView. inflate inflates the layout and passes the root to bind. bind looks up both children
 * by id and throws if either is absent, and it can also be used on a root inflated elsewhere.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class PlaylisttitleVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView myRecycler;

  @NonNull
  public final TextView tvTitle;

  private PlaylisttitleVideoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView myRecycler, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.myRecycler = myRecycler;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaylisttitleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached so the parent can still supply LayoutParams. Passing
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static PlaylisttitleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.playlisttitle_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaylisttitleVideoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is set before each one, so the error after a break names
    // the view that was not found.
    missingId: {
      id = R.id.my_recycler;
      RecyclerView myRecycler = ViewBindings.findChildViewById(rootView, id);
      if (myRecycler == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout causes a ClassCastException here, only after both
      // lookups have succeeded.
      return new PlaylisttitleVideoBinding((LinearLayout) rootView, myRecycler, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

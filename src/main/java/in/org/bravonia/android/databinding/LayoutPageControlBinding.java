/*
 * Binds the page control layout, which is inflated straight into a parent the caller supplies, to
 * its four image buttons (start, previous, next, end) and the page TextView. The parent itself
 * becomes the root: inflate adds the layout's views into it, and bind then searches the parent for
 * all five children. A caller that has already inflated the layout can call bind on that container
 * directly.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

import java.util.Objects;

public final class LayoutPageControlBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivEnd;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivPrevious;

  @NonNull
  public final AppCompatImageView ivStart;

  @NonNull
  public final TextView tvPage;

  private LayoutPageControlBinding(@NonNull View rootView, @NonNull AppCompatImageView ivEnd,
      @NonNull AppCompatImageView ivNext, @NonNull AppCompatImageView ivPrevious,
      @NonNull AppCompatImageView ivStart, @NonNull TextView tvPage) {
    this.rootView = rootView;
    this.ivEnd = ivEnd;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.ivStart = ivStart;
    this.tvPage = tvPage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPageControlBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException whose message is "parent", because the
    // layout needs a container to be inflated into.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, the inflater attaches the inflated views to parent,
    // so no separate addView is needed.
    inflater.inflate(R.layout.layout_page_control, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutPageControlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_end;
      AppCompatImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.iv_next;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_previous;
      AppCompatImageView ivPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.iv_start;
      AppCompatImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.tv_page;
      TextView tvPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }

      // rootView is kept uncast, so any View type is accepted as long as all five children are
      // found under it.
      return new LayoutPageControlBinding(rootView, ivEnd, ivNext, ivPrevious, ivStart, tvPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_search_query layout, a RelativeLayout root with one required title TextView. The
 * inflate overloads inflate the layout detached, optionally add it to the parent, and pass the
 * root to bind, which casts the root and then looks up the title.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class ItemSearchQueryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvTitle;

  private ItemSearchQueryBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rl,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rl = rl;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens after inflation and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchQueryBinding bind(@NonNull View rootView) {
    // rl is the root itself, and the cast comes first, so a root of the wrong type throws
    // ClassCastException before the title is checked.
    RelativeLayout rl = (RelativeLayout) rootView;

    // With a single required child, the missing-view error is raised right here rather than
    // through a labeled block.
    int id = R.id.tvTitle;
    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and rl are the same RelativeLayout.
    return new ItemSearchQueryBinding((RelativeLayout) rootView, rl, tvTitle);
  }
}

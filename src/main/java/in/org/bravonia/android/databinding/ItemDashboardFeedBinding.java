/*
 * Typed holder for a dashboard feed item, a LinearLayout root with an ImageView feedimage and two
 * TextViews, tvMessage and tvReadMore. The llMain field is not a separate child: bind assigns the
 * root view to it, so llMain and getRoot() return the same LinearLayout. Creation follows a fixed
 * sequence: inflate detached, attach if asked, then look up the children. The three looked-up
 * children are required.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class ItemDashboardFeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView feedimage;

  /**
   * Same object as rootView, so changes made through llMain apply to the whole item.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvReadMore;

  private ItemDashboardFeedBinding(@NonNull LinearLayout rootView, @NonNull ImageView feedimage,
      @NonNull LinearLayout llMain, @NonNull TextView tvMessage, @NonNull TextView tvReadMore) {
    this.rootView = rootView;
    this.feedimage = feedimage;
    this.llMain = llMain;
    this.tvMessage = tvMessage;
    this.tvReadMore = tvReadMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the item root; the addView below attaches it when
    // requested.
    View root = inflater.inflate(R.layout.item_dashboard_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardFeedBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Only the feedimage, tvMessage and tvReadMore lookups can break out; llMain never reaches the
    // error path.
    missingId: {
      id = R.id.feedimage;
      ImageView feedimage = ViewBindings.findChildViewById(rootView, id);
      if (feedimage == null) {
        break missingId;
      }

      // The root stands in for llMain with no lookup, so the cast here is the only requirement:
      // the root must be a LinearLayout.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvReadMore;
      TextView tvReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvReadMore == null) {
        break missingId;
      }

      // The root is passed both as rootView and, through llMain, as a named field.
      return new ItemDashboardFeedBinding((LinearLayout) rootView, feedimage, llMain, tvMessage,
          tvReadMore);
    }
    // Example: with feedimage and tvMessage found but tvReadMore absent, id is R.id.tvReadMore and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

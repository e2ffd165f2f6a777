/*
 * Holds typed references to the call-list item, a LinearLayout root with a Button btnCRM and two
 * TextViews for title and subtitle. inflate creates R.layout.item_call_list detached from any
 * parent, attaches it manually only when asked, and hands the root to bind. bind searches for the
 * children in the order btnCRM, tvSubTitle, tvTitle. It returns a holder with all three, or throws
 * for the first one it cannot find.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class ItemCallListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null once constructed, because bind refuses to build the holder without it.
   */
  @NonNull
  public final Button btnCRM;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemCallListBinding(@NonNull LinearLayout rootView, @NonNull Button btnCRM,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCRM = btnCRM;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout attributes are not applied as layout params until
    // the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the returned view is the item root; attachment, if requested,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.item_call_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this block, so the exception below runs with id set to the
    // view that could not be found.
    missingId: {
      id = R.id.btnCRM;
      Button btnCRM = ViewBindings.findChildViewById(rootView, id);
      if (btnCRM == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Cast assumes a LinearLayout root, matching the type that getRoot returns.
      return new ItemCallListBinding((LinearLayout) rootView, btnCRM, tvSubTitle, tvTitle);
    }
    // getResourceName turns the numeric id into its resource name for the message; for example, a
    // missing subtitle view reports the tvSubTitle entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

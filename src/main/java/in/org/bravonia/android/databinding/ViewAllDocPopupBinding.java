/*
 * Binds the view_all_doc_popup layout, a LinearLayout root holding five required children, among
 * them a RecyclerView and a separate no_data_found LinearLayout. Inflation and binding are split,
 * so a view inflated elsewhere can be wrapped through bind. Both paths end in the same lookup
 * order: btnOk, mainView, no_data_found, recycler, tvTitle.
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

public final class ViewAllDocPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final LinearLayout mainView;

  /**
   * Found under R.id.no_data_found. This view and recycler are both bound every time, so choosing
   * which one shows is left to the caller.
   */
  @NonNull
  public final LinearLayout noDataFound;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvTitle;

  private ViewAllDocPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
      @NonNull LinearLayout mainView, @NonNull LinearLayout noDataFound,
      @NonNull RecyclerView recycler, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.mainView = mainView;
    this.noDataFound = noDataFound;
    this.recycler = recycler;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAllDocPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the popup root is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAllDocPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root without adding it. A
    // true attachToParent adds it through addView and so requires a non-null parent.
    View root = inflater.inflate(R.layout.view_all_doc_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAllDocPopupBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id set for the exception below.
    int id;
    missingId: {
      id = R.id.btnOk;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.mainView;
      LinearLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.no_data_found;
      LinearLayout noDataFound = ViewBindings.findChildViewById(rootView, id);
      if (noDataFound == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. The cast comes after every child lookup, so
      // a missing child is reported before a wrong root type.
      return new ViewAllDocPopupBinding((LinearLayout) rootView, btnOk, mainView, noDataFound,
          recycler, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

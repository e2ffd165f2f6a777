/*
 * Binds the activity_student_index_new layout to typed fields: a RelativeLayout root, an AdView, a
 * search ImageView, an EditText, a RecyclerView, a RelativeLayout, an included toolbar, a TextView
 * and a plain View. inflate creates the tree and calls bind, which checks each id in order. The
 * toolbar view found by id is passed to ToolbarNewBinding.bind, and that nested binding is stored
 * in place of the raw view. If any child is absent, bind throws naming the first missing id.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import in.org.bravonia.android.R;

public final class ActivityStudentIndexNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout searchSection;

  /**
   * Holds a nested binding, not a View. Callers reach the toolbar's own children through this
   * object.
   */
  @NonNull
  public final ToolbarNewBinding toolbar;

  @NonNull
  public final TextView tvChapterDetails;

  /**
   * Typed only as View, so callers must cast it themselves to use anything beyond the View API.
   */
  @NonNull
  public final View view;

  private ActivityStudentIndexNewBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull ImageView btnSearch, @NonNull EditText etSearch, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout searchSection, @NonNull ToolbarNewBinding toolbar,
      @NonNull TextView tvChapterDetails, @NonNull View view) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.searchSection = searchSection;
    this.toolbar = toolbar;
    this.tvChapterDetails = tvChapterDetails;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentIndexNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentIndexNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attach is false. The parent, if any, is used
    // only for layout params.
    View root = inflater.inflate(R.layout.activity_student_index_new, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentIndexNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from here goes straight to the error path. id then holds the lookup that returned
    // null.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_section;
      RelativeLayout searchSection = ViewBindings.findChildViewById(rootView, id);
      if (searchSection == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The include is found first as a plain View. Only after the null check below is it handed
      // to the nested binder.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built before the remaining lookups. If tvChapterDetails is missing, this nested binding
      // has already been made and is then discarded when the exception is thrown.
      ToolbarNewBinding binding_toolbar = ToolbarNewBinding.bind(toolbar);

      id = R.id.tvChapterDetails;
      TextView tvChapterDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterDetails == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast to RelativeLayout runs after every lookup. A different root type raises
      // ClassCastException instead of the message below.
      return new ActivityStudentIndexNewBinding((RelativeLayout) rootView, adView, btnSearch,
          etSearch, recyclerView, searchSection, binding_toolbar, tvChapterDetails, view);
    }
    // Only reached through a break. It names the missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

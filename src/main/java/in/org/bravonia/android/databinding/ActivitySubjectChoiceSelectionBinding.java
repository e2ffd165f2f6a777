/*
 * Binds six child views of the activity_subject_choice_selection layout to typed final fields on a
 * RelativeLayout root: an EditText, a RecyclerView, a Button, an ImageButton, an ImageView and a
 * LinearLayout. inflate builds the layout and passes the root to bind; bind also accepts a root
 * inflated elsewhere. bind checks every id in a fixed order before constructing the object. The
 * first id it cannot find ends the search and is reported by resource name in a
 * NullPointerException.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class ActivitySubjectChoiceSelectionBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnClear;

  @NonNull
  public final Button btnDone;

  /**
   * Typed as ImageView, not ImageButton, so it has only plain View click handling.
   */
  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout searchSection;

  /**
   * Private constructor; only bind calls it, after all six views are found.
   */
  private ActivitySubjectChoiceSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnClear, @NonNull Button btnDone, @NonNull ImageView btnSearch,
      @NonNull EditText etSearch, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout searchSection) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnDone = btnDone;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.searchSection = searchSection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root is left detached with no parent layout params.
   */
  @NonNull
  public static ActivitySubjectChoiceSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivitySubjectChoiceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root rather than parent;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_subject_choice_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so on a missing id the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySubjectChoiceSelectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checks run btnClear, btnDone, btnSearch, etSearch, recyclerView, searchSection; if btnDone
    // is absent, id holds R.id.btnDone and the last four are never searched.
    missingId: {
      id = R.id.btnClear;
      ImageButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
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
      LinearLayout searchSection = ViewBindings.findChildViewById(rootView, id);
      if (searchSection == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException for a root
      // that is not a RelativeLayout.
      return new ActivitySubjectChoiceSelectionBinding((RelativeLayout) rootView, btnClear, btnDone,
          btnSearch, etSearch, recyclerView, searchSection);
    }
    // Resolves the saved id to a full name such as in.org.bravonia.android:id/btnDone for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

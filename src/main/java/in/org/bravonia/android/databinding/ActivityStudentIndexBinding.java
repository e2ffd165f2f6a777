/*
 * Binds the activity_student_index layout: a RelativeLayout root with an AdView, a clear
 * ImageButton, a search ImageView, an EditText, a RecyclerView, a LinearLayout, a RelativeLayout
 * and a TextView. inflate creates the views and calls bind. bind finds each child by id in turn,
 * and either returns a binding whose fields are all non-null or throws naming the first id it
 * could not find.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import in.org.bravonia.android.R;

public final class ActivityStudentIndexBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Required like every other child, so bind throws if the layout lacks a view with the adView id.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageButton btnClear;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout searchSection;

  @NonNull
  public final RelativeLayout statusPanel;

  @NonNull
  public final TextView tvTitle;

  private ActivityStudentIndexBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull ImageButton btnClear, @NonNull ImageView btnSearch, @NonNull EditText etSearch,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout searchSection,
      @NonNull RelativeLayout statusPanel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnClear = btnClear;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.searchSection = searchSection;
    this.statusPanel = statusPanel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container and without attaching. The caller receives a detached root from
    // getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the inflater returns the layout's own root, which bind takes. The
    // parent, when given, still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_student_index, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true, since addView is invoked on
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentIndexBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor. id is left on the
    // failing lookup for the message below.
    missingId: {
      // Lookups stop at the first null. With both adView and tvTitle missing, the error names
      // adView alone.
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnClear;
      ImageButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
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

      id = R.id.statusPanel;
      RelativeLayout statusPanel = ViewBindings.findChildViewById(rootView, id);
      if (statusPanel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast is checked only after all eight children are found. A differently
      // typed root throws ClassCastException here.
      return new ActivityStudentIndexBinding((RelativeLayout) rootView, adView, btnClear, btnSearch,
          etSearch, recyclerView, searchSection, statusPanel, tvTitle);
    }
    // Converts the failing id to its resource name so the exception names the missing view rather
    // than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

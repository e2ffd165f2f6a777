/*
 * Inflates the grid-syllabus layout and binds two GridViews, two ImageButtons and a TextView under
 * a LinearLayout root. inflate reads R.layout.fragment_grid_syllabus and hands the root to bind.
 * bind looks up the five ids in order and builds the binding only when all of them exist;
 * otherwise it throws with the name of the first missing id. The binding only holds references and
 * sets no adapters or listeners on the grids or buttons.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class FragmentGridSyllabusBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the view it is given to LinearLayout, which
   * throws ClassCastException for any other root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView calendarGrid;

  @NonNull
  public final GridView daysGrid;

  @NonNull
  public final ImageButton ibNext;

  @NonNull
  public final ImageButton ibPrevious;

  @NonNull
  public final TextView tvMonthName;

  private FragmentGridSyllabusBinding(@NonNull LinearLayout rootView,
      @NonNull GridView calendarGrid, @NonNull GridView daysGrid, @NonNull ImageButton ibNext,
      @NonNull ImageButton ibPrevious, @NonNull TextView tvMonthName) {
    this.rootView = rootView;
    this.calendarGrid = calendarGrid;
    this.daysGrid = daysGrid;
    this.ibNext = ibNext;
    this.ibPrevious = ibPrevious;
    this.tvMonthName = tvMonthName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGridSyllabusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params and the view
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGridSyllabusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the returned view is the layout's
    // root, which bind needs, and not the parent. A true attachToParent therefore needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.fragment_grid_syllabus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGridSyllabusBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The five ids are tried from calendar_grid to tvMonthName. The first null ends the block
      // with id still set to the id that failed.
      id = R.id.calendar_grid;
      GridView calendarGrid = ViewBindings.findChildViewById(rootView, id);
      if (calendarGrid == null) {
        break missingId;
      }

      id = R.id.days_grid;
      GridView daysGrid = ViewBindings.findChildViewById(rootView, id);
      if (daysGrid == null) {
        break missingId;
      }

      id = R.id.ibNext;
      ImageButton ibNext = ViewBindings.findChildViewById(rootView, id);
      if (ibNext == null) {
        break missingId;
      }

      id = R.id.ibPrevious;
      ImageButton ibPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ibPrevious == null) {
        break missingId;
      }

      id = R.id.tvMonthName;
      TextView tvMonthName = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthName == null) {
        break missingId;
      }

      return new FragmentGridSyllabusBinding((LinearLayout) rootView, calendarGrid, daysGrid,
          ibNext, ibPrevious, tvMonthName);
    }
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

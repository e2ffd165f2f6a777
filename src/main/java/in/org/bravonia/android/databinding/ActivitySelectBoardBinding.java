/*
 * Binds the activity_select_board layout to seven typed child views beneath a RelativeLayout root.
 * Both inflate overloads inflate the layout, optionally add it to a parent, and hand the root to
 * bind. bind looks up each child by id in a fixed order, stops at the first one missing with a
 * NullPointerException naming that id, and otherwise builds the binding through the private
 * constructor.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class ActivitySelectBoardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout boardLayout;

  @NonNull
  public final Button btnViewCalendar;

  @NonNull
  public final LinearLayout gradeLayout;

  /**
   * Comes from R.id.ic_left_6, with underscores and digits folded into camel case; icLeft7 comes
   * from R.id.ic_left_7 in the same way.
   */
  @NonNull
  public final ImageView icLeft6;

  @NonNull
  public final ImageView icLeft7;

  @NonNull
  public final TextView tvBoard;

  @NonNull
  public final TextView tvGrade;

  /**
   * Private, and called only from bind once all seven views are found, so every field is non-null.
   */
  private ActivitySelectBoardBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout boardLayout, @NonNull Button btnViewCalendar,
      @NonNull LinearLayout gradeLayout, @NonNull ImageView icLeft6, @NonNull ImageView icLeft7,
      @NonNull TextView tvBoard, @NonNull TextView tvGrade) {
    this.rootView = rootView;
    this.boardLayout = boardLayout;
    this.btnViewCalendar = btnViewCalendar;
    this.gradeLayout = gradeLayout;
    this.icLeft6 = icLeft6;
    this.icLeft7 = icLeft7;
    this.tvBoard = tvBoard;
    this.tvGrade = tvGrade;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only borrows the parent's layout parameters. The
    // explicit addView below does the attaching, and a null parent with attachToParent true fails
    // there.
    View root = inflater.inflate(R.layout.activity_select_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectBoardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, with its id kept in "id".
    int id;
    // The order here is boardLayout, btnViewCalendar, gradeLayout, the two image views, then the
    // two text views. When several views are missing, the error names the earliest one in that
    // order.
    missingId: {
      id = R.id.boardLayout;
      LinearLayout boardLayout = ViewBindings.findChildViewById(rootView, id);
      if (boardLayout == null) {
        break missingId;
      }

      id = R.id.btnViewCalendar;
      Button btnViewCalendar = ViewBindings.findChildViewById(rootView, id);
      if (btnViewCalendar == null) {
        break missingId;
      }

      id = R.id.gradeLayout;
      LinearLayout gradeLayout = ViewBindings.findChildViewById(rootView, id);
      if (gradeLayout == null) {
        break missingId;
      }

      id = R.id.ic_left_6;
      ImageView icLeft6 = ViewBindings.findChildViewById(rootView, id);
      if (icLeft6 == null) {
        break missingId;
      }

      id = R.id.ic_left_7;
      ImageView icLeft7 = ViewBindings.findChildViewById(rootView, id);
      if (icLeft7 == null) {
        break missingId;
      }

      id = R.id.tvBoard;
      TextView tvBoard = ViewBindings.findChildViewById(rootView, id);
      if (tvBoard == null) {
        break missingId;
      }

      id = R.id.tvGrade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivitySelectBoardBinding((RelativeLayout) rootView, boardLayout, btnViewCalendar,
          gradeLayout, icLeft6, icLeft7, tvBoard, tvGrade);
    }
    // id still holds the id of the failed lookup, because each break happens right after that id
    // is assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

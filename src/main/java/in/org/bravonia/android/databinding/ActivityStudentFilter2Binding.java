/*
 * Holds typed references to the views of the activity_student_filter2 layout: a RelativeLayout
 * root plus twelve children, namely one LinearLayout, three RelativeLayouts, two Buttons, three
 * ImageViews and three TextViews. Instances come only from inflate or bind, because the
 * constructor is private. inflate creates the view tree and delegates to bind. bind resolves every
 * child id in a fixed order and builds the binding only after all twelve lookups have returned a
 * view. Each field therefore holds a view that was found non-null.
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

public final class ActivityStudentFilter2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final RelativeLayout btnSearch;

  @NonNull
  public final RelativeLayout btnTeachingBatch;

  @NonNull
  public final RelativeLayout btnTeachingLanguage;

  @NonNull
  public final Button btnViewCalendar;

  @NonNull
  public final Button btnViewIndex;

  @NonNull
  public final ImageView icLeft2;

  @NonNull
  public final ImageView icLeft3;

  @NonNull
  public final ImageView icLeft4;

  @NonNull
  public final TextView tvBatch;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSubjects;

  /**
   * Private, so the only caller is bind, and only after every lookup has succeeded. It just stores
   * its arguments.
   */
  private ActivityStudentFilter2Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomBar, @NonNull RelativeLayout btnSearch,
      @NonNull RelativeLayout btnTeachingBatch, @NonNull RelativeLayout btnTeachingLanguage,
      @NonNull Button btnViewCalendar, @NonNull Button btnViewIndex, @NonNull ImageView icLeft2,
      @NonNull ImageView icLeft3, @NonNull ImageView icLeft4, @NonNull TextView tvBatch,
      @NonNull TextView tvSearch, @NonNull TextView tvSubjects) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.btnSearch = btnSearch;
    this.btnTeachingBatch = btnTeachingBatch;
    this.btnTeachingLanguage = btnTeachingLanguage;
    this.btnViewCalendar = btnViewCalendar;
    this.btnViewIndex = btnViewIndex;
    this.icLeft2 = icLeft2;
    this.icLeft3 = icLeft3;
    this.icLeft4 = icLeft4;
    this.tvBatch = tvBatch;
    this.tvSearch = tvSearch;
    this.tvSubjects = tvSubjects;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentFilter2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The root is left detached for the caller to place,
    // and it gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentFilter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the inflater returns the layout root rather than
    // the parent. bind needs that root as its argument, and the optional attach happens separately
    // below.
    View root = inflater.inflate(R.layout.activity_student_filter2, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent with true fails on
      // this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentFilter2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets a failed lookup jump past the constructor call straight to the error
    // path. When it does, id still holds the id whose lookup failed.
    missingId: {
      // Lookups run in this order, and the first null ends them. If both tvBatch and tvSearch were
      // absent, bind would break at tvBatch and report only that name, never reaching tvSearch.
      id = R.id.bottom_bar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      RelativeLayout btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btnTeachingBatch;
      RelativeLayout btnTeachingBatch = ViewBindings.findChildViewById(rootView, id);
      if (btnTeachingBatch == null) {
        break missingId;
      }

      id = R.id.btnTeachingLanguage;
      RelativeLayout btnTeachingLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnTeachingLanguage == null) {
        break missingId;
      }

      id = R.id.btnViewCalendar;
      Button btnViewCalendar = ViewBindings.findChildViewById(rootView, id);
      if (btnViewCalendar == null) {
        break missingId;
      }

      id = R.id.btnViewIndex;
      Button btnViewIndex = ViewBindings.findChildViewById(rootView, id);
      if (btnViewIndex == null) {
        break missingId;
      }

      id = R.id.ic_left_2;
      ImageView icLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (icLeft2 == null) {
        break missingId;
      }

      id = R.id.ic_left_3;
      ImageView icLeft3 = ViewBindings.findChildViewById(rootView, id);
      if (icLeft3 == null) {
        break missingId;
      }

      id = R.id.ic_left_4;
      ImageView icLeft4 = ViewBindings.findChildViewById(rootView, id);
      if (icLeft4 == null) {
        break missingId;
      }

      id = R.id.tvBatch;
      TextView tvBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvBatch == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvSubjects;
      TextView tvSubjects = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjects == null) {
        break missingId;
      }

      // The root cast happens only after all children are found. A layout whose root is not a
      // RelativeLayout therefore fails here with ClassCastException rather than the missing-view
      // message.
      return new ActivityStudentFilter2Binding((RelativeLayout) rootView, bottomBar, btnSearch,
          btnTeachingBatch, btnTeachingLanguage, btnViewCalendar, btnViewIndex, icLeft2, icLeft3,
          icLeft4, tvBatch, tvSearch, tvSubjects);
    }
    // Reached only through a break. It turns the failing numeric id into its resource name so the
    // exception text points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

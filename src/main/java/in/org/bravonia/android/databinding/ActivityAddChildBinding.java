/*
 * Binds the add-child screen's inflated RelativeLayout root to its add button, student-number
 * field, icon, parent-type container and relation label. Both inflate overloads lead into bind,
 * which resolves the five children in declaration order. It throws a NullPointerException naming
 * the first id it cannot find, so no instance exists with a null field.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class ActivityAddChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final EditText etStudentNumber;

  @NonNull
  public final ImageView icLeft3;

  @NonNull
  public final RelativeLayout spnParentType;

  @NonNull
  public final TextView tvRelation;

  private ActivityAddChildBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAdd,
      @NonNull EditText etStudentNumber, @NonNull ImageView icLeft3,
      @NonNull RelativeLayout spnParentType, @NonNull TextView tvRelation) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.etStudentNumber = etStudentNumber;
    this.icLeft3 = icLeft3;
    this.spnParentType = spnParentType;
    this.tvRelation = tvRelation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // detached tree is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root; adding it to parent happens
    // only on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddChildBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up. After a break it identifies the missing view; for example, it
    // holds R.id.tvRelation if only the last lookup fails.
    int id;
    missingId: {
      id = R.id.btnAdd;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.etStudentNumber;
      EditText etStudentNumber = ViewBindings.findChildViewById(rootView, id);
      if (etStudentNumber == null) {
        break missingId;
      }

      id = R.id.ic_left_3;
      ImageView icLeft3 = ViewBindings.findChildViewById(rootView, id);
      if (icLeft3 == null) {
        break missingId;
      }

      id = R.id.spnParentType;
      RelativeLayout spnParentType = ViewBindings.findChildViewById(rootView, id);
      if (spnParentType == null) {
        break missingId;
      }

      id = R.id.tvRelation;
      TextView tvRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvRelation == null) {
        break missingId;
      }

      // Casting rootView requires a RelativeLayout root; any other root type throws
      // ClassCastException after all lookups have passed.
      return new ActivityAddChildBinding((RelativeLayout) rootView, btnAdd, etStudentNumber,
          icLeft3, spnParentType, tvRelation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

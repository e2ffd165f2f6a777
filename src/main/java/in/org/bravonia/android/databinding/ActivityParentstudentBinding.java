/*
 * Binds the activity_parentstudent layout, whose root is a RelativeLayout, to typed references for
 * its five required child views. The inflate methods build the tree and hand it to bind, which
 * looks up each child by ID and throws naming the first one that is absent. The result holds every
 * view in a final field.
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

/**
 * Instances come only from bind, so all five fields are non-null once created.
 */
public final class ActivityParentstudentBinding implements ViewBinding {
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

  private ActivityParentstudentBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAdd,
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
  public static ActivityParentstudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParentstudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root get layout params while inflate still
    // returns the layout's own root, which bind needs. A true attachToParent then adds the root to
    // parent and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_parentstudent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParentstudentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // Each break jumps past the return to the throw below, with id naming the failed lookup.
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

      // The resource ID is ic_left_3 while the field is icLeft3. Both must change together.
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

      // Fails with a ClassCastException if the root view is not a RelativeLayout.
      return new ActivityParentstudentBinding((RelativeLayout) rootView, btnAdd, etStudentNumber,
          icLeft3, spnParentType, tvRelation);
    }
    // getResourceName turns the failed ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a student-detail row layout whose root is a LinearLayout to one image view and four text
 * views. Both inflate overloads end in bind, which finds each view by ID among the root's
 * descendants. It either returns a fully populated binding or throws, naming the first view it
 * could not find.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class ItemStudentDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSubject;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvSession;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTest;

  /**
   * Only bind calls this, after every view has been found, so no field is ever null.
   */
  private ItemStudentDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSubject,
      @NonNull TextView tvPercentage, @NonNull TextView tvSession, @NonNull TextView tvSubject,
      @NonNull TextView tvTest) {
    this.rootView = rootView;
    this.imgSubject = imgSubject;
    this.tvPercentage = tvPercentage;
    this.tvSession = tvSession;
    this.tvSubject = tvSubject;
    this.tvTest = tvTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root carries no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here even when the caller asks to attach; the manual addView keeps
    // the returned root equal to the inflated row rather than the parent. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_student_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order imgSubject, tvPercentage, tvSession, tvSubject, tvTest. If, say,
    // tvSession is absent, id holds R.id.tvSession at the break and the later two are never
    // searched.
    missingId: {
      id = R.id.imgSubject;
      ImageView imgSubject = ViewBindings.findChildViewById(rootView, id);
      if (imgSubject == null) {
        break missingId;
      }

      id = R.id.tvPercentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tvSession;
      TextView tvSession = ViewBindings.findChildViewById(rootView, id);
      if (tvSession == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tvTest;
      TextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      // The cast assumes the row's root element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemStudentDetailBinding((LinearLayout) rootView, imgSubject, tvPercentage,
          tvSession, tvSubject, tvTest);
    }
    // Resolves the ID to its resource name so the NullPointerException says which view is missing,
    // not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

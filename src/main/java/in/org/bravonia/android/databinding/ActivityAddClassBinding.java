/*
 * Binds the add-class screen's inflated FrameLayout root to its typed children: a class-name
 * field, a submit button, a nested scroll view, three icons, and board, grade and language layouts
 * with their text views. Inflation goes through inflate into bind, and bind can also be called on
 * a view inflated elsewhere. bind checks all twelve children in declaration order and stops at the
 * first absent one, reporting it by resource name. It builds the instance only when every child is
 * found.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class ActivityAddClassBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout boardLayout;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etClassName;

  @NonNull
  public final LinearLayout gradeLayout;

  @NonNull
  public final ImageView icLeft5;

  @NonNull
  public final ImageView icLeft6;

  @NonNull
  public final ImageView icLeft7;

  @NonNull
  public final LinearLayout languageLayout;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final TextView tvBoard;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvLanguage;

  /**
   * Private and reached only from bind once every argument is known to be non-null, which is what
   * makes the public fields' NonNull annotations hold.
   */
  private ActivityAddClassBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout boardLayout,
      @NonNull Button btnSubmit, @NonNull EditText etClassName, @NonNull LinearLayout gradeLayout,
      @NonNull ImageView icLeft5, @NonNull ImageView icLeft6, @NonNull ImageView icLeft7,
      @NonNull LinearLayout languageLayout, @NonNull NestedScrollView nsv,
      @NonNull TextView tvBoard, @NonNull TextView tvGrade, @NonNull TextView tvLanguage) {
    this.rootView = rootView;
    this.boardLayout = boardLayout;
    this.btnSubmit = btnSubmit;
    this.etClassName = etClassName;
    this.gradeLayout = gradeLayout;
    this.icLeft5 = icLeft5;
    this.icLeft6 = icLeft6;
    this.icLeft7 = icLeft7;
    this.languageLayout = languageLayout;
    this.nsv = nsv;
    this.tvBoard = tvBoard;
    this.tvGrade = tvGrade;
    this.tvLanguage = tvLanguage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddClassBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the result is a detached tree that the caller must place, for
    // example by passing getRoot() to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout's own root. When attachToParent is
    // set, the root is added to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_add_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddClassBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the exception after the block reports the right view. For
    // instance, if only tvGrade is absent, the ten earlier lookups succeed and id holds
    // R.id.tvGrade.
    int id;
    missingId: {
      id = R.id.boardLayout;
      LinearLayout boardLayout = ViewBindings.findChildViewById(rootView, id);
      if (boardLayout == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etClassName;
      EditText etClassName = ViewBindings.findChildViewById(rootView, id);
      if (etClassName == null) {
        break missingId;
      }

      id = R.id.gradeLayout;
      LinearLayout gradeLayout = ViewBindings.findChildViewById(rootView, id);
      if (gradeLayout == null) {
        break missingId;
      }

      id = R.id.ic_left_5;
      ImageView icLeft5 = ViewBindings.findChildViewById(rootView, id);
      if (icLeft5 == null) {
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

      id = R.id.languageLayout;
      LinearLayout languageLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageLayout == null) {
        break missingId;
      }

      id = R.id.nsv;
      // findChildViewById searches only below the root, so this scroll view has to be a descendant
      // of the root, not the root itself.
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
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

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      // The root cast assumes a FrameLayout; any other root type throws ClassCastException here,
      // after all twelve lookups have passed.
      return new ActivityAddClassBinding((FrameLayout) rootView, boardLayout, btnSubmit, etClassName,
          gradeLayout, icLeft5, icLeft6, icLeft7, languageLayout, nsv, tvBoard, tvGrade,
          tvLanguage);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

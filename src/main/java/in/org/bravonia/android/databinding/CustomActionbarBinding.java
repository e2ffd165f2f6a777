/*
 * Binds the custom_actionbar layout, rooted at a LinearLayout, to one ImageButton, one
 * CircleImageView and three TextViews held as final public fields. An instance comes only from
 * bind, which both inflate overloads call after building the view tree. bind resolves the five
 * children by id in a fixed order and throws rather than return a partly filled binding.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import in.org.bravonia.android.R;

/**
 * Every view field is non-null after construction, because bind reaches the constructor only when
 * all five lookups succeed.
 */
public final class CustomActionbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final CircleImageView ivStudentImage;

  @NonNull
  public final TextView tvExpiry;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvName;

  private CustomActionbarBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ivBack,
      @NonNull CircleImageView ivStudentImage, @NonNull TextView tvExpiry,
      @NonNull TextView tvGrade, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivStudentImage = ivStudentImage;
    this.tvExpiry = tvExpiry;
    this.tvGrade = tvGrade;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the returned root is attached nowhere and the caller must place it in
   * a hierarchy.
   */
  @NonNull
  public static CustomActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach; attaching is done here with addView only when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static CustomActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_actionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run ivBack, ivStudentImage, tvExpiry, tvGrade, tvName. A layout lacking both tvGrade
   * and tvName reports only tvGrade, since the block exits on the first null.
   */
  @NonNull
  public static CustomActionbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivStudentImage;
      CircleImageView ivStudentImage = ViewBindings.findChildViewById(rootView, id);
      if (ivStudentImage == null) {
        break missingId;
      }

      id = R.id.tvExpiry;
      TextView tvExpiry = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiry == null) {
        break missingId;
      }

      id = R.id.tvGrade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new CustomActionbarBinding((LinearLayout) rootView, ivBack, ivStudentImage, tvExpiry,
          tvGrade, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

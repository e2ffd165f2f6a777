/*
 * Binds the activity_selection_teacher_listing layout to eight typed child views beneath a
 * RelativeLayout root. These include an AdView from the Google Mobile Ads library and a
 * CircleImageView from a third-party image library. The two inflate methods inflate the layout and
 * delegate to bind. bind looks up each view in field order and throws a NullPointerException
 * naming the first missing id; otherwise it passes all views to the private constructor.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.org.bravonia.android.R;

public final class ActivitySelectionTeacherListingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  /**
   * A RelativeLayout child of the root, found by R.id.classTeacherHolder; it is a separate view
   * from the root held in rootView.
   */
  @NonNull
  public final RelativeLayout classTeacherHolder;

  @NonNull
  public final ImageButton ibEdit;

  /**
   * Declared as CircleImageView, so the view with R.id.ivProfile must be of that class; the
   * generic lookup's result is assigned straight to this type.
   */
  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final RatingBar rb;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvBatch;

  @NonNull
  public final TextView tvName;

  private ActivitySelectionTeacherListingBinding(@NonNull RelativeLayout rootView,
      @NonNull AdView adView, @NonNull RelativeLayout classTeacherHolder,
      @NonNull ImageButton ibEdit, @NonNull CircleImageView ivProfile, @NonNull RatingBar rb,
      @NonNull RecyclerView recycler, @NonNull TextView tvBatch, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.adView = adView;
    this.classTeacherHolder = classTeacherHolder;
    this.ibEdit = ibEdit;
    this.ivProfile = ivProfile;
    this.rb = rb;
    this.recycler = recycler;
    this.tvBatch = tvBatch;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectionTeacherListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectionTeacherListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply the parent's layout
    // parameters to the root without attaching it; attachment happens only through the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_selection_teacher_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectionTeacherListingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, with its id kept in "id".
    int id;
    // Lookup order matches field order, so a layout missing both R.id.rb and R.id.tvName reports
    // rb.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.classTeacherHolder;
      RelativeLayout classTeacherHolder = ViewBindings.findChildViewById(rootView, id);
      if (classTeacherHolder == null) {
        break missingId;
      }

      id = R.id.ibEdit;
      ImageButton ibEdit = ViewBindings.findChildViewById(rootView, id);
      if (ibEdit == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      // findChildViewById returns the found view as the assigned type. A view with this id but a
      // different class would fail with a ClassCastException at this point, not with the
      // missing-view error.
      CircleImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.rb;
      RatingBar rb = ViewBindings.findChildViewById(rootView, id);
      if (rb == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tvBatch;
      TextView tvBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvBatch == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; the root cast requires a
      // RelativeLayout at the top of the layout.
      return new ActivitySelectionTeacherListingBinding((RelativeLayout) rootView, adView,
          classTeacherHolder, ibEdit, ivProfile, rb, recycler, tvBatch, tvName);
    }
    // id is the one assigned just before the failing lookup, and its resource name makes the
    // message identify the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

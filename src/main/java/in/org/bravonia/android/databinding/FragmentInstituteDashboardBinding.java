/*
 * Inflates the institute-dashboard layout and binds a Button, an ImageButton, an ImageView, a
 * RecyclerView and two TextViews under a RelativeLayout root. The path runs from inflate to bind
 * to the private constructor. bind looks up each id in order, stops at the first absent one and
 * throws with its name, and otherwise stores all six views. The binding only holds references; no
 * adapter or listener is set here.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class FragmentInstituteDashboardBinding implements ViewBinding {
  /**
   * Declared as RelativeLayout, so bind fails with ClassCastException if rootView is of another
   * type. This happens only after all child lookups have passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final ImageButton ibEdit;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final RecyclerView offlineClassList;

  @NonNull
  public final TextView tvBatch;

  @NonNull
  public final TextView tvInstituteName;

  /**
   * Private, and reached only from bind once every view has been checked for null.
   */
  private FragmentInstituteDashboardBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAdd, @NonNull ImageButton ibEdit, @NonNull ImageView imgBanner,
      @NonNull RecyclerView offlineClassList, @NonNull TextView tvBatch,
      @NonNull TextView tvInstituteName) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.ibEdit = ibEdit;
    this.imgBanner = imgBanner;
    this.offlineClassList = offlineClassList;
    this.tvBatch = tvBatch;
    this.tvInstituteName = tvInstituteName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstituteDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstituteDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. attachToRoot stays false
    // so that bind receives the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_institute_dashboard, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstituteDashboardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run from btnAdd to tvInstituteName. This order decides which id is reported
      // when more than one is absent.
      id = R.id.btnAdd;
      // The generic lookup casts to Button here, so a view with this id of another type throws
      // ClassCastException instead of reaching the missing-id branch.
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.ibEdit;
      ImageButton ibEdit = ViewBindings.findChildViewById(rootView, id);
      if (ibEdit == null) {
        break missingId;
      }

      id = R.id.img_banner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.offlineClassList;
      RecyclerView offlineClassList = ViewBindings.findChildViewById(rootView, id);
      if (offlineClassList == null) {
        break missingId;
      }

      id = R.id.tvBatch;
      TextView tvBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvBatch == null) {
        break missingId;
      }

      id = R.id.tvInstituteName;
      TextView tvInstituteName = ViewBindings.findChildViewById(rootView, id);
      if (tvInstituteName == null) {
        break missingId;
      }

      return new FragmentInstituteDashboardBinding((RelativeLayout) rootView, btnAdd, ibEdit,
          imgBanner, offlineClassList, tvBatch, tvInstituteName);
    }
    // Example: if only img_banner is absent, the block breaks with id equal to R.id.img_banner,
    // and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

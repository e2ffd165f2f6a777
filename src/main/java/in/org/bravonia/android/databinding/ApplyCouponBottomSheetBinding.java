/*
 * Holds typed references to the views of a small form layout: a coupon code edit text, an apply
 * button and a close button, under a LinearLayout root. inflate loads the layout and passes its
 * root to bind, which checks all three children and stores them in final fields. Callers read the
 * entered code and handle the two buttons through these fields.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class ApplyCouponBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final EditText etCouponCode;

  private ApplyCouponBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull Button btnApply,
      @NonNull ImageButton btnClose, @NonNull EditText etCouponCode) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnClose = btnClose;
    this.etCouponCode = etCouponCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyCouponBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyCouponBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned root is the LinearLayout itself; attaching
    // happens below only on request.
    View root = inflater.inflate(R.layout.apply_coupon_bottom_sheet, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyCouponBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btnApply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.etCouponCode;
      EditText etCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (etCouponCode == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new ApplyCouponBottomSheetBinding((LinearLayout) rootView, btnApply, btnClose,
          etCouponCode);
    }
    // id still holds the failed lookup. If etCouponCode is absent, the message ends with its
    // resource name, such as package:id/etCouponCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the nine views of the OTP screen layout: two buttons, two grids, a frame, a row container
 * and three text views. inflate builds the layout and hands its root to bind. bind can also be
 * called directly on a tree that already exists. bind looks up each child by id in a fixed order
 * and wraps all nine with the root, or throws and names the first id it could not find.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class ActivityParentOtpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnResend;

  @NonNull
  public final AppCompatButton btnVerify;

  /**
   * The layout id is gv_enter_code_section, while this field uses a camel-case name; search the
   * layout by the id, not the field name. The same holds for gvNumberPad, numberPadFrame and
   * otpCodeHolder.
   */
  @NonNull
  public final GridView gvEnterCodeSection;

  @NonNull
  public final GridView gvNumberPad;

  @NonNull
  public final FrameLayout numberPadFrame;

  @NonNull
  public final LinearLayout otpCodeHolder;

  @NonNull
  public final TextView tvOTP;

  @NonNull
  public final TextView tvScreenTitle;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Private; bind calls it only after all nine lookups have returned non-null views, so no field
   * here is ever null.
   */
  private ActivityParentOtpBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnResend, @NonNull AppCompatButton btnVerify,
      @NonNull GridView gvEnterCodeSection, @NonNull GridView gvNumberPad,
      @NonNull FrameLayout numberPadFrame, @NonNull LinearLayout otpCodeHolder,
      @NonNull TextView tvOTP, @NonNull TextView tvScreenTitle, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.btnResend = btnResend;
    this.btnVerify = btnVerify;
    this.gvEnterCodeSection = gvEnterCodeSection;
    this.gvNumberPad = gvNumberPad;
    this.numberPadFrame = numberPadFrame;
    this.otpCodeHolder = otpCodeHolder;
    this.tvOTP = tvOTP;
    this.tvScreenTitle = tvScreenTitle;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParentOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given container layout params; the
    // caller is responsible for placing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here and is done by hand below, so the parent only supplies
    // layout params; attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_parent_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParentOtpBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id so it can be named in the error.
    int id;
    // Because id is set before each search, a break leaves the missing view's id behind. For
    // example, if both grids are found but number_pad_frame is absent, the message names
    // number_pad_frame.
    missingId: {
      id = R.id.btnResend;
      AppCompatButton btnResend = ViewBindings.findChildViewById(rootView, id);
      if (btnResend == null) {
        break missingId;
      }

      id = R.id.btnVerify;
      AppCompatButton btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.gv_enter_code_section;
      // findChildViewById casts to the declared type, so a view with this id that is not a
      // GridView raises ClassCastException at this line.
      GridView gvEnterCodeSection = ViewBindings.findChildViewById(rootView, id);
      if (gvEnterCodeSection == null) {
        break missingId;
      }

      id = R.id.gv_number_pad;
      GridView gvNumberPad = ViewBindings.findChildViewById(rootView, id);
      if (gvNumberPad == null) {
        break missingId;
      }

      id = R.id.number_pad_frame;
      FrameLayout numberPadFrame = ViewBindings.findChildViewById(rootView, id);
      if (numberPadFrame == null) {
        break missingId;
      }

      id = R.id.otp_code_holder;
      LinearLayout otpCodeHolder = ViewBindings.findChildViewById(rootView, id);
      if (otpCodeHolder == null) {
        break missingId;
      }

      id = R.id.tvOTP;
      TextView tvOTP = ViewBindings.findChildViewById(rootView, id);
      if (tvOTP == null) {
        break missingId;
      }

      id = R.id.tvScreenTitle;
      TextView tvScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenTitle == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws even though all nine children were
      // found.
      return new ActivityParentOtpBinding((RelativeLayout) rootView, btnResend, btnVerify,
          gvEnterCodeSection, gvNumberPad, numberPadFrame, otpCodeHolder, tvOTP, tvScreenTitle,
          tvSubtitle);
    }
    // Converts the numeric id to its full resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Shows a bottom sheet where the user enters or edits a coupon code and hands it back through
 * Callback. getInstance stores the context, a prefill code and the callback in fields.
 * onCreateView binds the views with ButterKnife and prefills the text box. Apply sends a non-empty
 * code to the callback and closes the sheet, while an empty one only shows a toast. show and
 * dismiss both tolerate state loss, and onDestroyView releases the bindings made in onCreateView.
 */
package in.org.bravonia.android.bottomsheets;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import in.org.bravonia.android.R;
import in.org.bravonia.android.utils.TextUtils;

public class ApplyCouponBottomSheet extends BottomSheetDialogFragment {

    Unbinder unbinder;

    @BindView(R.id.etCouponCode)
    EditText mEtCouponCode;
    private String couponCode;
    private Context context;
    private Callback mCallback;

    public interface Callback {
        void onApply(String code);
    }

    /**
     * The values go into fields, not arguments, so a recreated fragment has a null code and a null
     * callback. The box is then not prefilled and Apply does nothing.
     */
    public static ApplyCouponBottomSheet getInstance(Context context, String couponCode, Callback callback) {
        ApplyCouponBottomSheet bottomSheet = new ApplyCouponBottomSheet();
        bottomSheet.setContext(context);
        bottomSheet.setCouponCode(couponCode);
        bottomSheet.setCallback(callback);
        return bottomSheet;
    }

    private void setContext(Context context) {
        this.context = context;
    }

    private void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    private void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.apply_coupon_bottom_sheet, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Prefills only when the app's TextUtils reports the passed code as non-empty; otherwise
        // the box keeps what the layout gives it.
        if(!TextUtils.isEmpty(couponCode)) {
            mEtCouponCode.setText(couponCode);
        }
        return view;
    }

    @OnClick(R.id.btnClose)
    void onCloseButtonClick() {
        dismiss();
    }

    @OnClick(R.id.btnApply)
    void onApplyCoupon() {
        couponCode = mEtCouponCode.getText().toString();
        if(!TextUtils.isEmpty(couponCode)) {
            // With no callback the sheet stays open; otherwise it closes only after onApply
            // returns.
            if(mCallback != null) {
                mCallback.onApply(couponCode);
                dismiss();
            }
        } else {
            Toast.makeText(requireContext(), getString(R.string.please_enter_coupon_code),
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void show(FragmentManager fragmentManager, String s) {
        try {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(this, s);
            // A state-loss commit lets the sheet be added after the host saved its state instead
            // of throwing. Any failure is printed and swallowed, so callers are not told.
            transaction.commitAllowingStateLoss();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

}

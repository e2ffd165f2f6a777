/*
 * Holds typed references to one inflated item_payment_offline_class layout: the LinearLayout root,
 * an AppCompatCheckBox, a nested LinearLayout and three TextViews. Either inflate overload
 * inflates the layout and passes the root to bind. bind finds the five children in a fixed order
 * and only then constructs the binding, so every field is non-null once an instance exists.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class ItemPaymentOfflineClassBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as AppCompatCheckBox, so the view under attendanceSwitch in the layout must be that
     * class or a subclass. Otherwise the assignment of the generic lookup's result in bind throws
     * ClassCastException.
     */
    @NonNull
    public final AppCompatCheckBox attendanceSwitch;

    @NonNull
    public final LinearLayout paymentLayout;

    @NonNull
    public final TextView tvGrade;

    @NonNull
    public final TextView tvPaymentStatus;

    @NonNull
    public final TextView tvSchoolName;

    private ItemPaymentOfflineClassBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatCheckBox attendanceSwitch, @NonNull LinearLayout paymentLayout,
            @NonNull TextView tvGrade, @NonNull TextView tvPaymentStatus,
            @NonNull TextView tvSchoolName) {
        this.rootView = rootView;
        this.attendanceSwitch = attendanceSwitch;
        this.paymentLayout = paymentLayout;
        this.tvGrade = tvGrade;
        this.tvPaymentStatus = tvPaymentStatus;
        this.tvSchoolName = tvSchoolName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPaymentOfflineClassBinding inflate(@NonNull LayoutInflater inflater) {
        // Short form with no parent and no attachment; the root is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPaymentOfflineClassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params at inflation; attaching afterwards keeps bind
        // working on the item root. attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_payment_offline_class, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPaymentOfflineClassBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id left at that view's id, and the throw below turns it
        // into a resource name. For example, id stays R.id.paymentLayout when paymentLayout is the
        // first missing.
        missingId: {
            id = R.id.attendanceSwitch;
            AppCompatCheckBox attendanceSwitch = ViewBindings.findChildViewById(rootView, id);
            if (attendanceSwitch == null) {
                break missingId;
            }

            id = R.id.paymentLayout;
            LinearLayout paymentLayout = ViewBindings.findChildViewById(rootView, id);
            if (paymentLayout == null) {
                break missingId;
            }

            id = R.id.tvGrade;
            TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
            if (tvGrade == null) {
                break missingId;
            }

            id = R.id.tvPaymentStatus;
            TextView tvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentStatus == null) {
                break missingId;
            }

            id = R.id.tvSchoolName;
            TextView tvSchoolName = ViewBindings.findChildViewById(rootView, id);
            if (tvSchoolName == null) {
                break missingId;
            }

            return new ItemPaymentOfflineClassBinding((LinearLayout) rootView, attendanceSwitch,
                    paymentLayout, tvGrade, tvPaymentStatus, tvSchoolName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

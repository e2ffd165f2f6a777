/*
 * Wraps one inflated item_paid_body_type layout, exposing its CheckBox, three TextViews and the
 * nested valueLayout as final fields next to the LinearLayout root. Callers get an instance from
 * either inflate overload, which funnels into bind, or call bind directly on a view already
 * inflated from this layout. bind checks the five children in a fixed order before building the
 * object.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class ItemPaidBodyTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox chBox;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvValue;

    @NonNull
    public final TextView tvValue1;

    /**
     * valueLayout is a LinearLayout found below the root, not the root itself, which getRoot
     * returns separately.
     */
    @NonNull
    public final LinearLayout valueLayout;

    private ItemPaidBodyTypeBinding(@NonNull LinearLayout rootView, @NonNull CheckBox chBox,
            @NonNull TextView tvTitle, @NonNull TextView tvValue, @NonNull TextView tvValue1,
            @NonNull LinearLayout valueLayout) {
        this.rootView = rootView;
        this.chBox = chBox;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
        this.tvValue1 = tvValue1;
        this.valueLayout = valueLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPaidBodyTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPaidBodyTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_paid_body_type, parent, false);
        // Attaching happens here rather than in inflate, so bind always receives the item root. A
        // null parent with attachToParent true fails in addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPaidBodyTypeBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block turns each failed lookup into a jump to the throw, with id still
        // holding the id of the view just searched for. chBox is checked first, so if it and
        // tvTitle are both missing only chBox is reported.
        missingId: {
            id = R.id.chBox;
            CheckBox chBox = ViewBindings.findChildViewById(rootView, id);
            if (chBox == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvValue;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            id = R.id.tvValue1;
            TextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
            if (tvValue1 == null) {
                break missingId;
            }

            id = R.id.valueLayout;
            LinearLayout valueLayout = ViewBindings.findChildViewById(rootView, id);
            if (valueLayout == null) {
                break missingId;
            }

            // The cast to LinearLayout requires a root of that type and throws ClassCastException
            // otherwise.
            return new ItemPaidBodyTypeBinding((LinearLayout) rootView, chBox, tvTitle, tvValue,
                    tvValue1, valueLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

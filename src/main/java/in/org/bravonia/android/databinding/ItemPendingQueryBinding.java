/*
 * Binds one inflated item_pending_query layout, holding its LinearLayout root, a RelativeLayout
 * named holder and three TextViews. The inflate overloads create the view tree and hand its root
 * to bind. bind locates the four children by id and throws on the first absent one instead of
 * building a partial binding.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class ItemPendingQueryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A child RelativeLayout found by id, separate from the LinearLayout root returned by getRoot.
     */
    @NonNull
    public final RelativeLayout holder;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    private ItemPendingQueryBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout holder,
            @NonNull TextView tvDate, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.holder = holder;
        this.tvDate = tvDate;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPendingQueryBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; the caller adds getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPendingQueryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_pending_query, parent, false);
        // attachToParent true requires a non-null parent, because the view is added here rather
        // than by the inflater.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPendingQueryBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run holder, tvDate, tvSubTitle, tvTitle. With tvDate and tvTitle both missing,
        // the break after tvDate leaves id at R.id.tvDate and only that one is reported.
        missingId: {
            id = R.id.holder;
            RelativeLayout holder = ViewBindings.findChildViewById(rootView, id);
            if (holder == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvSubTitle;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemPendingQueryBinding((LinearLayout) rootView, holder, tvDate, tvSubTitle,
                    tvTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

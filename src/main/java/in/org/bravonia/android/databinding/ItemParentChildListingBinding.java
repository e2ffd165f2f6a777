/*
 * Binds one inflated item_parent_child_listing layout, holding its LinearLayout root, an
 * ImageView, a RecyclerView and a TextView. Inflation in either overload ends in bind. bind
 * resolves the three children by id and throws on the first one missing instead of returning a
 * partial binding.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class ItemParentChildListingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivToggle;

    @NonNull
    public final RecyclerView llChildItems;

    @NonNull
    public final TextView tvParentName;

    private ItemParentChildListingBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivToggle, @NonNull RecyclerView llChildItems,
            @NonNull TextView tvParentName) {
        this.rootView = rootView;
        this.ivToggle = ivToggle;
        this.llChildItems = llChildItems;
        this.tvParentName = tvParentName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemParentChildListingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemParentChildListingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated item as the returned root. The manual addView below
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_parent_child_listing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemParentChildListingBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup, so a null ivToggle breaks out with id still
        // R.id.ivToggle and the throw names that view.
        missingId: {
            id = R.id.ivToggle;
            ImageView ivToggle = ViewBindings.findChildViewById(rootView, id);
            if (ivToggle == null) {
                break missingId;
            }

            // The field llChildItems is filled from the id ll_child_items, and tvParentName below
            // from tv_parentName, so field and id names differ in form.
            id = R.id.ll_child_items;
            RecyclerView llChildItems = ViewBindings.findChildViewById(rootView, id);
            if (llChildItems == null) {
                break missingId;
            }

            id = R.id.tv_parentName;
            TextView tvParentName = ViewBindings.findChildViewById(rootView, id);
            if (tvParentName == null) {
                break missingId;
            }

            // Reached only when all three children are found; the root must be a LinearLayout or
            // the cast throws.
            return new ItemParentChildListingBinding((LinearLayout) rootView, ivToggle, llChildItems,
                    tvParentName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

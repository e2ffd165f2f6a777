/*
 * Gives typed access to the views of one inflated item_paid_subject layout: a RelativeLayout root,
 * the LinearLayout detailsLayout and four TextViews. The inflate overloads create the view tree
 * and pass its root to bind. bind looks up the five children by id and builds the binding through
 * the private constructor only once all are found.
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

public final class ItemPaidSubjectBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout detailsLayout;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvChapter;

    @NonNull
    public final TextView tvSubject;

    @NonNull
    public final TextView tvValidity;

    private ItemPaidSubjectBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout detailsLayout, @NonNull TextView tvAmount,
            @NonNull TextView tvChapter, @NonNull TextView tvSubject, @NonNull TextView tvValidity) {
        this.rootView = rootView;
        this.detailsLayout = detailsLayout;
        this.tvAmount = tvAmount;
        this.tvChapter = tvChapter;
        this.tvSubject = tvSubject;
        this.tvValidity = tvValidity;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPaidSubjectBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, leaving the caller to place getRoot into
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPaidSubjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_paid_subject, parent, false);
        // parent is nullable in the signature but required when attachToParent is true, since
        // addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPaidSubjectBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run detailsLayout, tvAmount, tvChapter, tvSubject, tvValidity, with id set
        // before each. So if tvSubject is the first null, the break leaves id at R.id.tvSubject
        // and the message names it.
        missingId: {
            id = R.id.detailsLayout;
            LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailsLayout == null) {
                break missingId;
            }

            id = R.id.tvAmount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tvChapter;
            TextView tvChapter = ViewBindings.findChildViewById(rootView, id);
            if (tvChapter == null) {
                break missingId;
            }

            id = R.id.tvSubject;
            TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
            if (tvSubject == null) {
                break missingId;
            }

            id = R.id.tvValidity;
            TextView tvValidity = ViewBindings.findChildViewById(rootView, id);
            if (tvValidity == null) {
                break missingId;
            }

            // Casting to RelativeLayout requires the layout root to be one; the binding keeps it
            // as rootView for getRoot.
            return new ItemPaidSubjectBinding((RelativeLayout) rootView, detailsLayout, tvAmount,
                    tvChapter, tvSubject, tvValidity);
        }
        // The message appends the full resource name, of the form package:id/entry, of the first
        // missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

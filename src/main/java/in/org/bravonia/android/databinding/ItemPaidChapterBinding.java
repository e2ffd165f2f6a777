/*
 * Binds one inflated item_paid_chapter layout, plus a LinearLayout and four TextViews found
 * beneath it. Its RelativeLayout root is exposed both through getRoot and as the chapterLayout
 * field. Both inflate overloads inflate the layout and defer to bind, which is also the entry
 * point for an existing view. bind resolves the children in order and throws on the first one
 * absent.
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

public final class ItemPaidChapterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Refers to the same object as rootView, since bind assigns the root itself here instead of
     * searching for a child.
     */
    @NonNull
    public final RelativeLayout chapterLayout;

    @NonNull
    public final LinearLayout detailsLayout1;

    @NonNull
    public final TextView tvChapterAmount;

    @NonNull
    public final TextView tvChapterSubject;

    @NonNull
    public final TextView tvChapters;

    @NonNull
    public final TextView tvValidity;

    private ItemPaidChapterBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout chapterLayout, @NonNull LinearLayout detailsLayout1,
            @NonNull TextView tvChapterAmount, @NonNull TextView tvChapterSubject,
            @NonNull TextView tvChapters, @NonNull TextView tvValidity) {
        this.rootView = rootView;
        this.chapterLayout = chapterLayout;
        this.detailsLayout1 = detailsLayout1;
        this.tvChapterAmount = tvChapterAmount;
        this.tvChapterSubject = tvChapterSubject;
        this.tvChapters = tvChapters;
        this.tvValidity = tvValidity;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPaidChapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPaidChapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout params; adding to it is done below so the item
        // root, not parent, goes to bind. attachToParent true with a null parent throws in
        // addView.
        View root = inflater.inflate(R.layout.item_paid_chapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPaidChapterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // No lookup and no id assignment: the root is reused as chapterLayout. A root that is
            // not a RelativeLayout throws ClassCastException here before any child is searched.
            RelativeLayout chapterLayout = (RelativeLayout) rootView;

            // From here each id is stored before its lookup, so the throw below reports the one
            // that came back null. For example, a missing tvChapters leaves id at R.id.tvChapters.
            id = R.id.detailsLayout1;
            LinearLayout detailsLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (detailsLayout1 == null) {
                break missingId;
            }

            id = R.id.tvChapterAmount;
            TextView tvChapterAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvChapterAmount == null) {
                break missingId;
            }

            id = R.id.tvChapterSubject;
            TextView tvChapterSubject = ViewBindings.findChildViewById(rootView, id);
            if (tvChapterSubject == null) {
                break missingId;
            }

            id = R.id.tvChapters;
            TextView tvChapters = ViewBindings.findChildViewById(rootView, id);
            if (tvChapters == null) {
                break missingId;
            }

            id = R.id.tvValidity;
            TextView tvValidity = ViewBindings.findChildViewById(rootView, id);
            if (tvValidity == null) {
                break missingId;
            }

            return new ItemPaidChapterBinding((RelativeLayout) rootView, chapterLayout, detailsLayout1,
                    tvChapterAmount, tvChapterSubject, tvChapters, tvValidity);
        }
        // Reached only through a break, so id always holds the last id searched even though the
        // root step above assigns none.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

/*
 * Holds direct references to the views of one inflated item_offline_class layout: a LinearLayout
 * root, two ImageViews and two TextViews. Both inflate overloads inflate the layout and hand the
 * root to bind. bind looks up each child by id and only then calls the private constructor, so a
 * binding either holds every view or is never created.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class ItemOfflineClassBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCircleImage;

    @NonNull
    public final ImageView ivSchoolImage;

    @NonNull
    public final TextView tvGrade;

    @NonNull
    public final TextView tvSchoolName;

    private ItemOfflineClassBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCircleImage,
            @NonNull ImageView ivSchoolImage, @NonNull TextView tvGrade,
            @NonNull TextView tvSchoolName) {
        this.rootView = rootView;
        this.ivCircleImage = ivCircleImage;
        this.ivSchoolImage = ivSchoolImage;
        this.tvGrade = tvGrade;
        this.tvSchoolName = tvSchoolName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOfflineClassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOfflineClassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view by hand keeps the returned root as the
        // item itself rather than the parent. When attachToParent is true, parent must not be null
        // or addView throws.
        View root = inflater.inflate(R.layout.item_offline_class, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOfflineClassBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id first, so a break leaves id naming the first missing view. For
        // example, a missing tvGrade exits with id equal to R.id.tvGrade.
        missingId: {
            id = R.id.ivCircleImage;
            ImageView ivCircleImage = ViewBindings.findChildViewById(rootView, id);
            if (ivCircleImage == null) {
                break missingId;
            }

            id = R.id.ivSchoolImage;
            ImageView ivSchoolImage = ViewBindings.findChildViewById(rootView, id);
            if (ivSchoolImage == null) {
                break missingId;
            }

            id = R.id.tvGrade;
            TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
            if (tvGrade == null) {
                break missingId;
            }

            id = R.id.tvSchoolName;
            TextView tvSchoolName = ViewBindings.findChildViewById(rootView, id);
            if (tvSchoolName == null) {
                break missingId;
            }

            return new ItemOfflineClassBinding((LinearLayout) rootView, ivCircleImage, ivSchoolImage,
                    tvGrade, tvSchoolName);
        }
        // getResourceName gives the package:type/entry form, so the message ends like
        // in.org.bravonia.android:id/tvGrade.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

/*
 * Wraps one inflated item_pending_doubt layout, exposing thirteen child views next to its
 * LinearLayout root: five LinearLayouts, a CircleImageView and seven TextViews. Both inflate
 * overloads inflate the layout and pass its root to bind. bind checks every child by id in
 * declaration order and constructs the binding only when all thirteen are present. The fields are
 * final and set once in the private constructor, so each binding stays tied to the one view tree
 * it was built from.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import in.org.bravonia.android.R;

public final class ItemPendingDoubtBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as LinearLayout, like btnLayout and btnReject. The layout's views under these ids
     * must be LinearLayouts or bind fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout btnAnswer;

    @NonNull
    public final LinearLayout btnLayout;

    @NonNull
    public final LinearLayout btnReject;

    @NonNull
    public final LinearLayout cardHolder;

    /**
     * Typed as CircleImageView, so the layout must use that class for ivStudentImage. Since
     * CircleImageView extends ImageView, the ImageView API is still available through this field.
     */
    @NonNull
    public final CircleImageView ivStudentImage;

    @NonNull
    public final LinearLayout teacherLayout;

    @NonNull
    public final TextView tvAnswered;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvDetails;

    @NonNull
    public final TextView tvNote;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvStudentNote;

    @NonNull
    public final TextView tvTimeStamp;

    /**
     * Parameter order matches the field order and the argument order in bind. Swapping two
     * same-typed views, such as tvNote and tvStatus, would compile and silently mislabel them.
     */
    private ItemPendingDoubtBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnAnswer,
            @NonNull LinearLayout btnLayout, @NonNull LinearLayout btnReject,
            @NonNull LinearLayout cardHolder, @NonNull CircleImageView ivStudentImage,
            @NonNull LinearLayout teacherLayout, @NonNull TextView tvAnswered,
            @NonNull TextView tvComment, @NonNull TextView tvDetails, @NonNull TextView tvNote,
            @NonNull TextView tvStatus, @NonNull TextView tvStudentNote,
            @NonNull TextView tvTimeStamp) {
        this.rootView = rootView;
        this.btnAnswer = btnAnswer;
        this.btnLayout = btnLayout;
        this.btnReject = btnReject;
        this.cardHolder = cardHolder;
        this.ivStudentImage = ivStudentImage;
        this.teacherLayout = teacherLayout;
        this.tvAnswered = tvAnswered;
        this.tvComment = tvComment;
        this.tvDetails = tvDetails;
        this.tvNote = tvNote;
        this.tvStatus = tvStatus;
        this.tvStudentNote = tvStudentNote;
        this.tvTimeStamp = tvTimeStamp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPendingDoubtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPendingDoubtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach false gives correct layout params while still
        // returning the item root for bind. addView then requires parent to be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_pending_doubt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPendingDoubtBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every one of the thirteen lookups, so the break always carries
        // the id of the first view that came back null.
        missingId: {
            id = R.id.btnAnswer;
            LinearLayout btnAnswer = ViewBindings.findChildViewById(rootView, id);
            if (btnAnswer == null) {
                break missingId;
            }

            id = R.id.btnLayout;
            LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
            if (btnLayout == null) {
                break missingId;
            }

            id = R.id.btnReject;
            LinearLayout btnReject = ViewBindings.findChildViewById(rootView, id);
            if (btnReject == null) {
                break missingId;
            }

            // The field cardHolder comes from the id card_holder, unlike the other ids here, which
            // match their field names.
            id = R.id.card_holder;
            LinearLayout cardHolder = ViewBindings.findChildViewById(rootView, id);
            if (cardHolder == null) {
                break missingId;
            }

            id = R.id.ivStudentImage;
            CircleImageView ivStudentImage = ViewBindings.findChildViewById(rootView, id);
            if (ivStudentImage == null) {
                break missingId;
            }

            id = R.id.teacherLayout;
            LinearLayout teacherLayout = ViewBindings.findChildViewById(rootView, id);
            if (teacherLayout == null) {
                break missingId;
            }

            id = R.id.tvAnswered;
            TextView tvAnswered = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswered == null) {
                break missingId;
            }

            id = R.id.tvComment;
            TextView tvComment = ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tvDetails;
            TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvDetails == null) {
                break missingId;
            }

            id = R.id.tvNote;
            TextView tvNote = ViewBindings.findChildViewById(rootView, id);
            if (tvNote == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tvStudentNote;
            TextView tvStudentNote = ViewBindings.findChildViewById(rootView, id);
            if (tvStudentNote == null) {
                break missingId;
            }

            id = R.id.tvTimeStamp;
            TextView tvTimeStamp = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeStamp == null) {
                break missingId;
            }

            // Only reached once all thirteen lookups succeeded; the root cast requires the layout
            // root to be a LinearLayout.
            return new ItemPendingDoubtBinding((LinearLayout) rootView, btnAnswer, btnLayout, btnReject,
                    cardHolder, ivStudentImage, teacherLayout, tvAnswered, tvComment, tvDetails, tvNote,
                    tvStatus, tvStudentNote, tvTimeStamp);
        }
        // For example, a layout lacking tvTimeStamp but having all earlier views throws with a
        // message ending in in.org.bravonia.android:id/tvTimeStamp.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

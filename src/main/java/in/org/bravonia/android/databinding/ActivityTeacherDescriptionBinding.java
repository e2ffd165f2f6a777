/*
 * Gives typed access to the teacher description layout: a FrameLayout root holding a Button and an
 * EditText. inflate creates R.layout.activity_teacher_description and hands its root to bind. bind
 * finds btnAdd and then etDescription by id, and throws NullPointerException naming the first one
 * that is missing.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.org.bravonia.android.R;

public final class ActivityTeacherDescriptionBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button btnAdd;

    @NonNull
    public final EditText etDescription;

    /**
     * Private, so instances come only from bind after both lookups succeed; the parameters keep
     * the same order as the lookups.
     */
    private ActivityTeacherDescriptionBinding(@NonNull FrameLayout rootView, @NonNull Button btnAdd,
                                              @NonNull EditText etDescription) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.etDescription = etDescription;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTeacherDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTeacherDescriptionBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the layout root. parent, if given,
        // only supplies layout params, and addView below attaches the root when requested, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_teacher_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTeacherDescriptionBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.btnAdd;
            Button btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.etDescription;
            EditText etDescription = ViewBindings.findChildViewById(rootView, id);
            if (etDescription == null) {
                break missingId;
            }

            // Reached only when both views were found; the cast to FrameLayout fails with
            // ClassCastException if the root passed to bind is of another class.
            return new ActivityTeacherDescriptionBinding((FrameLayout) rootView, btnAdd, etDescription);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

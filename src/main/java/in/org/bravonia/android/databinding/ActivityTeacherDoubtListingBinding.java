/*
 * Gives typed access to the teacher doubt listing layout: a LinearLayout root with an
 * AppBarLayout, a CollapsingToolbarLayout and a RecyclerView. inflate creates
 * R.layout.activity_teacher_doubt_listing and passes its root to bind. bind resolves the three
 * children by id in order and builds the instance only when all of them are present.
 */
package in.org.bravonia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import in.org.bravonia.android.R;

public final class ActivityTeacherDoubtListingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout mainAppbar;

    @NonNull
    public final CollapsingToolbarLayout mainCollapsing;

    @NonNull
    public final RecyclerView recycler;

    /**
     * Private; bind is the only caller, and it passes the views in the same order as its lookups.
     */
    private ActivityTeacherDoubtListingBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout mainAppbar,
            @NonNull CollapsingToolbarLayout mainCollapsing, @NonNull RecyclerView recycler) {
        this.rootView = rootView;
        this.mainAppbar = mainAppbar;
        this.mainCollapsing = mainCollapsing;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTeacherDoubtListingBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false yields a detached root whose own layout attributes from the XML
        // are ignored, since the inflater has no parent to build layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTeacherDoubtListingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_teacher_doubt_listing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTeacherDoubtListingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each failed check breaks out of this block with id still holding the id searched for, so
        // the message below names that view. For a layout lacking main_collapsing, the
        // RecyclerView is never searched and the exception names main_collapsing.
        missingId: {
            id = R.id.main_appbar;
            AppBarLayout mainAppbar = ViewBindings.findChildViewById(rootView, id);
            if (mainAppbar == null) {
                break missingId;
            }

            id = R.id.main_collapsing;
            CollapsingToolbarLayout mainCollapsing = ViewBindings.findChildViewById(rootView, id);
            if (mainCollapsing == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            // The cast runs only after all three lookups succeed, so a root that is not a
            // LinearLayout fails here with ClassCastException.
            return new ActivityTeacherDoubtListingBinding((LinearLayout) rootView, mainAppbar, mainCollapsing,
                    recycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Callers that handle a layout mismatch must catch NullPointerException, the type thrown
        // here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

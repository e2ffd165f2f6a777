/*
 * Stores the RecyclerView with id recycler in SubjectTeacherDoubtListingActivity.recycler, failing
 * at bind time if the layout lacks it. unbind nulls that field and throws if called twice. No
 * click listeners are set here.
 */
package in.org.bravonia.android.activities.doubts;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.org.bravonia.android.R;

public class SubjectTeacherDoubtListingActivity_ViewBinding implements Unbinder {
    private SubjectTeacherDoubtListingActivity target;

    @UiThread
    public SubjectTeacherDoubtListingActivity_ViewBinding(SubjectTeacherDoubtListingActivity target) {
        // Uses the decor view as the lookup root, so setContentView must come first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SubjectTeacherDoubtListingActivity_ViewBinding(SubjectTeacherDoubtListingActivity target, View source) {
        this.target = target;

        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SubjectTeacherDoubtListingActivity target = this.target;
        // A null target means unbind already ran, so a second call is refused.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
    }
}

/*
 * Fills the activity's ButterKnife fields from a view hierarchy and clears them again on unbind.
 * The constructor looks up each of the five required views by id and assigns it to the matching
 * field; unbind sets those fields back to null.
 */
package in.org.bravonia.android.activities.syllabus;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

import in.org.bravonia.android.R;

public class StudentSectionListingActivity_ViewBinding implements Unbinder {
    private StudentSectionListingActivity target;

    @UiThread
    public StudentSectionListingActivity_ViewBinding(StudentSectionListingActivity target) {
        // Uses the window's decor view as the root, so the lookups search the whole content the
        // activity has set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StudentSectionListingActivity_ViewBinding(StudentSectionListingActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType fails when the id is absent or the view has another type; the
        // quoted field name is used in that failure message.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tvSubject, "field 'tvSubject'", TextView.class);
        target.tvChapter = Utils.findRequiredViewAsType(source, R.id.tvChapter, "field 'tvChapter'", TextView.class);
        target.tvChapterCount = Utils.findRequiredViewAsType(source, R.id.tvChapterCount, "field 'tvChapterCount'", TextView.class);
        target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StudentSectionListingActivity target = this.target;
        // Bindings can be cleared only once; a second unbind call throws this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mRecyclerView = null;
        target.tvSubject = null;
        target.tvChapter = null;
        target.tvChapterCount = null;
        target.mAdView = null;
    }
}

/*
 * Binds the views of a pending-doubt filter screen to fields of its activity and sends taps on the
 * done button to the activity's onApply, then undoes both on unbind. The one-argument constructor
 * searches the window's decor view, while the two-argument one searches any given root and fills
 * fourteen fields. unbind may run once, after binding, and clears every field plus the click
 * listener so nothing here keeps the views reachable.
 */
package in.org.bravonia.android.activities.doubts;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.org.bravonia.android.R;

public class PendingDoubtFilterActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null and uses that to detect a repeated call.
     */
    private PendingDoubtFilterActivity target;

    /**
     * Kept only so unbind can detach the click listener from the done button.
     */
    private View btnDoneView;

    public PendingDoubtFilterActivity_ViewBinding(PendingDoubtFilterActivity target) {
        // The decor view only holds these ids once the activity's content view is set, so this
        // must run after that or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public PendingDoubtFilterActivity_ViewBinding(final PendingDoubtFilterActivity target, View source) {
        this.target = target;

        // Throws if the id is absent or the view is not a TextView; the quoted text names the
        // field in that error.
        target.tvBoard = Utils.findRequiredViewAsType(source, R.id.tvBoard, "field 'tvBoard'", TextView.class);
        target.boardLayout = Utils.findRequiredViewAsType(source, R.id.boardLayout, "field 'boardLayout'", LinearLayout.class);
        target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tvGrade, "field 'tvGrade'", TextView.class);
        target.gradeLayout = Utils.findRequiredViewAsType(source, R.id.gradeLayout, "field 'gradeLayout'", LinearLayout.class);
        target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tvSubject, "field 'tvSubject'", TextView.class);
        target.subjectLayout = Utils.findRequiredViewAsType(source, R.id.subjectLayout, "field 'subjectLayout'", LinearLayout.class);
        target.tvChapter = Utils.findRequiredViewAsType(source, R.id.tvChapter, "field 'tvChapter'", TextView.class);
        target.chapterLayout = Utils.findRequiredViewAsType(source, R.id.chapterLayout, "field 'chapterLayout'", LinearLayout.class);
        target.tvSection = Utils.findRequiredViewAsType(source, R.id.tvSection, "field 'tvSection'", TextView.class);
        target.sectionlayout = Utils.findRequiredViewAsType(source, R.id.sectionlayout, "field 'sectionlayout'", LinearLayout.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        target.statusLayout = Utils.findRequiredViewAsType(source, R.id.statusLayout, "field 'statusLayout'", LinearLayout.class);
        target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tvFilter, "field 'tvFilter'", TextView.class);
        target.filterLayout = Utils.findRequiredViewAsType(source, R.id.filterLayout, "field 'filterLayout'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btnDone, "method 'onApply'");
        btnDoneView = view;
        // The debouncing listener ignores a tap that follows too closely on an earlier one, so a
        // quick double tap calls onApply once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onApply();
            }
        });
    }

    @Override
    public void unbind() {
        PendingDoubtFilterActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBoard = null;
        target.boardLayout = null;
        target.tvGrade = null;
        target.gradeLayout = null;
        target.tvSubject = null;
        target.subjectLayout = null;
        target.tvChapter = null;
        target.chapterLayout = null;
        target.tvSection = null;
        target.sectionlayout = null;
        target.tvStatus = null;
        target.statusLayout = null;
        target.tvFilter = null;
        target.filterLayout = null;

        // Clearing the listener drops the anonymous class, which holds the activity.
        btnDoneView.setOnClickListener(null);
        btnDoneView = null;
    }
}

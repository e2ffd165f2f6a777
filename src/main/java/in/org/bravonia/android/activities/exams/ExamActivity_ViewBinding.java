/*
 * Wires an ExamActivity to its layout: the constructor looks up the pager, two text views and the
 * indicator list by ID and stores them in the activity's fields, then attaches click handlers on
 * the previous and next buttons that call the activity's navigation methods. The button views are
 * kept here only so unbind can detach their listeners. unbind must run at most once after
 * construction.
 */
package in.org.bravonia.android.activities.exams;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.org.bravonia.android.R;

public class ExamActivity_ViewBinding implements Unbinder {
    private ExamActivity target;

    private View ibPrevious;
    private View ibNext;

    /**
     * Uses the window's decor view as the search root, so IDs are found anywhere in the activity's
     * window.
     */
    public ExamActivity_ViewBinding(ExamActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ExamActivity_ViewBinding(final ExamActivity target, View source) {
        this.target = target;

        // Each lookup throws if the ID is absent or the view has another type; the quoted text
        // names the field or method in that error.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.container_pager, "field 'viewPager'", ViewPager.class);
        target.tvRemainingQuestionCount = Utils.findRequiredViewAsType(source, R.id.tvRemainingQuestionCount, "field 'tvRemainingQuestionCount'", TextView.class);
        target.tvQuestionIndex = Utils.findRequiredViewAsType(source, R.id.tvQuestionIndex, "field 'tvQuestionIndex'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerIndicator, "field 'recyclerView'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ibPrevious, "method 'showPreviousQuestion'");
        ibPrevious = view;
        // The debouncing listener ignores a second click posted while the first is still being
        // handled, so a quick double tap calls showPreviousQuestion once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.showPreviousQuestion();
            }
        });
        view = Utils.findRequiredView(source, R.id.ibNext, "method 'showNextQuestion'");
        ibNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.showNextQuestion();
            }
        });
    }

    @Override
    public void unbind() {
        ExamActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of silently
        // passing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.viewPager = null;
            target.tvRemainingQuestionCount = null;
            target.tvQuestionIndex = null;
            target.recyclerView = null;
            // Removing the listeners drops the anonymous classes that capture the activity, so the
            // buttons stop referencing it.
            this.ibPrevious.setOnClickListener(null);
            this.ibPrevious = null;
            this.ibNext.setOnClickListener(null);
            this.ibNext = null;
        }
    }
}

/*
 * Connects the activity to its layout: it fills the recyclerView field and routes clicks on the
 * filter button to onFilterClick. unbind undoes both, and because it nulls target, a second call
 * throws.
 */
package in.org.bravonia.android.activities.doubts;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.org.bravonia.android.R;

public class PendingDoubtListingActivity_ViewBinding implements Unbinder {
    private PendingDoubtListingActivity target;

    private View view7f0a0345;

    @UiThread
    public PendingDoubtListingActivity_ViewBinding(PendingDoubtListingActivity target) {
        // By default, views are looked up in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PendingDoubtListingActivity_ViewBinding(final PendingDoubtListingActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ibFilter, "method 'onFilterClick'");
        view7f0a0345 = view;
        // ButterKnife's debouncing listener ignores repeat clicks that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFilterClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PendingDoubtListingActivity target = this.target;
        // target is nulled on the first call, so calling unbind again fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

        // The click listener is removed so the button no longer refers back to the activity.
        view7f0a0345.setOnClickListener(null);
        view7f0a0345 = null;
    }
}

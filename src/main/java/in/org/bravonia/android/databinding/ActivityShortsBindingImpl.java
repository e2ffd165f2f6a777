/*
 * Binds the shorts screen layout. The public constructor has mapBindings walk the view tree into
 * an array indexed by the slots in the static id table, and the private constructor hands each
 * slot, cast to its widget type, to the superclass. It then marks the binding dirty so a rebind is
 * scheduled. The layout declares no variables or observed fields, so executeBindings only clears
 * the dirty flag. mDirtyFlags is the only state that invalidateAll, hasPendingBindings and
 * executeBindings share, and each access holds the instance lock.
 */
package in.org.bravonia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.org.bravonia.android.R;

public class ActivityShortsBindingImpl extends ActivityShortsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each value is the view's slot in the bindings array. Slot 0 is the root layout, so these
        // ids fill slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.trendingShorts, 3);
        sViewsWithIds.put(R.id.rvSubject, 4);
        sViewsWithIds.put(R.id.rvSubjectWiseVideo, 5);
        sViewsWithIds.put(R.id.btnLoadMore, 6);
        sViewsWithIds.put(R.id.videoScrollProgressBar, 7);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityShortsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is the root slot plus the seven ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityShortsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched. Slot 1 is wrapped with
        // ToolbarNewBinding.bind only when the view was found; otherwise the toolbar handle is
        // null.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (bindings[1] != null) ? in.org.bravonia.android.databinding.ToolbarNewBinding.bind((android.view.View) bindings[1]) : null
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.ProgressBar) bindings[7]
                , (android.view.View) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the root layout's tag after mapping, and setRootTag then attaches this binding to
        // root.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Starts with a pending rebind, so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single dirty bit; any nonzero value counts as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true from construction or invalidateAll until executeBindings resets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports true for every variable id and object, but nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a field count of 0, no change notification ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to push to views, so a rebind only clears the pending state.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Finds the root LinearLayout and the thumbnail ImageView of item_video_session_dashboard in one
 * mapBindings pass and hands the thumbnail to the base class. There are no variables or observed
 * fields, so the only state is one dirty bit. invalidateAll sets it, executeBindings clears it,
 * and hasPendingBindings reports it.
 */
package in.org.bravonia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.org.bravonia.android.R;

/**
 * Binding for item_video_session_dashboard; the layout declares no variables, so binding only
 * clears the dirty flag.
 */
public class ItemVideoSessionDashboardBindingImpl extends ItemVideoSessionDashboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 the thumbnail.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivThumbnail, 1);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemVideoSessionDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root at index 0 and the thumbnail at index 1, as declared in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemVideoSessionDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local-field count of 0 matches onFieldChange, which has nothing to observe.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's binding tag once mapBindings has used it to locate the root.
        this.mboundView0.setTag(null);

        // Stores this binding on the root view, so later lookups on the same view return this
        // instance.
        setRootTag(root);
        // Schedules the first, empty, rebind pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag means a pass is still due, including the initial -1 when
            // invalidateAll has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
    }
}

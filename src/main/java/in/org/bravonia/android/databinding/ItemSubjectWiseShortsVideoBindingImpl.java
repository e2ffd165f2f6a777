/*
 * Concrete binding for item_subject_wise_shorts_video: mapBindings fills a five-slot array from
 * the root and four id-bearing views, which are reordered into the superclass constructor, while
 * the root itself is kept in a private field. A dirty flag under the binding's own lock tracks a
 * pending rebind; executeBindings writes nothing to the views and only clears it.
 */
package in.org.bravonia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.org.bravonia.android.R;

public class ItemSubjectWiseShortsVideoBindingImpl extends ItemSubjectWiseShortsVideoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers come from this table, not from field order: ivThumbnail 1, clTotalViews 2,
    // ivEye 3, tvTotalViews 4, plus the root in slot 0, for the 5 slots passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivThumbnail, 1);
    sViewsWithIds.put(R.id.clTotalViews, 2);
    sViewsWithIds.put(R.id.ivEye, 3);
    sViewsWithIds.put(R.id.tvTotalViews, 4);
  }
  @NonNull
  private final ConstraintLayout rootLayout;

  public ItemSubjectWiseShortsVideoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemSubjectWiseShortsVideoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments are picked by slot to match the superclass order: clTotalViews from slot 2, ivEye
    // from 3, ivThumbnail from 1 and tvTotalViews from 4; a wrong index would hand a field the
    // wrong view or fail the cast.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[1]
        , (TextView) bindings[4]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag, then setRootTag records this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Bit 0 alone marks the binding dirty; hasPendingBindings checks for any nonzero
            // value.
            mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Reset under the same lock that invalidateAll and hasPendingBindings use.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

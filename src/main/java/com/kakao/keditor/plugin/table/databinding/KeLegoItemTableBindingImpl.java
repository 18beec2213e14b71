/*
 * Keeps a table's background in step with its TableStyle. setStyle stores the style, marks a dirty
 * bit and asks for a rebind, and executeBindings later turns the style into a drawable resource
 * and sets it on the grid inside the horizontal scroll view. One long of dirty bits, guarded by
 * locking the instance, is shared by the setter, invalidateAll and executeBindings: bit 0x1 means
 * the style changed and bit 0x2 means a full refresh. The constructor maps both views before
 * calling invalidateAll, so the first pass always sets the background.
 */
package com.kakao.keditor.plugin.table.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kakao.keditor.plugin.table.BR;
import com.kakao.keditor.plugin.table.TableStyle;

public class KeLegoItemTableBindingImpl extends KeLegoItemTableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;
    public KeLegoItemTableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views from the root; as the casts in the private constructor
        // show, index 0 is the scroll view and index 1 is the grid.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private KeLegoItemTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.GridLayout) bindings[1]
            , (HorizontalScrollView) bindings[0]
            );
        // Clears the tags the layout used to find these views, then tags the root so it maps back
        // to this binding.
        this.keTableItems.setTag(null);
        this.keTableScrollview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them, so a pending style bit
                // collapses into the full-refresh bit, which the 0x3 mask in executeBindings still
                // covers.
                mDirtyFlags = 0x2L;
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
        // Only the style variable is known here, and any other id returns false. A value of
        // another type throws ClassCastException.
        if (BR.style == variableId) {
            setStyle((TableStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStyle(@Nullable TableStyle Style) {
        this.mStyle = Style;
        synchronized(this) {
            // OR keeps a full-refresh bit that is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so a setter that runs during this pass sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable androidGetContextKeTableItemsGetContextAndroidWidgetGridLayoutGetContextGetDrawableTableStyleGetTableBackgroundResStyleContextSResDrawableStyleStyle = null;
        com.kakao.keditor.plugin.table.TableStyle style = mStyle;
        int styleGetTableBackgroundResStyle = 0;

        // Mask 0x3 is the style bit or the full-refresh bit. Right after construction the flags
        // are 0x2, and 0x2 & 0x3 is nonzero, so the background is resolved even if setStyle was
        // never called.
        if ((dirtyFlags & 0x3L) != 0) {
                styleGetTableBackgroundResStyle = TableStyle.getTableBackgroundRes(style);
                androidGetContextKeTableItemsGetContextAndroidWidgetGridLayoutGetContextGetDrawableTableStyleGetTableBackgroundResStyleContextSResDrawableStyleStyle = getRoot().getContext().getDrawable(styleGetTableBackgroundResStyle);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.keTableItems, androidGetContextKeTableItemsGetContextAndroidWidgetGridLayoutGetContextGetDrawableTableStyleGetTableBackgroundResStyleContextSResDrawableStyleStyle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): null
    flag mapping end*/
}

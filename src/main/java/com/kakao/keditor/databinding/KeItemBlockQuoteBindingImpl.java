/*
 * Implements the block-quote binding. The constructor maps the layout's three views by index,
 * passes the quote image and edit text to the parent, and then marks everything dirty. A single
 * long of dirty flags, guarded by synchronized(this), tracks pending work: invalidateAll sets it
 * and requests a rebind, and executeBindings clears it. The item variable is only stored and is
 * never written to any view.
 */
package com.kakao.keditor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kakao.keditor.BR;
import com.kakao.keditor.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class KeItemBlockQuoteBindingImpl extends KeItemBlockQuoteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        // Indices 1 and 2 are the slots in the bindings array that the constructor casts to
        // ImageView and KeditorEditText, and slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.quote_image, 1);
        sViewsWithIds.put(R.id.ke_item_edit, 2);
    }

    @SuppressWarnings("unchecked")
    public KeItemBlockQuoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the bindings array, made up of the root plus the two ids in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private KeItemBlockQuoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because no observable field is tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.kakao.keditor.widget.KeditorEditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This runs after the tag on mboundView0 is cleared, so it records this binding on root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag bit in use, and any nonzero value makes hasPendingBindings
                // report true until executeBindings resets it to 0.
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
        // Only BR.item is accepted, and any other id returns false without changing state. A value
        // of the wrong type throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((com.kakao.keditor.plugin.itemspec.blockquote.BlockQuoteItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.kakao.keditor.plugin.itemspec.blockquote.BlockQuoteItem Item) {
        // This only stores the item, without setting a dirty flag or requesting a rebind.
        this.mItem = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass, and no view is updated from mItem.
            mDirtyFlags = 0;
        }
    }
}

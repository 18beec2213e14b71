/*
 * Binds the overlay layout: the constructor pulls the root FrameLayout and the RecyclerView out of
 * the view tree, then marks itself dirty and requests a rebind. The layout declares no variables
 * or observable fields, so executeBindings only clears the dirty flags. setVariable and
 * onFieldChange return fixed results.
 */
package com.kakao.keditor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class KeViewCodeBlockLanguageOverlayBindingImpl extends KeViewCodeBlockLanguageOverlayBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the list view's id to slot 1 of the bindings array; slot 0 holds the root view.
        sViewsWithIds.put(android.R.id.list, 1);
    }
    // views
    private final android.widget.FrameLayout mboundView0;

    public KeViewCodeBlockLanguageOverlayBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks for two slots: index 0 for the root FrameLayout and index 1 for the RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private KeViewCodeBlockLanguageOverlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit, the only flag this binding uses, so hasPendingBindings
                // reports true until executeBindings runs.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
          return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No views depend on variables here, so clearing the flags is the whole binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a content-search activity layout by mapping the root frame and two id'd child views into
 * the base binding's fields, then tracks one dirty bit. With no variables or observable fields,
 * rebinding updates no views and only clears that bit.
 */
package com.kakao.keditor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.kakao.keditor.R;
import com.kakao.keditor.plugin.pluginspec.contentsearch.webview.ContentSearchWebView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class KeActivityContentSearchBindingImpl extends KeActivityContentSearchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Values 1 and 2 are the slots in the bindings array that mapBindings fills for these ids,
        // while the constructor reads slot 0 as the wrapper frame.
        sViewsWithIds.put(R.id.ke_content_search_web_view, 1);
        sViewsWithIds.put(R.id.ke_content_search_web_view_loading_view, 2);
    }
    private long mDirtyFlags = -1L;

    public KeActivityContentSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 3 is the array size, one slot per mapped view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private KeActivityContentSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ContentSearchWebView) bindings[1]
            , (View) bindings[2]
            , (FrameLayout) bindings[0]
            );
        this.keContentSearchWebViewWrapper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only dirty bit, so hasPendingBindings reports true until
                // executeBindings clears it.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for any id, though nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds the HTML toolbar menu, whose edit and delete buttons post events to the bound EventFlow,
 * and hides the root layout unless the active toolbar category is the HTML one. Setters mark dirty
 * bits and request a rebind; executeBindings attaches listeners on a full rebind and updates
 * visibility when the category changes. The edit click carries the bound HtmlItem, read at click
 * time.
 */
package com.kakao.keditor.toolbar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.kakao.keditor.toolbar.BR;

public class KeToolbarHtmlMenuBindingImpl extends KeToolbarHtmlMenuBinding implements com.kakao.keditor.toolbar.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Every view this layout needs carries a binding tag, so there are no included layouts and
        // no extra ids to map.
        sViewsWithIds = null;
    }

    // 0x1: flow, 0x2: activeCategory, 0x4: html, 0x8: full rebind
    private long mDirtyFlags = -1L;

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;

    public KeToolbarHtmlMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 is the root RelativeLayout, 1 the edit button and 2 the
        // delete button, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private KeToolbarHtmlMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.keBtnDelete.setTag(null);
        this.keBtnEditCodeBlock.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new com.kakao.keditor.toolbar.generated.callback.OnClickListener(this, 2);
        mCallback68 = new com.kakao.keditor.toolbar.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x8 bit is part of every mask tested in executeBindings, so this one bit
                // refreshes both the listeners and the visibility.
                mDirtyFlags = 0x8L;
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
        if (BR.flow == variableId) {
            setFlow((com.kakao.keditor.event.EventFlow) variable);
        }
        else if (BR.activeCategory == variableId) {
            setActiveCategory((com.kakao.keditor.ToolbarCategory) variable);
        }
        else if (BR.html == variableId) {
            setHtml((com.kakao.keditor.plugin.html.HtmlItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bits 0x1 (flow) and 0x4 (html) are never tested in executeBindings; both values matter only
     * when a button is clicked.
     */
    @Override
    public void setFlow(@Nullable com.kakao.keditor.event.EventFlow Flow) {
        this.mFlow = Flow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.flow);
        super.requestRebind();
    }
    @Override
    public void setActiveCategory(@Nullable com.kakao.keditor.ToolbarCategory ActiveCategory) {
        this.mActiveCategory = ActiveCategory;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activeCategory);
        super.requestRebind();
    }
    /**
     * Changing html updates no view; the next edit click simply posts the new item.
     */
    @Override
    public void setHtml(@Nullable com.kakao.keditor.plugin.html.HtmlItem Html) {
        this.mHtml = Html;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.html);
        super.requestRebind();
    }

    /**
     * No observable fields are bound, so a field change never triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The snapshot-and-clear under the lock keeps changes that setters make during the pass
        // for the next pass. Mask 0xa means activeCategory changed or a full rebind is due.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kakao.keditor.ToolbarCategory activeCategory = mActiveCategory;

        boolean activeCategoryIsHtml = false;

        if ((dirtyFlags & 0xaL) != 0) {
                    // A null category leaves the flag false, so the menu is hidden.
                    if (activeCategory != null) {
                        // read activeCategory == com.kakao.keditor.ToolbarCategory.Html
                        activeCategoryIsHtml = (activeCategory) == (com.kakao.keditor.ToolbarCategory.Html.INSTANCE);
                    }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.keBtnDelete.setOnClickListener(mCallback69);
            this.keBtnEditCodeBlock.setOnClickListener(mCallback68);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.kakao.keditor.standard.BindingAdapters.goneUnless(this.mboundView0, activeCategoryIsHtml);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases post only when mFlow is non-null. Case 1 passes mHtml even when it is null,
        // because only the flow is checked.
        switch(sourceId) {
            case 1: {
                com.kakao.keditor.event.EventFlow Flow = mFlow;
                com.kakao.keditor.plugin.html.HtmlItem Html = mHtml;
                boolean flowJavaLangObjectNull = false;


                flowJavaLangObjectNull = (Flow) != (null);
                if (flowJavaLangObjectNull) {

                    Flow.post(com.kakao.keditor.toolbar.event.OnEditHtmlClicked.newInstance(Html));
                }
                break;
            }
            case 2: {
                com.kakao.keditor.event.EventFlow Flow = mFlow;
                boolean flowJavaLangObjectNull = false;


                flowJavaLangObjectNull = (Flow) != (null);
                if (flowJavaLangObjectNull) {

                    Flow.post(com.kakao.keditor.toolbar.event.OnRemoveMenuClicked.INSTANCE);
                }
                break;
            }
        }
    }
}

/*
 * Binds a horizontal-rule toolbar menu of eight style buttons and one delete button. Each button
 * gets a click callback that posts an event to the bound EventFlow, each style button's selected
 * state is derived from the bound HorizontalRuleItem, and the whole menu is hidden unless the
 * active toolbar category is the horizontal-rule one. Setters record which input changed as a bit
 * in mDirtyFlags and request a rebind; executeBindings later consumes those bits and touches only
 * the views that depend on them. All clicks go through one shared callback keyed by a source id,
 * so the flow is read at click time, not bind time.
 */
package com.kakao.keditor.toolbar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.kakao.keditor.toolbar.BR;
import com.kakao.keditor.toolbar.R;

public class KeToolbarHorizontalRuleMenuBindingImpl extends KeToolbarHorizontalRuleMenuBinding implements com.kakao.keditor.toolbar.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The scroll view has no binding expression, so it is registered here to binding slot 10;
        // without this entry mapBindings would not fill that slot for the superclass field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ke_menu_horizontal_rule_scroll_view, 10);
    }

    // 0x1: horizontalRule, 0x2: flow, 0x4: activeCategory, 0x8: full rebind
    private long mDirtyFlags = -1L;

    /**
     * Root LinearLayout from binding slot 0; its visibility is what the active-category check
     * toggles.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each click listener is built once in the constructor with a source id (1 to 8 for the style
     * buttons, 9 for delete) that is passed back to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    /**
     * mapBindings walks the inflated root and fills an 11-slot array, indices 0 to 10, which the
     * private constructor casts into typed views.
     */
    public KeToolbarHorizontalRuleMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Slot layout: 0 is the root, 1 to 8 are the style buttons in order, 9 is the delete button
     * and 10 is the scroll view. Clearing the tags after super removes the binding markers used to
     * locate views, and setRootTag links the root back to this binding.
     */
    private KeToolbarHorizontalRuleMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.HorizontalScrollView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            );
        this.keBtnDelete.setTag(null);
        this.keMenuHorizontalRuleStyle1.setTag(null);
        this.keMenuHorizontalRuleStyle2.setTag(null);
        this.keMenuHorizontalRuleStyle3.setTag(null);
        this.keMenuHorizontalRuleStyle4.setTag(null);
        this.keMenuHorizontalRuleStyle5.setTag(null);
        this.keMenuHorizontalRuleStyle6.setTag(null);
        this.keMenuHorizontalRuleStyle7.setTag(null);
        this.keMenuHorizontalRuleStyle8.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.kakao.keditor.toolbar.generated.callback.OnClickListener(this, 4);
        mCallback37 = new com.kakao.keditor.toolbar.generated.callback.OnClickListener(this, 2);
        mCallback43 = new com.kakao.keditor.toolbar.generated.callback.OnClickListener(this, 8);
        mCallback42 = new com.kakao.keditor.toolbar.generated.callback.OnClickListener(this, 7);
        mCallback40 = new com.kakao.keditor.toolbar.generated.callback.OnClickListener(this, 5);
        mCallback38 = new com.kakao.keditor.toolbar.generated.callback.OnClickListener(this, 3);
        mCallback36 = new com.kakao.keditor.toolbar.generated.callback.OnClickListener(this, 1);
        mCallback44 = new com.kakao.keditor.toolbar.generated.callback.OnClickListener(this, 9);
        mCallback41 = new com.kakao.keditor.toolbar.generated.callback.OnClickListener(this, 6);
        // Schedules a first full bind so that listeners, selected states and visibility are all
        // applied once before any setter is called.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags, which also overwrites the initial -1. Every mask tested
     * in executeBindings includes 0x8, so this single bit makes the next pass refresh every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any input has changed since the last executeBindings, which resets the flags to
     * zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point for callers that only know a BR id: the id picks the typed setter, and
     * false tells the caller this layout has no such variable. A value of the wrong type fails the
     * cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.horizontalRule == variableId) {
            setHorizontalRule((com.kakao.keditor.plugin.horizontalrule.HorizontalRuleItem) variable);
        }
        else if (BR.flow == variableId) {
            setFlow((com.kakao.keditor.event.EventFlow) variable);
        }
        else if (BR.activeCategory == variableId) {
            setActiveCategory((com.kakao.keditor.ToolbarCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, ORs in its own bit under the lock, notifies property
     * observers, then requests a rebind; all view work is deferred to executeBindings.
     */
    @Override
    public void setHorizontalRule(@Nullable com.kakao.keditor.plugin.horizontalrule.HorizontalRuleItem HorizontalRule) {
        this.mHorizontalRule = HorizontalRule;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.horizontalRule);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is not tested by any mask in executeBindings, so a new flow updates no view; it is
     * simply read at the next click.
     */
    @Override
    public void setFlow(@Nullable com.kakao.keditor.event.EventFlow Flow) {
        this.mFlow = Flow;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.flow);
        super.requestRebind();
    }
    @Override
    public void setActiveCategory(@Nullable com.kakao.keditor.ToolbarCategory ActiveCategory) {
        this.mActiveCategory = ActiveCategory;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activeCategory);
        super.requestRebind();
    }

    /**
     * No observable fields are bound, so a field change never triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, so a setter that runs during the pass sets
     * fresh bits for the next pass instead of losing them. Masks: 0x9 means horizontalRule or full
     * rebind, 0xc means activeCategory or full rebind, 0x8 means full rebind only. For example,
     * after setActiveCategory alone the flags are 0x4, so only the visibility step runs.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kakao.keditor.plugin.horizontalrule.HorizontalRuleItem horizontalRule = mHorizontalRule;
        com.kakao.keditor.ToolbarCategory activeCategory = mActiveCategory;

        boolean isStyle3Selected = false;
        boolean isStyle8Selected = false;
        boolean isStyle1Selected = false;
        boolean isStyle4Selected = false;
        boolean isStyle5Selected = false;
        boolean isStyle6Selected = false;
        boolean isStyle2Selected = false;
        boolean isStyle7Selected = false;
        boolean activeCategoryIsHorizontalRule = false;

        // When horizontalRule is null all eight flags stay false, so every style button is shown
        // deselected.
        if ((dirtyFlags & 0x9L) != 0) {
                    if (horizontalRule != null) {
                        isStyle3Selected = horizontalRule.equals(3);
                        isStyle8Selected = horizontalRule.equals(8);
                        isStyle1Selected = horizontalRule.equals(1);
                        isStyle4Selected = horizontalRule.equals(4);
                        isStyle5Selected = horizontalRule.equals(5);
                        isStyle6Selected = horizontalRule.equals(6);
                        isStyle2Selected = horizontalRule.equals(2);
                        isStyle7Selected = horizontalRule.equals(7);
                    }
        }
        // A null category leaves the flag false, which hides the menu; an identity comparison
        // against the category's INSTANCE singleton is what selects this menu.
        if ((dirtyFlags & 0xcL) != 0) {
                    if (activeCategory != null) {
                        // read activeCategory == com.kakao.keditor.ToolbarCategory.HorizontalRule
                        activeCategoryIsHorizontalRule = (activeCategory) == (com.kakao.keditor.ToolbarCategory.HorizontalRule.INSTANCE);
                    }
        }
        // Listeners never change, so they are attached only on a full rebind; the callbacks fetch
        // mFlow themselves when clicked.
        if ((dirtyFlags & 0x8L) != 0) {

            this.keBtnDelete.setOnClickListener(mCallback44);
            this.keMenuHorizontalRuleStyle1.setOnClickListener(mCallback36);
            this.keMenuHorizontalRuleStyle2.setOnClickListener(mCallback37);
            this.keMenuHorizontalRuleStyle3.setOnClickListener(mCallback38);
            this.keMenuHorizontalRuleStyle4.setOnClickListener(mCallback39);
            this.keMenuHorizontalRuleStyle5.setOnClickListener(mCallback40);
            this.keMenuHorizontalRuleStyle6.setOnClickListener(mCallback41);
            this.keMenuHorizontalRuleStyle7.setOnClickListener(mCallback42);
            this.keMenuHorizontalRuleStyle8.setOnClickListener(mCallback43);
        }
        // Uses the same 0x9 mask as the computation above, so the views receive exactly the flags
        // that were just derived.
        if ((dirtyFlags & 0x9L) != 0) {

            com.kakao.keditor.standard.BindingAdapters.setSelected(this.keMenuHorizontalRuleStyle1, isStyle1Selected);
            com.kakao.keditor.standard.BindingAdapters.setSelected(this.keMenuHorizontalRuleStyle2, isStyle2Selected);
            com.kakao.keditor.standard.BindingAdapters.setSelected(this.keMenuHorizontalRuleStyle3, isStyle3Selected);
            com.kakao.keditor.standard.BindingAdapters.setSelected(this.keMenuHorizontalRuleStyle4, isStyle4Selected);
            com.kakao.keditor.standard.BindingAdapters.setSelected(this.keMenuHorizontalRuleStyle5, isStyle5Selected);
            com.kakao.keditor.standard.BindingAdapters.setSelected(this.keMenuHorizontalRuleStyle6, isStyle6Selected);
            com.kakao.keditor.standard.BindingAdapters.setSelected(this.keMenuHorizontalRuleStyle7, isStyle7Selected);
            com.kakao.keditor.standard.BindingAdapters.setSelected(this.keMenuHorizontalRuleStyle8, isStyle8Selected);
        }
        // Passes the category flag to goneUnless on the root layout, so the menu's visibility
        // follows whether this category is the active one.
        if ((dirtyFlags & 0xcL) != 0) {

            com.kakao.keditor.standard.BindingAdapters.goneUnless(this.mboundView0, activeCategoryIsHorizontalRule);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Shared click handler: sourceId 1 to 8 posts OnHorizontalRuleStyleClicked with that same
        // number as the style, and 9 posts OnRemoveMenuClicked. Every case reads mFlow at click
        // time and posts nothing when it is null, so clicks before setFlow are dropped.
        switch(sourceId) {
            case 1: {
                com.kakao.keditor.event.EventFlow Flow = mFlow;
                boolean flowJavaLangObjectNull = false;


                flowJavaLangObjectNull = (Flow) != (null);
                if (flowJavaLangObjectNull) {

                    Flow.post(com.kakao.keditor.toolbar.event.OnHorizontalRuleStyleClicked.newInstance(1));
                }
                break;
            }
            case 2: {
                com.kakao.keditor.event.EventFlow Flow = mFlow;
                boolean flowJavaLangObjectNull = false;


                flowJavaLangObjectNull = (Flow) != (null);
                if (flowJavaLangObjectNull) {

                    Flow.post(com.kakao.keditor.toolbar.event.OnHorizontalRuleStyleClicked.newInstance(2));
                }
                break;
            }
            case 3: {
                com.kakao.keditor.event.EventFlow Flow = mFlow;
                boolean flowJavaLangObjectNull = false;


                flowJavaLangObjectNull = (Flow) != (null);
                if (flowJavaLangObjectNull) {

                    Flow.post(com.kakao.keditor.toolbar.event.OnHorizontalRuleStyleClicked.newInstance(3));
                }
                break;
            }
            case 4: {
                com.kakao.keditor.event.EventFlow Flow = mFlow;
                boolean flowJavaLangObjectNull = false;


                flowJavaLangObjectNull = (Flow) != (null);
                if (flowJavaLangObjectNull) {

                    Flow.post(com.kakao.keditor.toolbar.event.OnHorizontalRuleStyleClicked.newInstance(4));
                }
                break;
            }
            case 5: {
                com.kakao.keditor.event.EventFlow Flow = mFlow;
                boolean flowJavaLangObjectNull = false;


                flowJavaLangObjectNull = (Flow) != (null);
                if (flowJavaLangObjectNull) {

                    Flow.post(com.kakao.keditor.toolbar.event.OnHorizontalRuleStyleClicked.newInstance(5));
                }
                break;
            }
            case 6: {
                com.kakao.keditor.event.EventFlow Flow = mFlow;
                boolean flowJavaLangObjectNull = false;


                flowJavaLangObjectNull = (Flow) != (null);
                if (flowJavaLangObjectNull) {

                    Flow.post(com.kakao.keditor.toolbar.event.OnHorizontalRuleStyleClicked.newInstance(6));
                }
                break;
            }
            case 7: {
                com.kakao.keditor.event.EventFlow Flow = mFlow;
                boolean flowJavaLangObjectNull = false;


                flowJavaLangObjectNull = (Flow) != (null);
                if (flowJavaLangObjectNull) {

                    Flow.post(com.kakao.keditor.toolbar.event.OnHorizontalRuleStyleClicked.newInstance(7));
                }
                break;
            }
            case 8: {
                com.kakao.keditor.event.EventFlow Flow = mFlow;
                boolean flowJavaLangObjectNull = false;


                flowJavaLangObjectNull = (Flow) != (null);
                if (flowJavaLangObjectNull) {

                    Flow.post(com.kakao.keditor.toolbar.event.OnHorizontalRuleStyleClicked.newInstance(8));
                }
                break;
            }
            // The delete button (id 9) posts the shared removal singleton instead of a style
            // number.
            case 9: {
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

/*
 * Binds a toolbar menu row that shows an image-grid edit button and a delete button, turning
 * clicks into events. Three setters store the event flow, the image grid item and the active
 * category, and each sets a bit in a dirty mask before asking for a rebind. executeBindings takes
 * a snapshot of that mask, attaches both click listeners on a full invalidation, and sets the
 * root's visibility from whether the active category is ImageGrid. Each click goes through a
 * listener made with source id 1 or 2 into _internalCallbackOnClick. That method reads the current
 * flow at click time and posts an edit event carrying the image grid item, or a remove event.
 */
package com.kakao.keditor.toolbar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kakao.keditor.toolbar.BR;
import com.kakao.keditor.toolbar.R;
import com.kakao.keditor.toolbar.generated.callback.OnClickListener;

public class KeToolbarImageGridMenuBindingImpl extends KeToolbarImageGridMenuBinding implements com.kakao.keditor.toolbar.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The scroll view is found by its id and stored at slot 3 of the four-slot bindings array
        // that the private constructor unpacks.
        sViewsWithIds.put(R.id.ke_menu_horizontal_rule_scroll_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public KeToolbarImageGridMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private KeToolbarImageGridMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.HorizontalScrollView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.keBtnDelete.setTag(null);
        this.keMenuImageGridOpenEditor.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new OnClickListener(this, 1);
        mCallback15 = new OnClickListener(this, 2);
        // invalidateAll sets only bit 0x8, but the 0xc checks in executeBindings include that bit,
        // so the first pass sets the listeners and the visibility together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x8 alone already makes every branch of
                // executeBindings run.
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
        // An unknown variable id returns false, so the caller can tell that this layout does not
        // use that variable.
        boolean variableSet = true;
        if (BR.flow == variableId) {
            setFlow((com.kakao.keditor.event.EventFlow) variable);
        }
        else if (BR.imageGrid == variableId) {
            setImageGrid((com.kakao.keditor.plugin.imagegrid.ImageGridItem) variable);
        }
        else if (BR.activeCategory == variableId) {
            setActiveCategory((com.kakao.keditor.ToolbarCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFlow(@Nullable com.kakao.keditor.event.EventFlow Flow) {
        this.mFlow = Flow;
        synchronized(this) {
            // Bit 0x1 marks the flow, but no branch in executeBindings tests it, since the flow is
            // read only when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.flow);
        super.requestRebind();
    }
    @Override
    public void setImageGrid(@Nullable com.kakao.keditor.plugin.imagegrid.ImageGridItem ImageGrid) {
        this.mImageGrid = ImageGrid;
        synchronized(this) {
            // Bit 0x2 is likewise never tested during binding; the image grid item is read only by
            // the edit click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.imageGrid);
        super.requestRebind();
    }
    @Override
    public void setActiveCategory(@Nullable com.kakao.keditor.ToolbarCategory ActiveCategory) {
        this.mActiveCategory = ActiveCategory;
        synchronized(this) {
            // Bit 0x4 falls inside the mask 0xc, so a category change makes the visibility be
            // worked out again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activeCategory);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and cleared under the same lock, so a setter that runs during this
            // pass marks a new bit for the next rebind instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // activeCategory
        com.kakao.keditor.ToolbarCategory activeCategory = mActiveCategory;
        // isActiveCategoryImageGrid
        boolean isActiveCategoryImageGrid = false;

        // 0xc is 0x4 | 0x8. For example, a dirty mask of 0x4 gives 0x4 & 0xc = 0x4, so the
        // category is compared, while a mask of 0x2 gives 0 and skips it. The comparison checks
        // identity against the ImageGrid singleton.
        if ((dirtyFlags & 0xcL) != 0) {

                // read activeCategory == ImageGrid
                isActiveCategoryImageGrid = activeCategory == com.kakao.keditor.ToolbarCategory.ImageGrid.INSTANCE;
        }
        // Listeners are attached only on a full invalidation, because the callback objects never
        // change and get their data when clicked.
        if ((dirtyFlags & 0x8L) != 0) {

            this.keBtnDelete.setOnClickListener(mCallback15);
            this.keMenuImageGridOpenEditor.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // This step uses the comparison result only when the category bit or the
            // full-invalidation bit is set, so it does no visibility work after a flow or
            // image-grid change.
            com.kakao.keditor.standard.BindingAdapters.goneUnless(this.mboundView0, isActiveCategoryImageGrid);
        }
    }
    /**
     * Both cases read the fields when the click happens, so a later setter call takes effect
     * without attaching the listeners again. A null flow drops the click without doing anything.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Flow != null
                boolean FlowJavaLangObjectNull = false;
                // Flow
                com.kakao.keditor.event.EventFlow Flow = mFlow;
                // ImageGrid
                com.kakao.keditor.plugin.imagegrid.ImageGridItem ImageGrid = mImageGrid;
                // Flow != null
                FlowJavaLangObjectNull = (Flow) != (null);



                if (FlowJavaLangObjectNull) {


                    // The image grid item is passed on as it is, even when it is null, because
                    // only the flow is checked.
                    Flow.post(com.kakao.keditor.toolbar.event.OnEditImageGridClicked.newInstance(ImageGrid));
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Flow != null
                boolean FlowJavaLangObjectNull = false;
                // Flow
                com.kakao.keditor.event.EventFlow Flow = mFlow;
                // Flow != null
                FlowJavaLangObjectNull = (Flow) != (null);



                if (FlowJavaLangObjectNull) {


                    // The remove event is a single shared instance and carries no data.
                    Flow.post(com.kakao.keditor.toolbar.event.OnRemoveMenuClicked.INSTANCE);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): flow
        flag 1 (0x2L): imageGrid
        flag 2 (0x4L): activeCategory
        flag 3 (0x8L): null
    flag mapping end*/
}

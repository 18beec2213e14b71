/*
 * Binds one ContentItem that describes a person to a list row: its title, job titles and
 * membership text go into three TextViews, and an image placeholder is switched on the item's
 * loading status. setItem and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the instance lock, then writes every
 * view in a single pass.
 */
package com.kakao.keditor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.kakao.keditor.BR;
import com.kakao.keditor.R;
import com.kakao.keditor.plugin.attrs.LoadingStatus;
import com.kakao.keditor.plugin.itemspec.contentsearch.entity.ContentItem;
import com.kakao.keditor.standard.BindingAdapters;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class KeItemContentSearchPersonBindingImpl extends KeItemContentSearchPersonBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have IDs but no binding expression to their slots in the bindings array
     * (slots 5 to 8); slots 0 to 4 are the views that carry expressions.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ke_item_content_search_image, 5);
        sViewsWithIds.put(R.id.ke_item_content_search_job, 6);
        sViewsWithIds.put(R.id.ke_item_content_search_member_of, 7);
        sViewsWithIds.put(R.id.ke_item_content_search_text_barrier, 8);
    }
    /**
     * Bit 0x1 marks a new item and 0x2 a full refresh; -1 sets every bit, but the constructor's
     * invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public KeItemContentSearchPersonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 9 must be one more than the highest slot used, which is 8 for the barrier.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private KeItemContentSearchPersonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (Barrier) bindings[8]
            , (TextView) bindings[2]
            );
        this.keItemContentSearchImagePlaceholder.setTag(null);
        this.keItemContentSearchJobDesc.setTag(null);
        this.keItemContentSearchLayout.setTag(null);
        this.keItemContentSearchMemberOfDesc.setTag(null);
        this.keItemContentSearchTitle.setTag(null);
        setRootTag(root);
        // Forces a first bind, so the views are filled even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((ContentItem) variable);
        }
        else {
            // Any other variable id is ignored, and false tells the caller that nothing was bound.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(ContentItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 refresh instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero observed local fields, so there is nothing to react to
        // here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setItem that races with this pass sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContentItem item = mItem;
        String memberOfDescItemMemberOfKeItemContentSearchMemberOfDesc = null;
        LoadingStatus itemLoadingStatus = null;
        boolean itemLoadingStatusNotSucceed = false;
        String titleDescItemTitleKeItemContentSearchTitle = null;
        String jobDescItemJobTitlesKeItemContentSearchJobDesc = null;

        // Masking with 0x3 means either a new item or a full refresh rereads every value.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every string stays null and the status stays null; null is
                // unequal to the Succeed instance, so the placeholder flag becomes true and the
                // three texts are cleared.
                if (item != null) {
                    // read item.loadingStatus
                    itemLoadingStatus = item.getLoadingStatus();
                    // read item.title
                    titleDescItemTitleKeItemContentSearchTitle = item.getTitle();
                    // read item.jobTitles
                    jobDescItemJobTitlesKeItemContentSearchJobDesc = item.getJobTitles();
                    // read item.memberOf
                    memberOfDescItemMemberOfKeItemContentSearchMemberOfDesc = item.getMemberOf();
                }

                // read itemLoadingStatus != LoadingStatus.Succeed.INSTANCE
                itemLoadingStatusNotSucceed = (itemLoadingStatus) != (LoadingStatus.Succeed.INSTANCE);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The check is by reference, so only the Succeed singleton counts as loaded and any
            // other status passes true.
            BindingAdapters.goneUnless(this.keItemContentSearchImagePlaceholder, itemLoadingStatusNotSucceed);
            TextViewBindingAdapter.setText(this.keItemContentSearchJobDesc, jobDescItemJobTitlesKeItemContentSearchJobDesc);
            TextViewBindingAdapter.setText(this.keItemContentSearchMemberOfDesc, memberOfDescItemMemberOfKeItemContentSearchMemberOfDesc);
            TextViewBindingAdapter.setText(this.keItemContentSearchTitle, titleDescItemTitleKeItemContentSearchTitle);
        }
    }
}

/*
 * Binds one ContentItem that describes a performance to a list row: title, actors and location go
 * straight into TextViews, and a date line is either formatted from the start and end dates or
 * shown as a dash. An image placeholder is switched on the loading status. setItem and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the lock, picks the date branch through extra local bits, then writes all six
 * bound views.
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

public class KeItemContentSearchPlayBindingImpl extends KeItemContentSearchPlayBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6 to 10 hold views found by ID without expressions, and slots 0 to 5 are the views
     * with expressions.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ke_item_content_search_image, 6);
        sViewsWithIds.put(R.id.ke_item_content_search_date, 7);
        sViewsWithIds.put(R.id.ke_item_content_search_location, 8);
        sViewsWithIds.put(R.id.ke_item_content_search_actors, 9);
        sViewsWithIds.put(R.id.ke_item_content_search_text_barrier, 10);
    }
    /**
     * Bit 0x1 marks a new item and 0x2 a full refresh; the initial -1 is replaced by 0x2 in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public KeItemContentSearchPlayBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 11 is one more than the barrier's slot 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private KeItemContentSearchPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (ImageView) bindings[6]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (Barrier) bindings[10]
            , (TextView) bindings[2]
            );
        this.keItemContentSearchActorsDesc.setTag(null);
        this.keItemContentSearchDateDesc.setTag(null);
        this.keItemContentSearchImagePlaceholder.setTag(null);
        this.keItemContentSearchLayout.setTag(null);
        this.keItemContentSearchLocationDesc.setTag(null);
        this.keItemContentSearchTitle.setTag(null);
        setRootTag(root);
        // With no item set yet, this first pass shows "-" as the date and passes true for the
        // placeholder.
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
            // Unknown variable ids leave the binding untouched and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(ContentItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing preserves any pending refresh bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields were registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together lets a concurrent setItem schedule a new pass
        // rather than be swallowed.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContentItem item = mItem;
        String startDateItemStartDate = null;
        String endDateItemEndDate = null;
        LoadingStatus itemLoadingStatus = null;
        String dateDescKeItemContentSearchDateDescAndroidStringKeContentSearchDateDescItemStartDateItemEndDateItemEndDate = null;
        String itemActors = null;
        String dateText = null;
        boolean itemDateNotEmpty = false;
        boolean itemLoadingStatusNotSucceed = false;
        String itemTitle = null;
        String itemLocation = null;

        // Either the item bit or the refresh bit rereads every field of the item.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves itemDateNotEmpty false and the status null, which leads to a
                // "-" date and a true placeholder flag.
                if (item != null) {
                    // read item.loadingStatus
                    itemLoadingStatus = item.getLoadingStatus();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.actors
                    itemActors = item.getActors();
                    // read item.location
                    itemLocation = item.getLocation();
                    // read item.dateNotEmpty
                    itemDateNotEmpty = item.isDateNotEmpty();
                }

                // 0x8 marks that the formatted date range is needed, 0x4 that the placeholder is used
                if (itemDateNotEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }

                // read itemLoadingStatus != LoadingStatus.Succeed.INSTANCE
                itemLoadingStatusNotSucceed = (itemLoadingStatus) != (LoadingStatus.Succeed.INSTANCE);
        }
        // The 0x4 and 0x8 bits exist only in this local copy, so they steer the current pass and
        // never reach mDirtyFlags; the dates are read only when the item reported a non-empty
        // date.
        if ((dirtyFlags & 0x8L) != 0) {

                if (item != null) {
                    // read item.endDate
                    endDateItemEndDate = item.getEndDate();
                    // read item.startDate
                    startDateItemStartDate = item.getStartDate();
                }

                // Formats through the date view's Resources, passing the start date and then the
                // end date as the two arguments; either may be null if the item gives none.
                dateDescKeItemContentSearchDateDescAndroidStringKeContentSearchDateDescItemStartDateItemEndDateItemEndDate = keItemContentSearchDateDesc.getResources().getString(R.string.ke_content_search_date_desc, startDateItemStartDate, endDateItemEndDate);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // This tests the same flag that chose the 0x8 branch, so the formatted text is picked
            // only in passes where it was built.
            dateText = itemDateNotEmpty ? dateDescKeItemContentSearchDateDescAndroidStringKeContentSearchDateDescItemStartDateItemEndDateItemEndDate : "-";
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.keItemContentSearchActorsDesc, itemActors);
            TextViewBindingAdapter.setText(this.keItemContentSearchDateDesc, dateText);
            // The comparison is by identity with the Succeed singleton, so null or any other
            // status passes true.
            BindingAdapters.goneUnless(this.keItemContentSearchImagePlaceholder, itemLoadingStatusNotSucceed);
            TextViewBindingAdapter.setText(this.keItemContentSearchLocationDesc, itemLocation);
            TextViewBindingAdapter.setText(this.keItemContentSearchTitle, itemTitle);
        }
    }
}

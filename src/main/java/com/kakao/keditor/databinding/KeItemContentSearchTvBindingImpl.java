/*
 * Binds one ContentItem (title, actors, channel, broadcast schedule, start and end dates, loading
 * status) onto a row of text and image views. setItem and invalidateAll record work as bits in
 * mDirtyFlags (0x1 for a new item, 0x2 for a full refresh) and ask for a rebind. executeBindings
 * later takes and clears those bits, reads the item once, derives the visibility flags and
 * formatted strings, and writes every bound view in a single pass. mDirtyFlags is shared between
 * these paths and is only read or changed inside synchronized(this).
 */
package com.kakao.keditor.databinding;

import android.view.View;

import com.kakao.keditor.BR;
import com.kakao.keditor.R;
import com.kakao.keditor.plugin.attrs.LoadingStatus;
import com.kakao.keditor.plugin.itemspec.contentsearch.entity.ContentItem;
import com.kakao.keditor.standard.BindingAdapters;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class KeItemContentSearchTvBindingImpl extends KeItemContentSearchTvBinding  {

    /**
     * Null because the layout has no included layouts to map.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 8 to 12 of the 13-entry bindings array; slots 0 to 7 are filled from
     * tags set on the bound views instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ke_item_content_search_image, 8);
        sViewsWithIds.put(R.id.ke_item_content_search_time, 9);
        sViewsWithIds.put(R.id.ke_item_content_search_actors, 10);
        sViewsWithIds.put(R.id.ke_item_content_search_channel, 11);
        sViewsWithIds.put(R.id.ke_item_content_search_text_barrier, 12);
    }

    public KeItemContentSearchTvBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 is the total slot count, 0 to 12, which the private constructor indexes into.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private KeItemContentSearchTvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Bound views were located by their tags, so the tags are cleared once mapping is done.
        this.keItemContentSearchActorsDesc.setTag(null);
        this.keItemContentSearchChannelDesc.setTag(null);
        this.keItemContentSearchImagePlaceholder.setTag(null);
        this.keItemContentSearchLayout.setTag(null);
        this.keItemContentSearchStartTimeDesc.setTag(null);
        this.keItemContentSearchTimeDesc.setTag(null);
        this.keItemContentSearchTimeDivider.setTag(null);
        this.keItemContentSearchTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2, so the first pass binds every
        // view even before an item is set.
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
            // True while any change is recorded and not yet taken by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Item is the only variable; any other id returns false and nothing changes.
        if (BR.item == variableId) {
            setItem((com.kakao.keditor.plugin.itemspec.contentsearch.entity.ContentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.kakao.keditor.plugin.itemspec.contentsearch.entity.ContentItem Item) {
        // The field is written before the flag is raised, so the pass that sees bit 0x1 reads this
        // item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Only schedules the pass; views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can start a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setItem arriving during this
            // pass raises a fresh flag and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContentItem item = mItem;
        boolean startTimeVisible = false;
        java.lang.String timeDesc = null;
        java.lang.String itemTitle;
        java.lang.String itemActors;
        boolean itemIsBroadcastTimeNotEmpty;
        java.lang.String itemStartDate;
        java.lang.String itemChannel;
        boolean placeholderVisible;
        java.lang.String startTimeDesc;

        // With neither bit 0x1 nor 0x2 set, nothing is read and the view updates at the end are
        // skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            LoadingStatus itemLoadingStatus;
            java.lang.String itemEndDate;
            // A null item leaves every value null or false, so the placeholder shows and the text
            // views are emptied.
            if (item != null) {
                // read item
                itemLoadingStatus = item.getLoadingStatus();
                itemTitle = item.getTitle();
                itemActors = item.getActors();
                itemIsBroadcastTimeNotEmpty = item.isBroadcastTimeNotEmpty();
                itemEndDate = item.getEndDate();
                itemChannel = item.getChannel();
                itemStartDate = item.getStartDate();
            }
            else {
                itemIsBroadcastTimeNotEmpty = false;
                itemEndDate = null;
                itemChannel = null;
                itemStartDate = null;
                itemLoadingStatus = null;
                itemTitle = null;
                itemActors = null;
            }

            if ((dirtyFlags & 0x3L) != 0) {
                // 0x20 | 0x8 when a broadcast time is present, 0x10 | 0x4 otherwise
                dirtyFlags |= itemIsBroadcastTimeNotEmpty ? 40L : 20L;
            }
            // Compared by reference with the Succeed singleton; any other status, or null, keeps
            // the placeholder visible.
            placeholderVisible = itemLoadingStatus != LoadingStatus.Succeed.INSTANCE;
            // Formatted from the start and end dates even when no broadcast time is shown; its
            // visibility is decided separately.
            startTimeDesc = this.keItemContentSearchStartTimeDesc.getResources().getString(R.string.ke_content_search_broadcast_start_time_desc, itemStartDate, itemEndDate);
        }
        else {
            placeholderVisible = false;
            itemIsBroadcastTimeNotEmpty = false;
            startTimeDesc = null;
            itemChannel = null;
            itemStartDate = null;
            itemTitle = null;
            itemActors = null;
        }

        java.lang.String broadcastTimeDesc;
        // Bit 0x20 is only raised when a broadcast time is present, so the day-and-time text is
        // formatted only when it will be displayed.
        if ((dirtyFlags & 0x20L) != 0) {
            java.lang.String broadcastDayOfWeek;
            java.lang.String broadcastTime;
            if (item != null) {
                broadcastDayOfWeek = item.getBroadcastDayOfWeek();
                broadcastTime = item.getBroadcastTime();
            }
            else {
                broadcastTime = null;
                broadcastDayOfWeek = null;
            }
            broadcastTimeDesc = this.keItemContentSearchTimeDesc.getResources().getString(R.string.ke_content_search_broadcast_time_desc, broadcastDayOfWeek, broadcastTime);
        }
        else {
            broadcastTimeDesc = null;
        }

        // Bit 0x8 goes with a broadcast time. For example, a start date of "" gives false, which
        // hides the start time and divider; a null start date is not checked for emptiness and
        // gives true.
        boolean startDateNotEmpty = (dirtyFlags & 0x8L) != 0 ? !(itemStartDate != null ? itemStartDate.isEmpty() : false) : false;
        if ((dirtyFlags & 0x3L) != 0) {
            // Without a broadcast time startTimeVisible stays false, so the start time and divider
            // are hidden.
            if (itemIsBroadcastTimeNotEmpty) {
                startTimeVisible = startDateNotEmpty;
            }
            // without a broadcast time a dash is shown instead
            timeDesc = !itemIsBroadcastTimeNotEmpty ? "-" : broadcastTimeDesc;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.keItemContentSearchActorsDesc, itemActors);
            TextViewBindingAdapter.setText(this.keItemContentSearchChannelDesc, itemChannel);
            // Placeholder is removed only once loading has succeeded.
            BindingAdapters.goneUnless(this.keItemContentSearchImagePlaceholder, placeholderVisible);
            BindingAdapters.goneUnless(this.keItemContentSearchStartTimeDesc, startTimeVisible);
            TextViewBindingAdapter.setText(this.keItemContentSearchStartTimeDesc, startTimeDesc);
            TextViewBindingAdapter.setText(this.keItemContentSearchTimeDesc, timeDesc);
            // Divider shares startTimeVisible with the start time text, so the two always appear
            // or disappear together.
            BindingAdapters.goneUnless(this.keItemContentSearchTimeDivider, startTimeVisible);
            TextViewBindingAdapter.setText(this.keItemContentSearchTitle, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

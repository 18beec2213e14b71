/*
 * Shows one exhibition search result from a ContentItem: title, location, a date range and an
 * image placeholder. setItem (or setVariable with BR.item) stores the item and sets dirty bit 0b1,
 * and invalidateAll sets bit 0b10; both request a rebind. executeBindings then takes and clears
 * the dirty mask under the object lock, reads the item and writes the views. The date line is
 * filled from a format string only when the item reports a non-empty date, and shows "-"
 * otherwise.
 */
package com.kakao.keditor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class KeItemContentSearchExhibitionBindingImpl extends KeItemContentSearchExhibitionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ke_item_content_search_image, 5);
        sViewsWithIds.put(R.id.ke_item_content_search_date, 6);
        sViewsWithIds.put(R.id.ke_item_content_search_location, 7);
        sViewsWithIds.put(R.id.ke_item_content_search_text_barrier, 8);
    }

    /**
     * Bit 0b1 means the item changed and bit 0b10 means a full refresh. Starting at -1 sets every
     * bit, so a new instance reports pending bindings even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public KeItemContentSearchExhibitionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array: slots 0 to 8, covering the root, the four bound
        // views and the four id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private KeItemContentSearchExhibitionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, and each index picks the
        // view mapBindings put there; for example, slot 3 is the date text and slot 1 is the
        // placeholder.
        super(bindingComponent, root, 0    , (TextView) bindings[6], (TextView) bindings[3], (ImageView) bindings[5]    , (ImageView) bindings[1]    , (ConstraintLayout) bindings[0], (TextView) bindings[7], (TextView) bindings[4], (Barrier) bindings[8], (TextView) bindings[2]);
        // Clears the tags that the bound views carry in the layout, once mapBindings has used them
        // to find the views.
        this.keItemContentSearchDateDesc.setTag(null);
        this.keItemContentSearchImagePlaceholder.setTag(null);
        this.keItemContentSearchLayout.setTag(null);
        this.keItemContentSearchLocationDesc.setTag(null);
        this.keItemContentSearchTitle.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.item is accepted. Any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((ContentItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ContentItem item) {
        // Bit 0b1 passes the 0x3 test in executeBindings, so any new item, null included, rewrites
        // every bound view.
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0b1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning replaces any bits already set, but 0b10 on its own still passes the 0x3
            // test in executeBindings.
            mDirtyFlags = 0b10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind here.
        return false;
    }


    // dirtyFlag 0b10 setupView
    // dirtyFlag 0b100 !isDateNotEmpty
    // dirtyFlag 0b1000 isDateNotEmpty

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is copied and cleared in one locked step. A setItem call that arrives
            // during binding therefore sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContentItem item = mItem;
        String itemLocation = null;
        String itemTitle = null;
        String dateDescText = null;
        String dateText = null;
        boolean itemIsDateNotEmpty = false;
        boolean placeholderVisible = false;
        LoadingStatus itemLoadingStatus = null;

        // 0x3 covers both bit 0b1 (item) and bit 0b10 (refresh). With a null item, every value
        // keeps its default: null strings and no date.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemIsDateNotEmpty = item.isDateNotEmpty();
                itemLoadingStatus = item.getLoadingStatus();
                itemTitle = item.getTitle();
                itemLocation = item.getLocation();
            }
            // Bit 0x8 or 0x4 records which date branch applies, so the format string is resolved
            // only when its text will be shown.
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemIsDateNotEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // the placeholder stays visible until the image has loaded
            placeholderVisible = itemLoadingStatus != LoadingStatus.Succeed.INSTANCE;
        }
        // With a start of "A" and an end of "B", both are passed to ke_content_search_date_desc as
        // arguments in that order.
        if ((dirtyFlags & 0x8L) != 0) {
            String itemEndDate = null;
            String itemStartDate = null;
            if (item != null) {
                itemEndDate = item.getEndDate();
                itemStartDate = item.getStartDate();
            }
            dateDescText = keItemContentSearchDateDesc.getResources().getString(R.string.ke_content_search_date_desc, itemStartDate, itemEndDate);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // For an empty date, dateDescText was never computed and "-" is shown instead.
            dateText = itemIsDateNotEmpty ? dateDescText : "-";

            TextViewBindingAdapter.setText(this.keItemContentSearchDateDesc, dateText);
            // A null item leaves the loading status null, which is not Succeed, so the placeholder
            // is passed true.
            BindingAdapters.goneUnless(this.keItemContentSearchImagePlaceholder, placeholderVisible);
            TextViewBindingAdapter.setText(this.keItemContentSearchLocationDesc, itemLocation);
            TextViewBindingAdapter.setText(this.keItemContentSearchTitle, itemTitle);
        }
    }

}

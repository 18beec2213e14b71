/*
 * Shows one music search result from a ContentItem: title, artist, album title and an image
 * placeholder. setItem (or setVariable with BR.item) sets dirty bit 0b1 and invalidateAll sets bit
 * 0b10, and each requests a rebind. executeBindings takes and clears the mask under the object
 * lock and copies the item's values straight into the views, with no formatting. The placeholder
 * is shown unless the item's loading status is Succeed.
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

public class KeItemContentSearchMusicBindingImpl extends KeItemContentSearchMusicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ke_item_content_search_image, 5);
        sViewsWithIds.put(R.id.ke_item_content_search_artist, 6);
        sViewsWithIds.put(R.id.ke_item_content_search_album, 7);
        sViewsWithIds.put(R.id.ke_item_content_search_text_barrier, 8);
    }

    /**
     * Bit 0b1 means the item changed and bit 0b10 means a full refresh. Starting at -1 sets every
     * bit, so the binding counts as pending from construction.
     */
    private long mDirtyFlags = -1L;

    public KeItemContentSearchMusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 9 slots: the root, four bound views and four id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private KeItemContentSearchMusicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order; for example, slot 4 is the artist text,
        // slot 3 the album text and slot 1 the placeholder.
        super(bindingComponent, root, 0    , (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[3], (ImageView) bindings[5]    , (ImageView) bindings[1]    , (ConstraintLayout) bindings[0], (Barrier) bindings[8], (TextView) bindings[2]);
        this.keItemContentSearchAlbumDesc.setTag(null);
        this.keItemContentSearchArtistDesc.setTag(null);
        this.keItemContentSearchImagePlaceholder.setTag(null);
        this.keItemContentSearchLayout.setTag(null);
        this.keItemContentSearchTitle.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.item, leaving that variable to another binding.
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
        this.mItem = item;
        synchronized (this) {
            // Bit 0b1 passes the 0x3 test, so setting the item, even to null, rewrites all four
            // bound views.
            mDirtyFlags |= 0b1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, the initial -1 included, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning drops earlier bits, but 0b10 still passes the 0x3 test on its own.
            mDirtyFlags = 0b10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never requests a rebind.
        return false;
    }


    // dirtyFlag 0b10 setupView

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock lets a setItem call made during binding set
            // fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContentItem item = mItem;
        String itemArtist = null;
        String itemTitle = null;
        String itemAlbumTitle = null;
        LoadingStatus itemLoadingStatus = null;
        boolean placeholderVisible = false;

        // With a null item, the texts are set to null and the loading status stays null, which is
        // not Succeed, so the placeholder is passed true.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemLoadingStatus = item.getLoadingStatus();
                itemTitle = item.getTitle();
                itemAlbumTitle = item.getAlbumTitle();
                itemArtist = item.getArtist();
            }
            // the placeholder stays visible until the image has loaded
            placeholderVisible = itemLoadingStatus != LoadingStatus.Succeed.INSTANCE;
        }

        // When neither bit is set, the pass leaves every view as it was.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.keItemContentSearchAlbumDesc, itemAlbumTitle);
            TextViewBindingAdapter.setText(this.keItemContentSearchArtistDesc, itemArtist);
            BindingAdapters.goneUnless(this.keItemContentSearchImagePlaceholder, placeholderVisible);
            TextViewBindingAdapter.setText(this.keItemContentSearchTitle, itemTitle);
        }
    }

}

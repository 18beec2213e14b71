/*
 * Shows one movie search result from a ContentItem: title, actors, directors, a rating line and an
 * image placeholder. setItem (or setVariable with BR.item) sets dirty bit 0b1 and invalidateAll
 * sets bit 0b10, and each requests a rebind. executeBindings takes and clears the mask under the
 * lock, reads the item and decides between two rating formats. The rating format that includes the
 * release date is used unless the release date is an empty string. An empty rating string shows
 * the "empty" view in place of the rating icon and text.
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

public class KeItemContentSearchMovieBindingImpl extends KeItemContentSearchMovieBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ke_item_content_search_image, 8);
        sViewsWithIds.put(R.id.ke_item_content_search_rating, 9);
        sViewsWithIds.put(R.id.ke_item_content_search_directors, 10);
        sViewsWithIds.put(R.id.ke_item_content_search_actors, 11);
        sViewsWithIds.put(R.id.ke_item_content_search_text_barrier, 12);
    }

    /**
     * Bit 0b1 means the item changed and bit 0b10 means a full refresh. The initial -1 makes
     * hasPendingBindings true from construction.
     */
    private long mDirtyFlags = -1L;

    public KeItemContentSearchMovieBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root, seven bound views and five id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private KeItemContentSearchMovieBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index matches the superclass parameter order; for example, slot 5 is the rating
        // text, slot 4 the "empty" view and slot 3 the rating icon.
        super(bindingComponent, root, 0    , (TextView) bindings[11], (TextView) bindings[7], (TextView) bindings[10], (TextView) bindings[6], (ImageView) bindings[8]    , (ImageView) bindings[1]    , (ConstraintLayout) bindings[0], (TextView) bindings[9], (TextView) bindings[4], (TextView) bindings[5], (ImageView) bindings[3], (Barrier) bindings[12], (TextView) bindings[2]);
        this.keItemContentSearchActorsDesc.setTag(null);
        this.keItemContentSearchDirectorsDesc.setTag(null);
        this.keItemContentSearchImagePlaceholder.setTag(null);
        this.keItemContentSearchLayout.setTag(null);
        this.keItemContentSearchRatingDesc.setTag(null);
        this.keItemContentSearchRatingEmpty.setTag(null);
        this.keItemContentSearchRatingIcon.setTag(null);
        this.keItemContentSearchTitle.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.item is handled. Other ids return false so the caller can route them elsewhere.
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
            // This bit passes the 0x3 mask, so every view is rewritten, even when item is null.
            mDirtyFlags |= 0b1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including the initial -1, means a pass is still needed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning replaces earlier bits. 0b10 alone is enough for the 0x3 test to refresh
            // every view.
            mDirtyFlags = 0b10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so field callbacks never mark anything dirty.
        return false;
    }


    // dirtyFlag 0b10 setupView
    // dirtyFlag 0b100 releaseDate.isEmpty()
    // dirtyFlag 0b1000 !releaseDate.isEmpty()

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is copied and cleared atomically. Changes made while binding set new bits
            // and lead to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContentItem item = mItem;
        String itemReleaseDate = null;
        String itemRating = null;
        String itemTitle = null;
        String itemActors = null;
        String itemDirectors = null;
        String ratingText = null;
        LoadingStatus itemLoadingStatus = null;
        boolean placeholderVisible = false;
        boolean itemRatingIsEmpty = false;
        boolean ratingNotEmpty = false;
        boolean releaseDateNotEmpty = false;

        // Runs on an item change or a full refresh; a null item leaves every string null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemReleaseDate = item.getReleaseDate();
                itemLoadingStatus = item.getLoadingStatus();
                itemTitle = item.getTitle();
                itemActors = item.getActors();
                itemDirectors = item.getDirectors();
                itemRating = item.getRating();
            }
            boolean itemReleaseDateIsEmpty = false;
            // A null release date is not treated as empty, so it selects the format with the date
            // and passes null as that argument.
            if (itemReleaseDate != null) {
                itemReleaseDateIsEmpty = itemReleaseDate.isEmpty();
            }
            // the placeholder stays visible until the image has loaded
            placeholderVisible = itemLoadingStatus != LoadingStatus.Succeed.INSTANCE;
            // The same applies here: only "" counts as an empty rating, so a null rating still
            // shows the icon and the rating text.
            if (itemRating != null) {
                itemRatingIsEmpty = itemRating.isEmpty();
            }
            releaseDateNotEmpty = !itemReleaseDateIsEmpty;
            ratingNotEmpty = !itemRatingIsEmpty;

            // Bit 0x8 selects the rating-plus-date format and bit 0x4 the rating-only format, so
            // only the needed string is fetched.
            if ((dirtyFlags & 0x3L) != 0) {
                if (releaseDateNotEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Exactly one of these two strings is built per pass. For example, rating "8.5" with
        // release date "" builds only the rating-only text, from "8.5".
        String ratingOnlyDescText = (dirtyFlags & 0x4L) != 0
                ? keItemContentSearchRatingDesc.getResources().getString(R.string.ke_content_search_rating_only_desc, itemRating) : null;
        String ratingDescText = (dirtyFlags & 0x8L) != 0
                ? keItemContentSearchRatingDesc.getResources().getString(R.string.ke_content_search_rating_desc, itemRating, itemReleaseDate) : null;

        if ((dirtyFlags & 0x3L) != 0) {
            // Picks the string that matches the branch bit set above; the other one is null.
            ratingText = releaseDateNotEmpty ? ratingDescText : ratingOnlyDescText;

            TextViewBindingAdapter.setText(this.keItemContentSearchActorsDesc, itemActors);
            TextViewBindingAdapter.setText(this.keItemContentSearchDirectorsDesc, itemDirectors);
            BindingAdapters.goneUnless(this.keItemContentSearchImagePlaceholder, placeholderVisible);
            // The rating text and the icon share ratingNotEmpty, while the "empty" view takes the
            // opposite value, so they trade places as a pair.
            BindingAdapters.goneUnless(this.keItemContentSearchRatingDesc, ratingNotEmpty);
            TextViewBindingAdapter.setText(this.keItemContentSearchRatingDesc, ratingText);
            BindingAdapters.goneUnless(this.keItemContentSearchRatingEmpty, itemRatingIsEmpty);
            BindingAdapters.goneUnless(this.keItemContentSearchRatingIcon, ratingNotEmpty);
            TextViewBindingAdapter.setText(this.keItemContentSearchTitle, itemTitle);
        }
    }

}

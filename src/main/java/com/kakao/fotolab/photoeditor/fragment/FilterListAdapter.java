/*
 * Adapter for a horizontal list of filters, each row showing the filter's alias and a square
 * thumbnail of the current image with that filter applied. setFilterManager must be called before
 * the list asks for its item count, and setUp supplies the image URI, the selected index and the
 * source bitmap, cropped to a centred square. While binding, the adapter looks for a filtered
 * thumbnail in the image loader's memory cache under "uri_filterId"; on a miss it shows the plain
 * square and starts asynchronous filtering, and the callback stores the result in the cache for
 * later binds. A click records the selected position, informs the listener and redraws every row
 * so the highlight moves.
 */
package com.kakao.fotolab.photoeditor.fragment;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import filtering.LatestPostOpenComments;

import com.kakao.fotolab.photoeditor.PhotoEditorResources;
import com.kakao.fotolab.photoeditor.common.Logger;
import com.kakao.fotolab.photoeditor.data.FilterListManager;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.kakao.fotolab.photoeditor.widget.FilterImageView;

import filtererror.FilterResult;

import filtercallback.FilterAsyncCallback;

import net.daum.mf.imagefilter.loader.CafeFlow;

public class FilterListAdapter extends RecyclerView.Adapter<FilterListAdapter.ViewHolder> {
    private static final String TAG = "FilterListAdapter";
    /**
     * Index of the highlighted filter; set by setUp and by clicks.
     */
    private int mCheckedPosition;
    private FilterListManager mFilterListManager;
    private Bitmap mImageBitmap;
    private String mImageUri;
    private OnClickListener mOnClickListener;
    /**
     * The image loader's shared memory cache, so filtered thumbnails persist beyond this adapter.
     */
    private MemoryCache mMemoryCache = ImageLoader.getInstance().getMemoryCache();

    public interface OnClickListener {
        void onFilterClick(CafeFlow cafeFlow, int i);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView filterTextView;
        FilterImageView filterImageView;
        View selectionView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.filterTextView = (TextView) itemView.findViewById(PhotoEditorResources.id.pe_filter_item_name);
            this.filterImageView = (FilterImageView) itemView.findViewById(PhotoEditorResources.id.pe_filter_item_image);
            this.selectionView = itemView.findViewById(PhotoEditorResources.id.pe_filter_item_selection);
            itemView.setOnClickListener(this);
        }

        public void onClick(View v) {
            int position = getAdapterPosition();
            // A row that is being removed or re-laid out has no position, so the click is ignored.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            FilterListAdapter.this.setCheckedPosition(position);
            // The listener must be set before any click; the highlight is redrawn only after the
            // listener returns.
            FilterListAdapter.this.mOnClickListener.onFilterClick(FilterListAdapter.this.mFilterListManager.getFilterByIndex(FilterListAdapter.this.mCheckedPosition), FilterListAdapter.this.mCheckedPosition);
            FilterListAdapter.this.notifyDataSetChanged();
        }

        public void setSelected(boolean checkedItem) {
            this.filterTextView.setSelected(checkedItem);
            this.filterImageView.setSelected(checkedItem);
            this.selectionView.setVisibility(checkedItem ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Crops the middle square of the shorter side: 400x300 gives x = (400-300)/2 = 50, y = 0, and
     * a 300x300 result.
     */
    private Bitmap createCenterSquareBitmap(Bitmap bitmap) {
        int x = 0;
        int y = 0;
        int imageWidth = bitmap.getWidth();
        int imageHeight = bitmap.getHeight();
        int cropSize = Math.min(imageWidth, imageHeight);
        if (imageWidth > imageHeight) {
            x = (int) (((double) (imageWidth - imageHeight)) / 2.0d);
        } else {
            y = (int) (((double) (imageHeight - imageWidth)) / 2.0d);
        }
        return Bitmap.createBitmap(bitmap, x, y, cropSize, cropSize);
    }

    private String getFilterCacheKey(CafeFlow filter) {
        // The key includes the image URI, so entries for a previous image are never returned for a
        // new one.
        return this.mImageUri + "_" + filter.getId();
    }

    private void setCheckedPosition(int position) {
        this.mCheckedPosition = position;
    }

    public int getItemCount() {
        return this.mFilterListManager.getFilterCount();
    }

    public void setFilterManager(FilterListManager filterListManager) {
        this.mFilterListManager = filterListManager;
    }

    public void setOnClickListener(OnClickListener listener) {
        this.mOnClickListener = listener;
    }

    /**
     * The bitmap must be non-null, because it is measured at once for the square crop.
     */
    public void setUp(String imageUri, int checkedPosition, Bitmap bitmap) {
        this.mImageUri = imageUri;
        this.mCheckedPosition = checkedPosition;
        this.mImageBitmap = createCenterSquareBitmap(bitmap);
        notifyDataSetChanged();
    }

    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(PhotoEditorResources.layout.pe_recycler_filter_item, viewGroup, false));
    }

    public void onBindViewHolder(ViewHolder vh, int i) {
        CafeFlow filter = this.mFilterListManager.getFilterByIndex(i);
        vh.filterTextView.setText(filter.getAlias());
        vh.setSelected(i == this.mCheckedPosition);
        // Before setUp only the name and the highlight are shown.
        if (this.mImageBitmap != null) {
            final String key = getFilterCacheKey(filter);
            Bitmap filteredImage = this.mMemoryCache.get(key);
            if (filteredImage != null) {
                vh.filterImageView.setImageBitmap(filteredImage);
                return;
            }
            // Show the unfiltered thumbnail until the filtered one is ready.
            vh.filterImageView.setImageBitmap(this.mImageBitmap);
            // The filter runs at full intensity on the square thumbnail.
            LatestPostOpenComments.getInstance().filterAsyncWithImage(this.mImageBitmap, filter, 1.0f, vh.filterImageView, new FilterAsyncCallback() {
                public void onFinishAsyncFiltering(CafeFlow cafeFlow, Bitmap bitmap, FilterResult filterResult) {
                    // Only successful results are cached; a non-null FilterResult is logged as an
                    // error.
                    if (bitmap != null) {
                        FilterListAdapter.this.mMemoryCache.put(key, bitmap);
                    }
                    if (filterResult != null) {
                        Logger.e(FilterListAdapter.TAG + ", " + filterResult.getUserInfo());
                    }
                }
            });
        }
    }
}

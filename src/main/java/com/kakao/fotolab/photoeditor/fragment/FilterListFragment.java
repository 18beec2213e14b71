/*
 * Fragment that hosts the horizontal filter strip and passes filter choices to an
 * OnFilterActionListener. setFilterListManager must follow onCreateView, because it uses the
 * adapter created there. setImageInfo asynchronously loads a thumbnail-sized bitmap, then selects
 * the image's current filter (or the first one) and scrolls it into view. A static URI field lets
 * load callbacks detect that the image changed while they were running. Clicks arrive from the
 * adapter through onFilterClick, which nudges the scroll position before notifying the listener.
 */
package com.kakao.fotolab.photoeditor.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kakao.fotolab.photoeditor.PhotoEditorResources;
import com.kakao.fotolab.photoeditor.common.ImageSize;
import com.kakao.fotolab.photoeditor.common.Logger;
import com.kakao.fotolab.photoeditor.data.FilterListManager;
import com.kakao.fotolab.photoeditor.data.ImageInfo;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import net.daum.mf.imagefilter.loader.CafeFlow;

public class FilterListFragment extends Fragment implements FilterListAdapter.OnClickListener {
    private static final String TAG = "FilterListFragment";
    /**
     * Static, so it is shared by every instance; only the latest requested URI is accepted in load
     * callbacks.
     */
    private static String mCurrentUri;
    /**
     * Thumbnails are cached in memory and on disk, oriented from EXIF, and decoded as RGB_565 to
     * save memory.
     */
    private final DisplayImageOptions mDisplayOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565).build();
    private FilterListAdapter mFilterListAdapter;
    private FilterListManager mFilterListManager;
    private RecyclerView mFilterListView;
    private OnFilterActionListener mOnFilterActionListener;

    public interface OnFilterActionListener {
        void onFilterChanged(CafeFlow cafeFlow, int i);
    }

    // Shifts the target one item further when it sits at a visible edge, so its neighbour stays in view.
    private int getProperPosition(int targetPosition) {
        int properIndex;
        LinearLayoutManager layoutManager = (LinearLayoutManager) this.mFilterListView.getLayoutManager();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        // With items 3..8 visible, target 4 gives 3, target 7 gives 8 (capped at the last index),
        // and target 5 stays 5.
        if (targetPosition <= firstVisibleItemPosition + 1) {
            properIndex = Math.max(0, targetPosition - 1);
        } else if (lastVisibleItemPosition - 1 <= targetPosition) {
            properIndex = Math.min(this.mFilterListManager.getFilterCount() - 1, targetPosition + 1);
        } else {
            properIndex = targetPosition;
        }
        return properIndex;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(PhotoEditorResources.layout.pe_fragment_filter_list, container, false);
        this.mFilterListAdapter = new FilterListAdapter();
        this.mFilterListAdapter.setOnClickListener(this);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, not reversed.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), 0, false);
        ListSpacingItemDecoration spaceSize = new ListSpacingItemDecoration(16, 0);
        this.mFilterListView = (RecyclerView) view.findViewById(PhotoEditorResources.id.pe_recycler_filter_list);
        this.mFilterListView.setHasFixedSize(true);
        this.mFilterListView.setAdapter(this.mFilterListAdapter);
        this.mFilterListView.setLayoutManager(linearLayoutManager);
        this.mFilterListView.addItemDecoration(spaceSize);
        return view;
    }

    public void onFilterClick(CafeFlow filter, int position) {
        // Scrolls only when the target was shifted, so a tap in the middle of the strip does not
        // move the list.
        int targetPosition = getProperPosition(position);
        if (targetPosition != position) {
            this.mFilterListView.smoothScrollToPosition(targetPosition);
        }
        Logger.d("FilterListFragment listener: %s, filter: %s, position:%d", Boolean.valueOf(this.mOnFilterActionListener != null), filter.getId(), Integer.valueOf(position));
        if (this.mOnFilterActionListener != null) {
            this.mOnFilterActionListener.onFilterChanged(filter, position);
        }
    }

    public void setFilterListManager(FilterListManager filterListManager) {
        this.mFilterListManager = filterListManager;
        this.mFilterListAdapter.setFilterManager(filterListManager);
    }

    public void setImageInfo(final ImageInfo imageInfo) {
        int filterThumbnailWidth = getResources().getDimensionPixelSize(PhotoEditorResources.dimen.pe_filter_thumbnail_width);
        int filterThumbnailHeight = getResources().getDimensionPixelSize(PhotoEditorResources.dimen.pe_filter_thumbnail_height);
        mCurrentUri = imageInfo.getImageUri();
        ImageLoader.getInstance().loadImage(mCurrentUri, new ImageSize(filterThumbnailWidth, filterThumbnailHeight), this.mDisplayOptions, new SimpleImageLoadingListener() {
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                // An unknown filter id gives -1, which falls back to the first filter.
                int filterIndex = FilterListFragment.this.mFilterListManager.getFilterIndexById(imageInfo.getFilterId());
                if (filterIndex == -1) {
                    filterIndex = 0;
                }
                // A bitmap for an image that has since been replaced is discarded, so it cannot
                // overwrite the newer thumbnails.
                if (imageUri.equals(FilterListFragment.mCurrentUri)) {
                    FilterListFragment.this.mFilterListAdapter.setUp(imageUri, filterIndex, loadedImage);
                    FilterListFragment.this.mFilterListView.scrollToPosition(FilterListFragment.this.getProperPosition(filterIndex));
                    return;
                }
                Logger.d("The image has already been changed.");
            }
        }, null);
    }

    public void setOnFilterActionListener(OnFilterActionListener listener) {
        this.mOnFilterActionListener = listener;
    }
}

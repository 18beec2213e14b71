/*
 * Adapts a list of GalleryItems to a RecyclerView strip of thumbnails and highlights the position
 * that equals the activity's current index. Each bind loads the item's thumb URL as a placeholder
 * and its stop-thumb URL as the main image. It also records the position on the holder, which the
 * holder's click binding posts as an ITEM_CLICK event. The list reference is stored, not copied,
 * so the owner's changes show after it notifies the adapter.
 */
package net.daum.android.cafe.activity.image;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.app.android.cafe.media.loader.ImageLoader2;

import net.daum.android.cafe.R;
import net.daum.android.cafe.model.image.GalleryItem;

public class ThumbnailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The single constant carries a mutable position, so every ITEM_CLICK event is the same shared
     * object; a later setContent overwrites what an earlier reader would see.
     */
    public enum TouchEventType {
        ITEM_CLICK;

        public int position;
        public int getGalleryItemIndex() {
            return position;
        }
        /**
         * Returns the constant itself so the call can be chained straight into a post.
         */
        public ThumbnailAdapter.TouchEventType setContent(int position) {
            this.position = position;
            return this;
        }
    }

    public ImageViewerActivity activity;
    public ArrayList<GalleryItem> galleryItems;

    public ThumbnailAdapter(ImageViewerActivity activity, ArrayList<GalleryItem> galleryItems) {
        this.activity = activity;
        this.galleryItems = galleryItems;
    }
    @Override
    public int getItemCount() {
        return galleryItems.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ThumbnailViewHolder thumbnailViewHolder = (ThumbnailViewHolder) holder;
        GalleryItem galleryItem = galleryItems.get(position);
        // For example, with current index 2, position 2 shows the selector with a 0.5 alpha
        // background, while every other position hides it and sets alpha 0. Both branches assign
        // values because recycled holders keep state from earlier binds.
        boolean isCurrentImage = activity.getCurIndex() == position;
        thumbnailViewHolder.selector.setVisibility(isCurrentImage ? View.VISIBLE : View.GONE);
        if (isCurrentImage) {
            thumbnailViewHolder.selectorBackground.setAlpha(0.5f);
        } else {
            thumbnailViewHolder.selectorBackground.setAlpha(0.0f);
        }
        // The holder keeps its position so its click listener can report which item was tapped.
        thumbnailViewHolder.position = position;

        String placeHolderUrl = galleryItem.getThumbURL();
        String mainUrl = galleryItem.getStopThumbURL();

        ImageLoader2.loadWithThumbnail(
                holder.itemView.getContext(),
                placeHolderUrl,
                mainUrl,
                ((ThumbnailViewHolder) holder).image,
                R.drawable.img_placeholder_viewer
        );

        // Selected state follows the same current-index test, which lets state-list drawables on
        // the row react.
        holder.itemView.setSelected(activity.getCurIndex() == position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches item views itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_new_image_viewer, parent, false);
        return new ThumbnailViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so an item's id changes whenever the list is reordered.
        return position;
    }
}

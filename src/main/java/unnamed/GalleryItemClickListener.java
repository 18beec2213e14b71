/*
 * Click handler that passes a gallery tap, with the position and item index fixed at construction,
 * on to the item view's click listener.
 */
package unnamed;

import android.view.View;

import net.daum.android.cafe.activity.cafe.home.tabs.gallery.PhotoGalleryItemView;

public final class GalleryItemClickListener implements View.OnClickListener {

    public final PhotoGalleryItemView itemView;
    public final int position;
    public final int itemIndex;

    public GalleryItemClickListener(PhotoGalleryItemView itemView, int position, int itemIndex) {
        this.itemView = itemView;
        this.position = position;
        this.itemIndex = itemIndex;
    }

    /**
     * The item view's itemClickListener is cast to PhotoClickListener on every click, so a
     * listener of another type throws ClassCastException.
     */
    @Override
    public final void onClick(View view) {
        ((PhotoClickListener) this.itemView.itemClickListener).itemClick(this.position, this.itemIndex);
    }
}

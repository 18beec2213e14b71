/*
 * Handles the more button on a bookmark row by toggling its swipe layout. When the row is closed,
 * it notifies the holder's listener with the adapter position and then opens the row. Any other
 * status, open or mid-swipe, closes it.
 */
package unnamed;

import android.view.View;

import com.daimajia.swipe.SwipeLayout;

public final class BookmarkMoreClickListener implements View.OnClickListener {
    public final BookmarkViewHolder holder;

    public BookmarkMoreClickListener(BookmarkViewHolder bookmarkViewHolder) {
        this.holder = bookmarkViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BookmarkViewHolder viewHolder = this.holder;
        ItemMyBookmarkBinding itemBookmarkBinding = viewHolder.binding;
        SwipeLayout.Status openStatus = itemBookmarkBinding.itemMyBookmarkSwipeLayout.getOpenStatus();
        SwipeLayout.Status status = SwipeLayout.Status.Close;
        if (openStatus == status) {
            // The listener is told before the row opens. If the holder is no longer bound, the
            // position is RecyclerView.NO_POSITION (-1).
            viewHolder.listener.onClickBtnMore(viewHolder.getBindingAdapterPosition());
            itemBookmarkBinding.itemMyBookmarkSwipeLayout.open();
        } else {
            itemBookmarkBinding.itemMyBookmarkSwipeLayout.close();
        }
    }
}

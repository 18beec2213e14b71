/*
 * On click, reports the stored board's id and count to the listener held by the adapter of the
 * stored view holder.
 */
package unnamed;

import android.view.View;

import net.daum.android.cafe.model.HotplyBoard;

public final class HotplyBoardClickListener2 implements View.OnClickListener {
    public final HotplyBoardAdapter.ItemViewHolder viewHolder;
    public final HotplyBoard board;

    public HotplyBoardClickListener2(final HotplyBoardAdapter.ItemViewHolder viewHolder, final HotplyBoard board) {
        this.viewHolder = viewHolder;
        this.board = board;
    }

    @Override
    public final void onClick(final View view) {
        final int viewType = HotplyBoardAdapter.ItemViewHolder.VIEW_TYPE;
        // getId and getCount are read when the click happens, not at construction, and the clicked
        // view itself is not used.
        this.viewHolder.adapter.listener.selectCount(this.board.getId(), this.board.getCount());
    }
}

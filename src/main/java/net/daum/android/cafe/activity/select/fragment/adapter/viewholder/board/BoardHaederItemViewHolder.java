/*
 * A header row whose wrapper view is shown only when the data accessor is not filtered and reports
 * a header count other than zero. It is hidden in every other case.
 */
package net.daum.android.cafe.activity.select.fragment.adapter.viewholder.board;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.select.Randerable;
import net.daum.android.cafe.activity.select.fragment.adapter.NeighborhoodHolderAccessable;
import net.daum.android.cafe.model.hotply.BoardWithHotply;

public class BoardHaederItemViewHolder extends RecyclerView.ViewHolder implements Randerable<BoardWithHotply> {

    @BindView(R.id.item_fav_boards_list_wrapper)
    public View boardListWrapper;

    public BoardHaederItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void render(int position, NeighborhoodHolderAccessable<BoardWithHotply> h) {
        // The filter check comes first. Filtered with 3 headers gives GONE, unfiltered with 0
        // headers gives GONE, and unfiltered with 2 headers gives VISIBLE.
        if ( h.isFiltered() ) {
            boardListWrapper.setVisibility(View.GONE);
        } else if ( h.getHeaderCount() == 0 ) {
            boardListWrapper.setVisibility(View.GONE);
        } else {
            boardListWrapper.setVisibility(View.VISIBLE);
        }
    }

}

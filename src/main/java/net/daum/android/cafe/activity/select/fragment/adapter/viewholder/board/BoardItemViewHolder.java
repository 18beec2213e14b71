/*
 * Draws one board row: the board name, after CafeStringUtil.replaceFullSpaceToHalfSpace, and a
 * hotply count badge shown only when the count is above zero. It also sets margins that mark the
 * edges of a run of neighbouring rows of the same type, as reported by the data accessor. Each
 * bind attaches a new click listener to the row, carrying that row's board.
 */
package net.daum.android.cafe.activity.select.fragment.adapter.viewholder.board;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.select.Randerable;
import net.daum.android.cafe.activity.select.fragment.adapter.NeighborhoodHolderAccessable;
import net.daum.android.cafe.model.hotply.BoardWithHotply;
import net.daum.android.cafe.util.CafeStringUtil;

public class BoardItemViewHolder extends RecyclerView.ViewHolder implements Randerable<BoardWithHotply> {
    public static final int defaultType = 0 ;

    @BindView(R.id.item_select_board_name)
    public TextView grpname;

    @BindView(R.id.item_select_board)
    public View boardView;
    @BindView(R.id.item_select_board_filtered_margin_first)
    public View marginFirtst;
    @BindView(R.id.item_select_board_filtered_margin_last)
    public View marginLast;
    @BindView(R.id.item_select_board_count)
    public TextView countNumber;

    public BoardItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void render(int position, NeighborhoodHolderAccessable<BoardWithHotply> h) {
        BoardWithHotply board = h.getData(position);
        String name = CafeStringUtil.replaceFullSpaceToHalfSpace(board.getName());

        // With a count of 0 the badge is hidden, though its text is still set below.
        countNumber.setVisibility(board.getHotplyCount() > 0 ? View.VISIBLE : View.GONE);

        // Margins appear only where a run of same-type rows starts or ends. A board between two
        // same-type neighbours shows neither margin, and a board with no same-type neighbour shows
        // both.
        marginFirtst.setVisibility(h.isPrevItemSameType(position) ? View.GONE : View.VISIBLE);
        marginLast.setVisibility(   h.isNextItemSameType(position) ? View.GONE : View.VISIBLE);

        grpname.setText(name);

        countNumber.setText(String.valueOf(board.getHotplyCount()));
        // The listener is rebuilt on each bind, so a recycled row always acts on the board it
        // currently shows.
        boardView.setOnClickListener(new BoardItemClickListener(board));
    }

}

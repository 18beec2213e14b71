/*
 * A row that holds only a separator line. The line is hidden at position 0 and shown at every
 * other position, and the data accessor is never read.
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

public class BoardHaederEndItemViewHolder extends RecyclerView.ViewHolder implements Randerable<BoardWithHotply> {

    @BindView(R.id.item_select_board_first_item_separator_line)
    public View sepLine;

    public BoardHaederEndItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void render(int position, NeighborhoodHolderAccessable<BoardWithHotply> h) {
        // For example, a list whose first row is this one draws no line at its top, while the same
        // row placed at position 3 shows the line.
        sepLine.setVisibility(0 == position ? View.GONE : View.VISIBLE);
    }

}

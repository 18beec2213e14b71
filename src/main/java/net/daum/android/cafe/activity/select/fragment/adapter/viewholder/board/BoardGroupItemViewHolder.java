/*
 * Draws a group heading row in the board selection list. The board comes from the data accessor
 * passed to render, and its name is shown after CafeStringUtil.replaceFullSpaceToHalfSpace.
 * Whether the title wrapper shows depends on the adapter given at construction, while the data
 * comes from the render parameter, so these two sources are read separately.
 */
package net.daum.android.cafe.activity.select.fragment.adapter.viewholder.board;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.select.Randerable;
import net.daum.android.cafe.activity.select.fragment.adapter.SearchableSelectListAdapter;
import net.daum.android.cafe.activity.select.fragment.adapter.NeighborhoodHolderAccessable;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.hotply.BoardWithHotply;
import net.daum.android.cafe.util.CafeStringUtil;

public class BoardGroupItemViewHolder extends RecyclerView.ViewHolder implements Randerable<BoardWithHotply> {

    public final SearchableSelectListAdapter adapter;

    @BindView(R.id.item_select_folder_title_wrapper)
    public View titleWraper;

    @BindView(R.id.item_select_folder_title_type_grpname)
    public TextView name;

    @BindView(R.id.item_select_folder_title_type_grpname_top_line)
    public View topLine;

    public BoardGroupItemViewHolder(SearchableSelectListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void render(int position, NeighborhoodHolderAccessable<BoardWithHotply> h) {
        Board board = h.getData(position);

        String name = CafeStringUtil.replaceFullSpaceToHalfSpace(board.getName());

        this.name.setText(name);

        // The whole title wrapper is hidden while the constructor's adapter reports a filtered
        // list.
        titleWraper.setVisibility(adapter.isFiltered() ? View.GONE : View.VISIBLE);

        // The top line is hidden only at position 0, so the first group has no line above it.
        topLine.setVisibility( 0 != position ? View.VISIBLE : View.GONE);
    }

}

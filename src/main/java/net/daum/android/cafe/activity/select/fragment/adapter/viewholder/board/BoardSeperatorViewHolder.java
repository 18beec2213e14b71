/*
 * A RecyclerView holder for the separator row in the board list. Its render method does nothing,
 * so the row only shows its inflated layout. ButterKnife binding runs in the constructor, like the
 * other holders.
 */
package net.daum.android.cafe.activity.select.fragment.adapter.viewholder.board;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import net.daum.android.cafe.activity.select.Randerable;
import net.daum.android.cafe.activity.select.fragment.adapter.NeighborhoodHolderAccessable;
import net.daum.android.cafe.activity.select.fragment.adapter.model.BoardWithHotply;

public class BoardSeperatorViewHolder extends RecyclerView.ViewHolder implements Randerable<BoardWithHotply> {
    public BoardSeperatorViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }


    @Override
    public void render(int position, NeighborhoodHolderAccessable<BoardWithHotply> neighborhood) {
    }
}

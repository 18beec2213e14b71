/*
 * Click handler bound to one view holder and one blocked member: a click opens the unblock dialog
 * through BlockManager in the holder's item view context, passing a CallbackLambda of kind 19 that
 * carries the same holder and member.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import net.daum.android.cafe.model.block.BlockMember;

public final class UnblockMemberClickListener implements View.OnClickListener {
    public final BlockMemberViewHolder listener;
    public final BlockMember blockMember;

    public UnblockMemberClickListener(BlockMemberViewHolder blockMemberViewHolder, BlockMember blockMember) {
        this.listener = blockMemberViewHolder;
        this.blockMember = blockMember;
    }

    @Override
    public final void onClick(View view) {
        BlockMemberViewHolder.Companion companion = BlockMemberViewHolder.Companion;
        RecyclerView.ViewHolder holder = this.listener;
        Context context = holder.itemView.getContext();
        // getClass() throws NullPointerException here if the context is null, before any dialog is
        // built.
        context.getClass();
        BlockManager.showUnblockDialog(context, new CallbackLambda(19, holder, this.blockMember));
    }
}

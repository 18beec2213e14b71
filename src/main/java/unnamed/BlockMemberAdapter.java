/*
 * Feeds a RecyclerView list of blocked members. ListAdapter diffs each submitted list with the
 * nested callback. View holders are created with the stored view factory, and each row is bound to
 * the member at its position.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import net.daum.android.cafe.model.block.BlockMember;

public final class BlockMemberAdapter extends ListAdapter<BlockMember, BlockMemberViewHolder> {

    public final Function1 viewFactory;

    public BlockMemberAdapter(Function1 viewFactory) {
        super(new BlockMemberDiffCallback());
        this.viewFactory = viewFactory;
    }

    @Override
    public BlockMemberViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return BlockMemberViewHolder.Companion.create(parent, viewFactory);
    }

    @Override
    public void onBindViewHolder(final BlockMemberViewHolder holder, final int position) {
        final BlockMember blockMember = getItem(position);
        holder.bind(blockMember);
    }

    public static final class BlockMemberDiffCallback extends DiffUtil.ItemCallback<BlockMember> {

        @Override
        public boolean areItemsTheSame(BlockMember oldItem, BlockMember newItem) {
            // Items match by block id, so a member whose other fields change is rebound in place
            // rather than removed and re-inserted.
            return Intrinsics.areEqual(oldItem.getBlockId(), newItem.getBlockId());
        }

        @Override
        public boolean areContentsTheSame(BlockMember oldItem, BlockMember newItem) {
            // Content equality is null-safe equals on the whole member, so a change to any
            // compared field triggers a rebind.
            return Intrinsics.areEqual(oldItem, newItem);
        }
    }
}

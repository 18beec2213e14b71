/*
 * Lets an ItemTouchHelper drag poll answer rows up and down, passing each move to the adapter;
 * swiping stays switched off.
 */
package com.kakao.keditor.plugin.poll.creator

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class PollItemTouchHelperCallback(private val adapter: PollCreatorAdapter) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        return if (viewHolder is PollItemViewHolder) {
            makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT)
        } else {
            // Other holder types get no flags, so they can't be dragged.
            makeMovementFlags(0, 0)
        }
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        if (target is PollItemViewHolder) {
            // Runs on each hover over another answer row, and returning true tells ItemTouchHelper
            // the swap happened; a target that isn't an answer row refuses the move.
            adapter.onItemMove(viewHolder.adapterPosition, target.adapterPosition)
            return true
        }
        return false
    }

    override fun isItemViewSwipeEnabled(): Boolean {
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }
}

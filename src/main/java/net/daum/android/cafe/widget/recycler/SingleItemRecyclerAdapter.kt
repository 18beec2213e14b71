package net.daum.android.cafe.widget.recycler

import androidx.recyclerview.widget.RecyclerView

/**
 * An adapter of at most one row (a header or footer beside the list's own adapter in a
 * ConcatAdapter); the subclass says by getItemCount whether the row is there and tells its
 * appearance, disappearance and change with the notifySingleItem calls.
 */
abstract class SingleItemRecyclerAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    fun notifySingleItemInserted() = notifyItemInserted(0)

    fun notifySingleItemRemoved() = notifyItemRemoved(0)

    fun notifySingleItemChanged() = notifyItemChanged(0)
}

/*
 * Shows draft entries in a RecyclerView in one of two row layouts, chosen by the current Mode, and
 * tracks which entries are selected by id. In List mode each row reports taps through onItemClick.
 * In Edit mode each row reports selection changes to updateSelectedIds and reads its state back
 * through isSelected. Each change to the selection set ends by reporting a count to
 * onSelectionChanged.
 */
package net.daum.android.cafe.activity.write.article.draftlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.cafe.activity.write.article.data.dto.DraftEntry
import unnamed.DraftDiffCallback
import unnamed.DraftEditViewHolder
import unnamed.DraftViewHolder
import unnamed.ListItemDraftBinding
import unnamed.ListItemDraftEditBinding

class DraftAdapter(
    private val onItemClick: (entry: DraftEntry) -> Unit,
    private val onSelectionChanged: (selectedCount: Int) -> Unit,
) : ListAdapter<DraftEntry, RecyclerView.ViewHolder>(DraftDiffCallback) {

    /**
     * Holds the ids of selected entries in insertion order; the activity reads it to delete them,
     * and submitList does not clear it.
     */
    val selectedIds: MutableSet<Long> = linkedSetOf()

    private var mode: Mode = Mode.List

    fun setMode(mode: Mode) {
        this.mode = mode
        // Besides clearing the selection, this rebinds every row, so getItemViewType returns the
        // new ordinal and rows of the new layout are created.
        unselectAll()
    }

    // The view type is the ordinal of the current mode.
    override fun getItemViewType(position: Int): Int = mode.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Maps the ordinal from getItemViewType back to a mode, for example viewType 1 gives Edit.
        return when (Mode[viewType]) {
            Mode.List -> {
                val binding = ListItemDraftBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                DraftViewHolder(binding, onItemClick)
            }
            Mode.Edit -> {
                val binding = ListItemDraftEditBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                DraftEditViewHolder(binding, ::updateSelectedIds)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's class decides the binding; only edit rows get isSelected to show their
        // checked state.
        when (holder) {
            is DraftViewHolder -> holder.bind(getItem(position))
            is DraftEditViewHolder -> holder.bind(getItem(position), ::isSelected)
        }
    }

    private fun isSelected(entry: DraftEntry) = selectedIds.contains(entry.id)

    /**
     * Adding an id already present or removing one that is absent leaves the set unchanged, yet
     * the count is still reported.
     */
    private fun updateSelectedIds(selected: Boolean, id: Long) {
        if (selected) {
            selectedIds.add(id)
        } else {
            selectedIds.remove(id)
        }

        onSelectionChanged(selectedIds.size)
    }

    fun selectAll() {
        val itemCount = itemCount
        for (index in 0 until itemCount) {
            val article = getItem(index)
            selectedIds.add(article.id)
        }
        notifyDataSetChanged()
        // Reports the item count rather than the set size, for example 3 with three rows.
        onSelectionChanged(itemCount)
    }

    fun unselectAll() {
        selectedIds.clear()
        notifyDataSetChanged()
        // Zero lets the activity disable delete.
        onSelectionChanged(0)
    }
}

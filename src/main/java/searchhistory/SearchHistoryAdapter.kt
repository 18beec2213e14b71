/*
 * Shows recent search keywords from the adapter's own mutable list. updateData replaces the whole
 * list and redraws every row, while removeItem drops a single row with a remove notification. A
 * clear tap does not remove anything itself; it only reports the keyword, and the page decides
 * when to call removeItem.
 */
package searchhistory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.cafe.R
import net.daum.android.cafe.model.SearchHistory

/**
 * The recent search keywords of a table's search page; each row's clear button hands its keyword
 * to [onRemoveClick], and the row goes once the page calls [removeItem].
 */
class SearchHistoryAdapter(
    private val onRemoveClick: (String) -> Unit,
) : RecyclerView.Adapter<SearchHistoryAdapter.ViewHolder>() {

    /**
     * Filled by copying the given items in updateData, so later changes to the caller's list do
     * not reach the adapter.
     */
    private val histories = mutableListOf<SearchHistory>()

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.item_search_history_text_title)
        val clearButton: View = view.findViewById(R.id.item_search_history_button_clear)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_search_history, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val query = histories[position].query
        holder.title.text = query
        // The listener captures the keyword, not the position, so a tap still reports the right
        // keyword after earlier rows were removed and positions shifted.
        holder.clearButton.setOnClickListener { onRemoveClick(query) }
    }

    override fun getItemCount(): Int = histories.size

    fun updateData(searchHistories: List<SearchHistory>) {
        histories.clear()
        histories.addAll(searchHistories)
        notifyDataSetChanged()
    }

    /** Drops the row of [query]. */
    fun removeItem(query: String) {
        // Only the first row with a matching keyword goes: with two rows of the same keyword, one
        // call removes one. An unknown keyword changes nothing and sends no notification.
        val index = histories.indexOfFirst { it.query == query }
        if (index >= 0) {
            histories.removeAt(index)
            notifyItemRemoved(index)
        }
    }
}

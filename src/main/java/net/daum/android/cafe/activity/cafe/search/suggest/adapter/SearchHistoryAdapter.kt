package net.daum.android.cafe.activity.cafe.search.suggest.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.cafe.model.SearchHistory

/**
 * The in-cafe search's recent searches; it keeps its own copy of the list it is given.
 */
class SearchHistoryAdapter(
    private val clickListener: SearchHistoryClickListener,
) : RecyclerView.Adapter<SearchHistoryViewHolder>() {
    private val histories = mutableListOf<SearchHistory>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchHistoryViewHolder =
        SearchHistoryViewHolder.create(parent, clickListener)

    override fun onBindViewHolder(holder: SearchHistoryViewHolder, position: Int) {
        holder.bind(histories[position])
    }

    override fun getItemCount(): Int = histories.size

    fun updateData(searchHistories: List<SearchHistory>) {
        histories.clear()
        histories.addAll(searchHistories)
        notifyDataSetChanged()
    }

    /** Drops the row of [query]; an unknown query changes nothing. */
    fun removeItem(query: String) {
        val index = histories.indexOfFirst { it.query == query }
        if (index >= 0) {
            histories.removeAt(index)
            notifyItemRemoved(index)
        }
    }
}

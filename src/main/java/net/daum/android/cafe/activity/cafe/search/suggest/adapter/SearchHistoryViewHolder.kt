/*
 * Holds one row of the history list. create inflates the item layout without attaching it to the
 * parent, which RecyclerView does itself. bind fills in the query and the formatted date, then
 * sends row taps and remove taps to the shared click listener with that row's query.
 */
package net.daum.android.cafe.activity.cafe.search.suggest.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.SearchHistoryItemBinding
import net.daum.android.cafe.extension.onClick
import net.daum.android.cafe.model.SearchHistory
import java.time.format.DateTimeFormatter

class SearchHistoryViewHolder private constructor(
    private val binding: SearchHistoryItemBinding,
    private val clickListener: SearchHistoryClickListener,
) : RecyclerView.ViewHolder(
    binding.getRoot(),
) {
    companion object {
        /**
         * Month and day, each followed by a dot, so a date of March 5 shows as "03.05.".
         */
        private val DATE_FORMAT = DateTimeFormatter.ofPattern("MM.dd.")

        fun create(parent: ViewGroup, clickListener: SearchHistoryClickListener): SearchHistoryViewHolder {
            val binding = SearchHistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SearchHistoryViewHolder(binding, clickListener)
        }
    }

    fun bind(searchHistory: SearchHistory) {
        val date = searchHistory.date.format(DATE_FORMAT)
        binding.tvSearchHistoryTitle.setText(searchHistory.query)
        binding.tvSearchHistoryDate.setText(date)
        // The remove button drops this item, separate from the row tap handled below.
        binding.btnSearchHistoryRemove.setOnClickListener { clickListener.onRemoveClick(searchHistory.query) }
        // Listeners are set again on every bind, so a recycled holder reports the query of the
        // item it now shows.
        itemView.onClick {
            clickListener.onClick(searchHistory.query)
        }
        SearchHistoryAccessibility.applyAccessibility(binding, searchHistory.query, date)
    }
}

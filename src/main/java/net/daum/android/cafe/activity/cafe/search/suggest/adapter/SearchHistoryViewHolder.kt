package net.daum.android.cafe.activity.cafe.search.suggest.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import callback.ArticleClickListener
import databinding.SearchHistoryItemBinding
import net.daum.android.cafe.extension.onClick
import net.daum.android.cafe.model.SearchHistory

class SearchHistoryViewHolder private constructor(
    private val binding: SearchHistoryItemBinding,
    private val clickListener: SearchHistoryClickListener,
) : RecyclerView.ViewHolder(
    binding.getRoot(),
) {
    companion object {
        fun create(parent: ViewGroup, clickListener: SearchHistoryClickListener): SearchHistoryViewHolder {
            val binding = SearchHistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SearchHistoryViewHolder(binding, clickListener)
        }
    }

    fun bind(searchHistory: SearchHistory) {
        binding.tvSearchHistoryTitle.setText(searchHistory.query)
        binding.tvSearchHistoryDate.setText(searchHistory.date)
        // Remove button forwards code 17 with this holder and the item to ArticleClickListener,
        // separate from the row tap handled below.
        binding.btnSearchHistoryRemove.setOnClickListener(ArticleClickListener(17, this, searchHistory))
        // Tapping the row passes only the query text, not the whole history item.
        itemView.onClick {
            clickListener.onClick(searchHistory.query)
        }
        // Reapplied on every bind since recycled rows get new query and date text.
        SearchHistoryAccessibility.applyAccessibility(binding, searchHistory.query, searchHistory.date)
    }
}

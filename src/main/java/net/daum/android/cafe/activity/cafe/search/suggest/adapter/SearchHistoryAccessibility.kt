package net.daum.android.cafe.activity.cafe.search.suggest.adapter

import databinding.SearchHistoryItemBinding
import net.daum.android.cafe.R

/** A recent search's row is read as its query and date; its remove button names the query it removes. */
object SearchHistoryAccessibility {
    fun applyAccessibility(binding: SearchHistoryItemBinding, query: String, date: String) {
        binding.root.contentDescription = "$query, $date"
        binding.btnSearchHistoryRemove.contentDescription = "$query ${binding.root.context.getString(R.string.delete)}"
    }
}

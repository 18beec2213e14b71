package net.daum.android.cafe.activity.myfeed.subscribe.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.cafe.activity.myfeed.subscribe.adapter.viewholder.SubscribeHeaderViewHolder
import net.daum.android.cafe.activity.myfeed.subscribe.entity.FilterType

/**
 * The subscribe feed's first row: the filter header (feed type and, for the keyword feed, the
 * keyword). A choice in its dialogs goes to [onSelectListener] (the feed reloads with it); the
 * setters follow the view model and rebind the row.
 */
class SubscribeHeaderAdapter(
    private val onSelectListener: (FilterType, String) -> Unit,
) : RecyclerView.Adapter<SubscribeHeaderViewHolder>() {

    private var sortType: FilterType = FilterType.DEFAULT
    private var keyword: String = ""
    private var keywordList: Array<String> = arrayOf("")

    fun setSortType(type: FilterType?) {
        sortType = type ?: FilterType.DEFAULT
        notifyItemChanged(0)
    }

    fun setKeyword(keyword: String?) {
        this.keyword = keyword ?: ""
        notifyItemChanged(0)
    }

    fun setKeywordList(keywordList: Array<String?>?) {
        // The view model's list starts with "" (all keywords); a null entry counts as "" too.
        this.keywordList = keywordList?.map { it ?: "" }?.toTypedArray() ?: arrayOf("")
        notifyItemChanged(0)
    }

    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubscribeHeaderViewHolder =
        SubscribeHeaderViewHolder.create(parent, onSelectListener)

    override fun onBindViewHolder(holder: SubscribeHeaderViewHolder, position: Int) {
        // A copy, since the keyword dialog relabels its first entry in place.
        holder.bind(sortType, keyword, keywordList.copyOf())
    }
}

/*
 * Builds the subscribe feed header, which shows the current filter type and, for keyword types,
 * the current keyword. create inflates the layout, and init loads the type labels and the "all"
 * label once per holder. bind writes both texts and their spoken descriptions, and makes each text
 * open a list dialog. A choice in either dialog goes back through onSelectListener as a FilterType
 * and a keyword. The holder stores no selection, so the shown values change only when bind runs
 * again.
 */
package net.daum.android.cafe.activity.myfeed.subscribe.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.SubscribeHeaderBinding
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.myfeed.subscribe.entity.FilterType
import net.daum.android.cafe.extension.context
import net.daum.android.cafe.extension.onClick
import net.daum.android.cafe.extension.setVisibleOrGone
import androidx.appcompat.app.AlertDialog

class SubscribeHeaderViewHolder(private val binding: SubscribeHeaderBinding, private val onSelectListener: (FilterType, String) -> Unit) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(parent: ViewGroup, onSelectListener: (FilterType, String) -> Unit): SubscribeHeaderViewHolder {
            val binding = SubscribeHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SubscribeHeaderViewHolder(binding, onSelectListener)
        }
    }

    /**
     * Labels indexed by FilterType ordinal; the array must have an entry for every FilterType
     * value, in the same order.
     */
    private val filterTypes: Array<String>

    private val allLabel: String

    init {
        val resources = itemView.getContext().getResources()
        this.filterTypes = resources.getStringArray(R.array.filter_type)
        this.allLabel = itemView.getContext().getString(R.string.all)
    }

    fun bind(type: FilterType, keyword: String, keywordArray: Array<String>) {
        val binding = this.binding

        // For example, a type with ordinal 2 shows the third entry of R.array.filter_type.
        binding.typeText.setText(filterTypes[type.ordinal])
        val text = binding.typeText.getText()
        val string = binding.context().getString(R.string.acc_select_feed)
        // The spoken description is the shown label followed by the selection hint.
        binding.typeText.setContentDescription(text.toString() + ", " + string)
        binding.typeText.onClick {
            showTypeSelectDialog()
        }
        binding.keywordText.setVisibleOrGone(type.isKeyword)

        // An empty keyword stands for all keywords, so it is shown with the "all" label.
        binding.keywordText.setText(if ((keyword == "")) this.allLabel else keyword)
        val keywordText = binding.keywordText.getText()
        val keywordDescription = binding.context().getString(R.string.acc_select_keyword)
        binding.keywordText.setContentDescription(keywordText.toString() + ", " + keywordDescription)
        binding.keywordText.onClick {
            showKeywordSelectDialog(keywordArray)
        }
    }

    private fun showTypeSelectDialog() {
        val context = itemView.getContext()
        // The tapped row index is used as a FilterType ordinal, and the keyword is reset to empty.
        AlertDialog.Builder(context).setTitle(R.string.subscribe_type_select).setItems(this.filterTypes) { _, which ->
            onSelectListener.invoke(FilterType.values()[which], "")
        }.show()
    }

    private fun showKeywordSelectDialog(keywordArray: Array<String>) {
        // strArr is the same array as keywordArray, so the replacement below also changes the
        // caller's array and the list shown in the dialog.
        val strArr = keywordArray
        // An empty first keyword is shown as the "all" label.
        if (strArr.isNotEmpty() && strArr[0] == "") strArr[0] = this.allLabel

        val context = itemView.getContext()
        // Index 0 is the all entry and maps to KEYWORD with an empty keyword (all keywords); any other index
        // passes the chosen keyword.
        AlertDialog.Builder(context).setTitle(R.string.subscribe_keyword_select).setItems(keywordArray) { _, which ->
            if (which == 0) {
                onSelectListener.invoke(FilterType.KEYWORD, "")
            } else {
                // Because keywordArray is the list the dialog shows, the keyword passed is the one
                // at the tapped row.
                onSelectListener.invoke(FilterType.KEYWORD, keywordArray[which])
            }
        }.show()
    }
}

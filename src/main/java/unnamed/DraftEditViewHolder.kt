package unnamed

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.write.article.data.dto.DraftEntry

/**
 * A draft row in edit mode: tapping the row or its check box checks it, and each change is reported
 * with the draft's id.
 */
class DraftEditViewHolder(
    private val binding: ListItemDraftEditBinding,
    private val onCheckedChange: (selected: Boolean, id: Long) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(entry: DraftEntry, isSelected: (DraftEntry) -> Boolean) {
        if (entry.title.isEmpty()) {
            binding.subject.setText(R.string.DraftListActivity_empty_title)
        } else {
            binding.subject.text = HtmlCompat.fromHtml(entry.title, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
        val date = DraftDateFormatter.parse(entry.regdt)
        binding.date.text = DraftDateFormatter.defaultMobileDate(date) + ' ' + DraftDateFormatter.defaultMobileTime(date)
        itemView.contentDescription = itemView.context.getString(
            R.string.DraftListActivity_item_content_description,
            binding.subject.text.toString(),
            DraftDateFormatter.formatDraftList(date),
        )
        // The listener is dropped while the recycled box takes this row's state.
        binding.checkbox.setOnCheckedChangeListener(null)
        binding.checkbox.isChecked = isSelected(entry)
        binding.checkbox.setOnCheckedChangeListener { _, checked -> onCheckedChange(checked, entry.id) }
        itemView.setOnClickListener { binding.checkbox.toggle() }
    }
}

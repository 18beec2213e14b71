package unnamed

import androidx.recyclerview.widget.DiffUtil
import net.daum.android.cafe.activity.write.article.data.dto.DraftEntry

/**
 * Drafts are the same row when their ids match, and unchanged when all their fields match.
 */
object DraftDiffCallback : DiffUtil.ItemCallback<DraftEntry>() {
    override fun areItemsTheSame(oldItem: DraftEntry, newItem: DraftEntry): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: DraftEntry, newItem: DraftEntry): Boolean =
        oldItem == newItem
}

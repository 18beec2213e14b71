/*
 * Binds ArticleHistoryItem rows for a RecyclerView list. Submitted lists are diffed by item id and
 * by equals, and each bind fills the text views and sets fresh click listeners. The listeners read
 * the holder's position at click time, not the bound position, so rows that moved after binding
 * still report their current index. Both callbacks are optional: while onItemClick or onDeleteItem
 * is null, taps do nothing.
 */
package net.daum.android.cafe.activity.setting.history.article

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.cafe.R
import net.daum.android.cafe.db.history.cafearticle.ArticleHistoryItem

/**
 * Rows of the read-article history (item_history_article): title, cafe and board, read date and a
 * delete button. Deleting asks first through [showConfirm] (title, positive button, action); a tap
 * on the row and a confirmed delete go to [onItemClick] and [onDeleteItem] with the row's position.
 */
class HistoryArticleAdapter(
    private val showConfirm: (Int, Int, () -> Unit) -> Unit,
) : ListAdapter<ArticleHistoryItem, HistoryArticleAdapter.ViewHolder>(DIFF) {

    var onItemClick: ((Int) -> Unit)? = null
    var onDeleteItem: ((Int) -> Unit)? = null

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.tv_history_title)
        val cafeAndBoard: TextView = view.findViewById(R.id.tv_history_cafe_board)
        val readDate: TextView = view.findViewById(R.id.tv_history_read_date)
        val delete: View = view.findViewById(R.id.btn_history_delete)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_history_article, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.title.text = item.title
        // Empty cafe or board names are dropped before joining, so cafe "A" with board "" shows
        // "A" without a dangling separator.
        holder.cafeAndBoard.text = listOf(item.cafeName, item.boardName).filter { it.isNotEmpty() }.joinToString(" · ")
        // readDate.time gives epoch milliseconds, which DateUtils formats in the device locale
        // with both date and time.
        holder.readDate.text = DateUtils.formatDateTime(
            holder.itemView.context,
            item.readDate.time,
            DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME,
        )
        holder.itemView.setOnClickListener {
            holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { onItemClick?.invoke(it) }
        }
        holder.delete.setOnClickListener {
            showConfirm(R.string.HistoryArticle_delete_confirm, R.string.AlertDialog_select_button_delete) {
                // The position is read again when the user confirms, and NO_POSITION (row gone or
                // mid-layout) skips the delete.
                holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { onDeleteItem?.invoke(it) }
            }
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<ArticleHistoryItem>() {
            override fun areItemsTheSame(oldItem: ArticleHistoryItem, newItem: ArticleHistoryItem) = oldItem.id == newItem.id

            // Any difference by equals makes the row rebind.
            override fun areContentsTheSame(oldItem: ArticleHistoryItem, newItem: ArticleHistoryItem) = oldItem == newItem
        }
    }
}

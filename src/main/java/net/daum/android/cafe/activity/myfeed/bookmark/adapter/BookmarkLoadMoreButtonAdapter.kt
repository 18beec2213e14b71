package net.daum.android.cafe.activity.myfeed.bookmark.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.myfeed.state.LoadingStatus

/**
 * The bookmark list's last row (item_load_more): a progress bar while the next page loads, a button
 * that asks for it again ([onClick]) after a failed load, else nothing. Shown only while the list has
 * items (setVisible).
 */
class BookmarkLoadMoreButtonAdapter(
    private val onClick: () -> Unit,
) : RecyclerView.Adapter<BookmarkLoadMoreButtonAdapter.LoadMoreButtonViewHolder>() {
    private var isVisible = false
    private var status: LoadingStatus? = null

    fun setVisible(visible: Boolean) {
        if (isVisible == visible) return
        isVisible = visible
        if (visible) notifyItemInserted(0) else notifyItemRemoved(0)
    }

    fun setLoading(status: LoadingStatus?) {
        this.status = status
        if (isVisible) notifyItemChanged(0)
    }

    // The bookmark screen joins its adapters with isolated stable ids: this one row keeps one id.
    init {
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long = 0L

    override fun getItemCount(): Int = if (isVisible) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoadMoreButtonViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_load_more, parent, false)
        return LoadMoreButtonViewHolder(view, onClick)
    }

    override fun onBindViewHolder(holder: LoadMoreButtonViewHolder, position: Int) {
        holder.bind(status)
    }

    class LoadMoreButtonViewHolder(itemView: View, onClick: () -> Unit) : RecyclerView.ViewHolder(itemView) {
        private val progress: ProgressBar = ViewCompat.requireViewById(itemView, R.id.load_more_progress)
        private val button: TextView = ViewCompat.requireViewById(itemView, R.id.load_more_retry)

        init {
            button.setOnClickListener { onClick() }
        }

        fun bind(status: LoadingStatus?) {
            progress.visibility = if (status == LoadingStatus.LoadMore) View.VISIBLE else View.GONE
            button.visibility = if (status == LoadingStatus.LoadMoreError) View.VISIBLE else View.GONE
        }
    }
}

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
 * The bookmark list's last row (item_load_more): a progress bar while the next page loads, else a
 * button that asks for it ([onClick]). Shown only while the list has items (setVisible).
 */
class BookmarkLoadMoreButtonAdapter(
    private val onClick: () -> Unit,
) : RecyclerView.Adapter<BookmarkLoadMoreButtonAdapter.LoadMoreButtonViewHolder>() {
    private var isVisible = false
    private var isLoading = false

    fun setVisible(visible: Boolean) {
        if (isVisible == visible) return
        isVisible = visible
        if (visible) notifyItemInserted(0) else notifyItemRemoved(0)
    }

    fun setLoading(status: LoadingStatus?) {
        isLoading = status == LoadingStatus.LoadMore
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
        holder.bind(isLoading)
    }

    class LoadMoreButtonViewHolder(itemView: View, onClick: () -> Unit) : RecyclerView.ViewHolder(itemView) {
        private val progress: ProgressBar = ViewCompat.requireViewById(itemView, R.id.load_more_progress)
        private val button: TextView = ViewCompat.requireViewById(itemView, R.id.load_more_retry)

        init {
            button.setOnClickListener { onClick() }
        }

        fun bind(isLoading: Boolean) {
            progress.visibility = if (isLoading) View.VISIBLE else View.GONE
            button.visibility = if (isLoading) View.GONE else View.VISIBLE
        }
    }
}

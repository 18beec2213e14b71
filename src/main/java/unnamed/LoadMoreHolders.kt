package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.cafe.articlelist.MoreLoadingStatus

/**
 * The footer row of a paged list: a progress bar while more items load, and a retry button when
 * loading them failed, which calls [dispatch]. [isLoading] follows the list's [MoreLoadingStatus];
 * Hide removes the row. With [barOnly] the row never asks for a page by itself (the list's own
 * scrolling does), only through its retry button.
 */
class LoadMoreHolders(
    private val barOnly: Boolean,
    private val dispatch: () -> Unit,
) : RecyclerView.Adapter<LoadMoreHolders.LoadMoreViewHolder>() {

    var isLoading: MoreLoadingStatus = MoreLoadingStatus.Hide
        set(value) {
            val wasShown = field != MoreLoadingStatus.Hide
            field = value
            val shown = value != MoreLoadingStatus.Hide
            when {
                !wasShown && shown -> notifyItemInserted(0)
                wasShown && !shown -> notifyItemRemoved(0)
                shown -> notifyItemChanged(0)
            }
        }

    override fun getItemCount(): Int = if (isLoading == MoreLoadingStatus.Hide) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoadMoreViewHolder =
        LoadMoreViewHolder.create(parent, !barOnly, dispatch)

    override fun onBindViewHolder(holder: LoadMoreViewHolder, position: Int) {
        holder.bind(isLoading == MoreLoadingStatus.Retry)
    }

    /**
     * The row itself: in retry mode the retry button shows and a click on it calls [dispatch];
     * otherwise the progress bar shows, and with [scrollToBottom] showing it asks for the next
     * page at once.
     */
    class LoadMoreViewHolder(
        itemView: View,
        private val scrollToBottom: Boolean,
        private val dispatch: () -> Unit,
    ) : RecyclerView.ViewHolder(itemView) {
        private val progress: ProgressBar = ViewCompat.requireViewById(itemView, R.id.load_more_progress)
        private val retry: TextView = ViewCompat.requireViewById(itemView, R.id.load_more_retry)

        init {
            retry.setOnClickListener {
                bind(false)
                dispatch()
            }
        }

        fun bind(retryMode: Boolean) {
            progress.visibility = if (retryMode) View.GONE else View.VISIBLE
            retry.visibility = if (retryMode) View.VISIBLE else View.GONE
            if (!retryMode && scrollToBottom) {
                itemView.post { dispatch() }
            }
        }

        companion object {
            @JvmStatic
            fun create(parent: ViewGroup, scrollToBottom: Boolean, dispatch: () -> Unit): LoadMoreViewHolder {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_load_more, parent, false)
                return LoadMoreViewHolder(view, scrollToBottom, dispatch)
            }
        }
    }
}

package net.daum.android.cafe.activity.myfeed.bookmark.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.cafe.R
import net.daum.android.cafe.util.UIUtil

/**
 * The bookmark screen's divider between the pinned bookmarks and the list: one row, shown only
 * while there are pinned bookmarks (setVisible).
 */
class PinnedBookmarkDividerAdapter : RecyclerView.Adapter<PinnedBookmarkDividerAdapter.DividerViewHolder>() {
    private var isVisible = false

    fun setVisible(visible: Boolean) {
        if (isVisible == visible) return
        isVisible = visible
        if (visible) notifyItemInserted(0) else notifyItemRemoved(0)
    }

    // The bookmark screen joins its adapters with isolated stable ids: this one row keeps one id.
    init {
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long = 0L

    override fun getItemCount(): Int = if (isVisible) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DividerViewHolder {
        val view = View(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtil.dp2px(8))
            background = ContextCompat.getDrawable(parent.context, R.drawable.line_divider)
        }
        return DividerViewHolder(view)
    }

    override fun onBindViewHolder(holder: DividerViewHolder, position: Int) = Unit

    class DividerViewHolder(view: View) : RecyclerView.ViewHolder(view)
}

package net.daum.android.cafe.activity.myfeed.bookmark.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.myfeed.bookmark.Mode
import net.daum.android.cafe.model.bookmark.TagBookmark
import net.daum.android.cafe.util.UIUtil

/**
 * The bookmark list's first row, its tag filter: the selected tag ("All tags" with none). A tap
 * opens the tag choice ([onClickTagFilter], with the user's tags), or the guide
 * ([onClickGuide]) while the user has no tag yet. The row is hidden in edit mode.
 */
class BookmarkTagHeaderAdapter(
    private val onClickGuide: () -> Unit,
    private val onClickTagFilter: (List<TagBookmark>) -> Unit,
) : RecyclerView.Adapter<BookmarkTagHeaderAdapter.TagHeaderViewHolder>() {
    private var mode: Mode = Mode.List
    private var tags: List<TagBookmark> = emptyList()
    private var selectedTag: TagBookmark? = null

    fun setMode(mode: Mode) {
        if (this.mode == mode) return
        val wasShown = getItemCount() == 1
        this.mode = mode
        val shown = getItemCount() == 1
        if (wasShown && !shown) notifyItemRemoved(0) else if (!wasShown && shown) notifyItemInserted(0)
    }

    fun setTags(tags: List<TagBookmark>?) {
        this.tags = tags.orEmpty()
        if (getItemCount() == 1) notifyItemChanged(0)
    }

    fun setSelectedTag(tag: TagBookmark?) {
        selectedTag = tag
        if (getItemCount() == 1) notifyItemChanged(0)
    }

    // The bookmark screen joins its adapters with isolated stable ids: this one row keeps one id.
    init {
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long = 0L

    override fun getItemCount(): Int = if (mode == Mode.List) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagHeaderViewHolder {
        val padding = UIUtil.dp2px(16)
        val view = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(padding, padding / 2, padding, padding / 2)
        }
        return TagHeaderViewHolder(view)
    }

    override fun onBindViewHolder(holder: TagHeaderViewHolder, position: Int) {
        val label = holder.label
        val tagString = selectedTag?.tagString
        label.text = if (tagString.isNullOrEmpty()) label.context.getString(R.string.bookmark_tag_filter_all) else "#$tagString"
        label.setOnClickListener {
            if (tags.isEmpty()) onClickGuide() else onClickTagFilter(tags)
        }
    }

    class TagHeaderViewHolder(val label: TextView) : RecyclerView.ViewHolder(label)
}

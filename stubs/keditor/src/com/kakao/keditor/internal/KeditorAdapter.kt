// Stand-in for the Keditor SDK (com.kakao.keditor), whose core (editor view, plugins, item specs,
// toolbar, event bus) cannot be had: no registry serves it and the carried sources lack it. It holds
// only the members that the app's writing screen calls, in the simplest working form.
package com.kakao.keditor.internal

import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.kakao.keditor.KeditorItem
import com.kakao.keditor.plugin.html.HtmlItem
import com.kakao.keditor.plugin.itemspec.file.FileItem
import com.kakao.keditor.plugin.itemspec.paragraph.ParagraphItem
import com.kakao.keditor.plugin.itemspec.poll.PollItem
import com.kakao.keditor.plugin.itemspec.video.VideoItem
import com.kakao.keditor.plugin.pluginspec.image.ImageItem

/**
 * The editor view's adapter: keeps the document's items in order, one row each. A paragraph is an
 * editable text row (unless read-only); other items show a one-line description.
 */
class KeditorAdapter(private val onChanged: () -> Unit) : RecyclerView.Adapter<KeditorAdapter.ItemHolder>() {
    private val itemList = mutableListOf<KeditorItem>()

    val items: List<KeditorItem>
        get() = itemList

    var readOnly: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun setItems(newItems: List<KeditorItem>) {
        itemList.clear()
        itemList.addAll(newItems)
        notifyDataSetChanged()
    }

    fun addItem(item: KeditorItem) {
        itemList.add(item)
        notifyItemInserted(itemList.size - 1)
    }

    override fun getItemCount(): Int = itemList.size

    override fun getItemViewType(position: Int): Int = if (itemList[position] is ParagraphItem) TYPE_TEXT else TYPE_OTHER

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val view = if (viewType == TYPE_TEXT) EditText(parent.context) else TextView(parent.context)
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ItemHolder(view)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.bind(itemList[position])
    }

    inner class ItemHolder(private val textView: TextView) : RecyclerView.ViewHolder(textView) {
        private var bound: ParagraphItem? = null

        private val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val item = bound ?: return
                if (item.text.toString() != s.toString()) {
                    item.text = s.toString()
                    onChanged()
                }
            }
        }

        fun bind(item: KeditorItem) {
            if (textView is EditText) {
                textView.removeTextChangedListener(watcher)
                bound = item as ParagraphItem
                textView.setText(item.text)
                textView.isEnabled = !readOnly
                textView.addTextChangedListener(watcher)
            } else {
                bound = null
                textView.text = describe(item)
            }
        }
    }

    private fun describe(item: KeditorItem): String =
            when (item) {
                is ImageItem -> "[" + item.type + "] " + item.src
                is VideoItem -> "[" + item.type + "] " + item.url
                is FileItem -> "[" + item.type + "] " + item.name.ifEmpty { item.src }
                is PollItem -> "[" + item.type + "] " + item.title
                is HtmlItem -> "[" + item.type + "] " + item.source
                else -> "[" + item.type + "]"
            }

    private companion object {
        const val TYPE_TEXT = 0
        const val TYPE_OTHER = 1
    }
}

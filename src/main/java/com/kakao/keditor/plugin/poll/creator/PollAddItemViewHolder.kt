/*
 * Binds the add row of a poll item list, where tapping the add button or its label calls the item
 * listener's add with this row's height in pixels.
 */
package com.kakao.keditor.plugin.poll.creator

import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.kakao.keditor.plugin.poll.R

class PollAddItemViewHolder(
    view: View,
    typeface: Typeface?,
    itemListener: PollItemListener) : RecyclerView.ViewHolder(view) {
    private val addBtn: View = view.findViewById<View>(R.id.poll_item_add)
    private val addText: TextView = view.findViewById<TextView>(R.id.poll_item_add_text)
    init {
        addBtn.setOnClickListener {
            // The height is read when the click happens, so it reflects the current layout.
            itemListener.add(itemView.height)
        }
        addText.setOnClickListener {
            itemListener.add(itemView.height)
        }
        // A null typeface leaves the label's typeface as the layout sets it.
        typeface?.let {
            addText.typeface = typeface
        }
    }
}

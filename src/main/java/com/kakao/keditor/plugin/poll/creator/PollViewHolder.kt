/*
 * Gives poll creator view holders one typed bind entry point for their items.
 */
package com.kakao.keditor.plugin.poll.creator

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class PollViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(item: T)
}

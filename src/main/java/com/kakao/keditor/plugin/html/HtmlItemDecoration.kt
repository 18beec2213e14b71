/*
 * Adds 10dp of space above and below each HtmlItem row in the editor list. Other rows keep the
 * offsets the base decoration gives them.
 */
package com.kakao.keditor.plugin.html

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.kakao.common.util.dp2pxRoundDown
import com.kakao.keditor.internal.KeditorAdapter

object HtmlItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        recyclerView: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, recyclerView, state)
        // Throws when the list is not backed by a KeditorAdapter, so this decoration works only
        // with that adapter.
        val adapter = (recyclerView.adapter as? KeditorAdapter) ?: throw Exception("Missing KeditorAdapter")
        val lastIndex = adapter.lastItemIndex()

        val index = adapter.itemIndexAt(recyclerView.getChildAdapterPosition(view))
        // Views whose index is -1 or beyond lastItemIndex are skipped before the adapter is
        // indexed.
        if (index != -1 && index <= lastIndex) {
            val item = adapter[index]
            if (item is HtmlItem) {
                outRect.top = dp2pxRoundDown(10f)
                outRect.bottom = dp2pxRoundDown(10f)
            }
        }
    }
}

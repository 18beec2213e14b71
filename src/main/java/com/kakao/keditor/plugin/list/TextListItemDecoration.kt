/*
 * Adds 20 dp of space above and below each RecyclerView child whose adapter item is a
 * TextListItem, and leaves other children unchanged.
 */
package com.kakao.keditor.plugin.list

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.kakao.common.util.dp2pxRoundDown
import com.kakao.keditor.internal.KeditorAdapter

object TextListItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, recyclerView: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, recyclerView, state)
        // Throws when the adapter is not a KeditorAdapter.
        val adapter = recyclerView.adapter as? KeditorAdapter ?: throw Exception("Missing KeditorAdapter")
        val lastItemIndex = adapter.lastItemIndex()
        val itemIndex = adapter.itemIndexAt(recyclerView.getChildAdapterPosition(view))
        // Skips an index of -1 or one past lastItemIndex before indexing the adapter.
        if (itemIndex != -1 && itemIndex <= lastItemIndex && adapter[itemIndex] is TextListItem) {
            outRect.top = dp2pxRoundDown(20f)
            outRect.bottom = dp2pxRoundDown(20f)
        }
    }
}

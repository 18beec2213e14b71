/*
 * Sets item offsets for the editor's RecyclerView. Each child's adapter position is mapped to an
 * item index through KeditorAdapter. For indexes up to lastItemIndex, left and right offsets are
 * zeroed, and only UnSupportedItem views get dp2pxRoundDown(10f) above and below.
 */
package com.kakao.keditor.plugin.unsupport

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.kakao.common.util.dp2pxRoundDown
import com.kakao.keditor.KeditorItem
import com.kakao.keditor.internal.KeditorAdapter

object UnSupportedItemDecorationPolicy : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, recyclerView: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, recyclerView, state)

        // Any adapter other than a KeditorAdapter, including none, throws here, so this decoration
        // only works on the editor's list.
        val adapter = recyclerView.adapter as? KeditorAdapter ?: throw Exception("Missing KeditorAdapter")
        val lastVisibleIndex = adapter.lastItemIndex()

        val viewPosition = recyclerView.getChildAdapterPosition(view)
        val viewIndex = adapter.itemIndexAt(viewPosition)

        when {
            // Index -1 means the position has no item, so the offsets stay as the superclass set
            // them.
            viewIndex == -1 -> return
            viewIndex <= lastVisibleIndex -> {
                outRect.left = 0
                outRect.right = 0
                when (adapter[viewIndex] as KeditorItem) {
                    is UnSupportedItem -> {
                        outRect.top = dp2pxRoundDown(10f)
                        outRect.bottom = dp2pxRoundDown(10f)
                    }
                    else -> {
                        return
                    }
                }
            }
        }
    }
}

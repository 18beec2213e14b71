/*
 * Gives content search items in the editor's RecyclerView the same vertical gap above and below.
 * Each child's adapter position is turned into an item index through KeditorAdapter, and offsets
 * are set only once that item proves to be a ContentSearchItem.
 */
package com.kakao.keditor.plugin.itemspec.contentsearch

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.kakao.common.util.dp2pxRoundDown
import com.kakao.keditor.internal.KeditorAdapter

import unnamed.ExceptionThrower

object ContentSearchItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, recyclerView: RecyclerView, state: RecyclerView.State) {
        // The default call zeroes outRect, so non-matching items keep no gap.
        super.getItemOffsets(outRect, view, recyclerView, state)

        // With no KeditorAdapter the method stops early, returning what
        // ExceptionThrower.exceptionThrowIfDebug returns.
        val keditorAdapter = recyclerView.adapter as? KeditorAdapter
            ?: return ExceptionThrower.exceptionThrowIfDebug("Missing KeditorAdapter")

        val lastItemIndex = keditorAdapter.lastItemIndex()
        val index = keditorAdapter.itemIndexAt(recyclerView.getChildAdapterPosition(view))

        // Index -1 means no matching item; the upper bound keeps keditorAdapter[index] within the
        // item list.
        if (index != -1 &&
            index <= lastItemIndex &&
            keditorAdapter[index] is ContentSearchItem
        ) {
            // Top and bottom both take dp2pxRoundDown of 10f; left and right stay zero.
            outRect.top = 10f.dp2pxRoundDown()
            outRect.bottom = 10f.dp2pxRoundDown()
        }
    }
}

/*
 * Gives code block items in the editor's RecyclerView a fixed vertical gap above and below. For
 * each child view it maps the adapter position to an item index through KeditorAdapter, then
 * checks that item's type before setting offsets.
 */
package com.kakao.keditor.plugin.itemspec.codeblock

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.kakao.common.util.dp2pxRoundDown
import com.kakao.keditor.internal.KeditorAdapter

import unnamed.ExceptionThrower

object CodeBlockItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, recyclerView: RecyclerView, state: RecyclerView.State) {
        // The default call zeroes outRect, so any other item gets no gap.
        super.getItemOffsets(outRect, view, recyclerView, state)

        // Without a KeditorAdapter no offset is set; ExceptionThrower.exceptionThrowIfDebug is
        // called and its result returned.
        val keditorAdapter = recyclerView.adapter as? KeditorAdapter
            ?: return ExceptionThrower.exceptionThrowIfDebug("Missing KeditorAdapter")

        val lastItemIndex = keditorAdapter.lastItemIndex()
        val index = keditorAdapter.itemIndexAt(recyclerView.getChildAdapterPosition(view))

        // -1 means the position has no item index; the upper bound keeps keditorAdapter[index]
        // from reading past the last item.
        if (index != -1 &&
            index <= lastItemIndex &&
            keditorAdapter[index] is CodeBlockItem
        ) {
            // Top and bottom get the same dp2pxRoundDown value of 10f, while left and right stay
            // zero.
            outRect.top = 10f.dp2pxRoundDown()
            outRect.bottom = 10f.dp2pxRoundDown()
        }
    }
}

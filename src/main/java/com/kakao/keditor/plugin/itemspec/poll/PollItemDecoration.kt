/*
 * Adds 10 dp of spacing above and below each RecyclerView row whose editor item is a PollItem.
 * Other rows keep the offsets the superclass set. A RecyclerView whose adapter is not a
 * KeditorAdapter is reported through ExceptionThrower.
 */
package com.kakao.keditor.plugin.itemspec.poll

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.kakao.common.util.dp2pxRoundDown
import com.kakao.keditor.internal.KeditorAdapter

import unnamed.ExceptionThrower

object PollItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, recyclerView: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, recyclerView, state)
        (recyclerView.adapter as? KeditorAdapter)?.let {
            val lastIndex = it.lastItemIndex()
            // The adapter position is turned into an editor item index, which can differ from the
            // row position.
            val itemIndex = it.itemIndexAt(recyclerView.getChildAdapterPosition(view))
            // An index of -1 is skipped, and the upper bound keeps get() from reading past the
            // last item.
            if (itemIndex != -1 && itemIndex <= lastIndex){
                if (it.get(itemIndex) is PollItem) {
                    outRect.top = dp2pxRoundDown(10.toFloat())
                    outRect.bottom = dp2pxRoundDown(10.toFloat())
                }
            }
        } ?: ExceptionThrower.throwException("Missing KeditorAdapter")
    }
}

/*
 * Adds spacing before each RecyclerView item along one axis: on the top for vertical lists and on
 * the left for horizontal ones. The first item gets firstMargin instead of defaultMargin. The last
 * item also gets lastMargin on its trailing edge, so a list with a single item receives both
 * margins.
 */
package com.kakao.tv.player.widget.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

internal class KTVMarginItemDecoration(
    var firstMargin: Int,
    var lastMargin: Int,
    var defaultMargin: Int,
    private val isVertical: Boolean
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        // A view with no adapter position gets no offsets beyond the superclass default.
        val currentPosition = parent.getChildAdapterPosition(view)
        if (currentPosition == RecyclerView.NO_POSITION) {
            return
        }

        if (currentPosition == 0) {
            if (isVertical) {
                outRect.top = firstMargin
            } else {
                outRect.left = firstMargin
            }
        } else {
            if (isVertical) {
                outRect.top = defaultMargin
            } else {
                outRect.left = defaultMargin
            }
        }

        // A missing adapter counts as zero items, which gives -1, and no valid position equals
        // that.
        if (currentPosition == (parent.adapter?.itemCount ?: 0) - 1) {
            if (isVertical) {
                outRect.bottom = lastMargin
            } else {
                outRect.right = lastMargin
            }
        }
    }
}

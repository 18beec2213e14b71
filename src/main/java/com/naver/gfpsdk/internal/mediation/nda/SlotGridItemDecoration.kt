/*
 * Spreads a slot grid's horizontal and vertical spacing over its items as RecyclerView offsets.
 * Each offset depends on the item's span index, span size and span group, and the grid's
 * orientation decides which axis uses spans and which uses groups.
 */
package com.naver.gfpsdk.internal.mediation.nda

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.naver.gfpsdk.internal.Orientation2

internal class SlotGridItemDecoration(private val slotGrid: NativeSlotLayout) :
  RecyclerView.ItemDecoration(),
  NativeSlotListener {

  override fun getItemOffsets(
    outRect: Rect,
    view: View,
    parent: RecyclerView,
    state: RecyclerView.State
  ) {
    // Cleared first, so unbound views, grids without item sizes and other orientations get no
    // offsets.
    outRect.setEmpty()

    val position = parent.getChildAdapterPosition(view)
    if (position == RecyclerView.NO_POSITION) {
      return
    }

    if (slotGrid.itemSizes == null) {
      return
    }

    val h = slotGrid.horizontalSpacing
    val v = slotGrid.verticalSpacing
    val orientation = slotGrid.orientation
    val spanCount = slotGrid.spanCount
    val numberOfGroups = slotGrid.spanGroupCount
    val spanIndex = slotGrid.getSpanIndex(position)
    val spanSize = slotGrid.getSpanSize(position)
    val groupIndex = slotGrid.getSpanGroupIndex(position)

    when (orientation) {
      Orientation2.HORIZONTAL
      -> {
        outRect.apply {
          // Each gap is split between neighbors. With spacing 30 and 3 groups, group 0 gets left 0
          // and right 20, group 1 gets 10 and 10, and group 2 gets 20 and 0, so each adjacent pair
          // adds up to 30.
          left = groupIndex * h / numberOfGroups
          right = h * (numberOfGroups - (groupIndex + 1)) / numberOfGroups
          top = spanIndex * v / spanCount
          bottom = v * (spanCount - (spanIndex + spanSize)) / spanCount
        }
      }
      Orientation2.VERTICAL
      -> {
        outRect.apply {
          left = spanIndex * h / spanCount
          right = h * (spanCount - (spanIndex + spanSize)) / spanCount
          top = groupIndex * v / numberOfGroups
          bottom = v * (numberOfGroups - (groupIndex + 1)) / numberOfGroups
        }
      }
      else -> {}
    }
  }
}

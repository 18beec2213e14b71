package com.kakao.keditor.widget.extention

import androidx.recyclerview.widget.RecyclerView

/**
 * Lets an item hand its view holder to whatever runs the drag.
 */
interface ItemDragListener {
    /**
     * 드래그 시작을 전달합니다.
     * Called when a view is requesting a start of a drag.
     */
    fun onStartDrag(viewHolder: RecyclerView.ViewHolder)
}

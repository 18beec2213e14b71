package com.kakao.kphotopicker

/**
 * Receives the picker lists' clicks: the id of the view that was clicked (the cell, or a control
 * inside it) and the adapter position of its row.
 */
interface ItemClickListener {
    fun click(viewId: Int, position: Int)
}

/*
 * HOTPLY_BOARDS is one shared instance, so setContent replaces the boards that every user of it
 * then reads.
 */
package net.daum.android.cafe.activity.select

import net.daum.android.cafe.model.HotplyBoards

enum class DataType {
    HOTPLY_BOARDS;

    var hotplyBoards: HotplyBoards? = null

    val hotply: HotplyBoards?
        get() = hotplyBoards

    fun setContent(hotplyBoards: HotplyBoards?): DataType {
        this.hotplyBoards = hotplyBoards
        return this
    }
}

/*
 * Four tab constants; get maps a position to a constant by declaration order.
 */
package net.daum.android.cafe.util.setting

enum class OldMyCafeTab {
    CAFE,
    BOARD,
    FRIEND,
    BOOKMARK;

    companion object {
        @JvmStatic
        operator fun get(position: Int) = values()[position]
    }
}

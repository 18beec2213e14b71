/*
 * Enumerates four feed item kinds, with boolean checks for BOARD, FRIEND and KEYWORD.
 */
package net.daum.android.cafe.activity.myfeed.subscribe.entity

enum class FeedItemType {
    KEYWORD, HOTPLE, BOARD, FRIEND;

    fun isBoard(): Boolean {
        return this == BOARD
    }

    fun isFriend(): Boolean {
        return this == FRIEND
    }

    fun isKeyword(): Boolean {
        return this == KEYWORD
    }
}

/*
 * Maps subscription category strings to four types, falling back to BOARD for any category it does
 * not list, and offers predicates for three of them.
 */
package net.daum.android.cafe.activity.myfeed.subscribe.entity

enum class SubscribeType {

    KEYWORD,
    HOTPLE,
    BOARD,
    FRIEND,
    ;

    companion object {

        /**
         * Matching is exact and case-sensitive, so "HOTARTICLE" gives HOTPLE and "USER" gives
         * FRIEND, while a lowercase "keyword" falls through to BOARD.
         */
        fun from(category: String): SubscribeType {
            return when (category) {
                "KEYWORD" -> KEYWORD
                "HOTARTICLE" -> HOTPLE
                "BOARD" -> BOARD
                "USER" -> FRIEND
                else -> BOARD
            }
        }
    }

    fun isKeyword(): Boolean {
        return this == KEYWORD
    }

    fun isBoard(): Boolean {
        return this == BOARD
    }

    fun isFriend(): Boolean {
        return this == FRIEND
    }
}

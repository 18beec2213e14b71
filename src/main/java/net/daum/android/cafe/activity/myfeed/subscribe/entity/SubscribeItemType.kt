/*
 * Parses an entry's type string into an item kind and converts the feed kinds to FeedItemType.
 */
package net.daum.android.cafe.activity.myfeed.subscribe.entity

enum class SubscribeItemType {
    FEED_BOARD, FEED_USER, FEED_KEYWORD, FEED_HOTARTICLE, AD, POPULAR_ARTICLE;

    companion object {
        /**
         * An unknown string falls back to FEED_BOARD instead of failing.
         */
        fun from(type: String): SubscribeItemType {
            return when (type) {
                "BOARD" -> FEED_BOARD
                "USER" -> FEED_USER
                "KEYWORD" -> FEED_KEYWORD
                "HOTARTICLE" -> FEED_HOTARTICLE
                "AD" -> AD
                "POPULAR_ARTICLE" -> POPULAR_ARTICLE
                else -> FEED_BOARD
            }
        }
    }

    /**
     * AD and POPULAR_ARTICLE have no FeedItemType of their own and also map to BOARD.
     */
    fun toFeedItemType() = when (this) {
        FEED_BOARD -> FeedItemType.BOARD
        FEED_USER -> FeedItemType.FRIEND
        FEED_KEYWORD -> FeedItemType.KEYWORD
        FEED_HOTARTICLE -> FeedItemType.HOTPLE
        else -> FeedItemType.BOARD
    }
}

/*
 * Lists the profile tabs in position order, so a position maps to a tab by its ordinal.
 */
package net.daum.android.cafe.activity.profile.entity

enum class ProfileTab {
    ARTICLE,
    COMMENT_ARTICLE,
    FRIEND,
    BLOCK,
    ;

    companion object {
        /**
         * Throws for positions outside 0..3 instead of falling back like ProfileFriendTab.get.
         */
        fun get(position: Int): ProfileTab = ProfileTab.values()[position]

        fun isArticleOrCommentArticle(position: Int): Boolean {
            return position == ARTICLE.ordinal || position == COMMENT_ARTICLE.ordinal
        }
    }
}

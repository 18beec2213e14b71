/*
 * Lists the four result kinds of a content search: board or memo, each split into articles and
 * comments. The ordinal doubles as the adapter's row view type, and getType maps it back.
 */
package net.daum.android.cafe.activity.cafe.search.content.list

enum class SearchType {
    BOARD_ARTICLE, BOARD_COMMENT, MEMO_ARTICLE, MEMO_COMMENT;

    val isBoardArticle: Boolean get() = this == BOARD_ARTICLE
    val isBoardComment: Boolean get() = this == BOARD_COMMENT
    val isMemoArticle: Boolean get() = this == MEMO_ARTICLE
    val isMemoComment: Boolean get() = this == MEMO_COMMENT
    val isNormalBoard: Boolean get() = isBoardArticle || isBoardComment


    companion object {
        fun getType(position: Int): SearchType {
            values().forEach { type ->
                if (type.ordinal == position) return type
            }

            // Any number outside 0 to 3, such as the footer type 4, falls back to BOARD_ARTICLE.
            return BOARD_ARTICLE
        }
    }
}

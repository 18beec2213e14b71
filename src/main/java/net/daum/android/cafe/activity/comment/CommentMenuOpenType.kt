/*
 * Names the screens a comment menu can be opened from, with flags that group them by comment,
 * popular or search origin.
 */
package net.daum.android.cafe.activity.comment

enum class CommentMenuOpenType {
    ARTICLE_VIEW,
    POPULAR_ARTICLE_VIEW,
    SEARCH_ARTICLE_VIEW,
    COMMENT_VIEW,
    POPULAR_COMMENT_VIEW,
    SEARCH_COMMENT_VIEW;

    /**
     * True only for the plain article view, not for its popular or search variants.
     */
    val isArticleView: Boolean
        get() = this == ARTICLE_VIEW

    val isComment: Boolean
        get() = this == COMMENT_VIEW || this == POPULAR_COMMENT_VIEW || this == SEARCH_COMMENT_VIEW

    val isPopular: Boolean
        get() = this == POPULAR_ARTICLE_VIEW || this == POPULAR_COMMENT_VIEW

    val isSearchArticleView: Boolean
        get() = this == SEARCH_ARTICLE_VIEW
}

/*
 * Names the six screens a comment menu can be opened from, and groups them with flags: isPopular
 * covers both popular views and isComment covers all three comment views.
 */
package net.daum.android.cafe.activity.comment.menu

enum class CommentMenuOpenType {
    ARTICLE_VIEW,
    POPULAR_ARTICLE_VIEW,
    SEARCH_ARTICLE_VIEW,
    COMMENT_VIEW,
    POPULAR_COMMENT_VIEW,
    SEARCH_COMMENT_VIEW;

    /**
     * True only for the plain article view; the popular and search article views give false here.
     */
    val isArticleView: Boolean
        get() = this == ARTICLE_VIEW

    val isPopular: Boolean
        get() = this == POPULAR_ARTICLE_VIEW || this == POPULAR_COMMENT_VIEW

    val isComment: Boolean
        get() = this == COMMENT_VIEW || this == POPULAR_COMMENT_VIEW || this == SEARCH_COMMENT_VIEW

    val isSearchArticleView: Boolean
        get() = this == SEARCH_ARTICLE_VIEW
}

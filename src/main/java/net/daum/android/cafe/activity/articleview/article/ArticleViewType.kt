package net.daum.android.cafe.activity.articleview.article

import net.daum.android.cafe.activity.comment.menu.CommentMenuOpenType
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.model.Board
import net.daum.android.cafe.util.BoardType
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationBarTemplate

/**
 * Where an article screen was opened from: a cafe board, the popular articles, the open search,
 * or the favourite cafes' articles. It picks the tracking section and page, the share button's
 * layer and how the comment menu opens.
 */
enum class ArticleViewType(
    val page: Page,
    val pageForTab: Page,
    val layerShareBtn: Layer,
    val commentMenuOpenType: CommentMenuOpenType,
) {
    NORMAL(Page.article_view, Page.article_view_tab, Layer.article_share_btn_4, CommentMenuOpenType.ARTICLE_VIEW),
    POPULAR(Page.hot_article_view, Page.hot_article_view, Layer.article_share_btn_2, CommentMenuOpenType.POPULAR_ARTICLE_VIEW),
    OPEN_SEARCH(Page.search_article_view, Page.search_article_view, Layer.article_share_btn_3, CommentMenuOpenType.SEARCH_ARTICLE_VIEW),
    CAFE_FAVORITE_ARTICLE(Page.article_view, Page.article_view_tab, Layer.article_share_btn_4, CommentMenuOpenType.ARTICLE_VIEW),
    ;

    /**
     * The board type the article's meta is given (ArticleMeta.getArticleReference reads it): a
     * cafe board's article keeps the meta's default "".
     */
    val boardType: String
        get() = when (this) {
            NORMAL -> ""
            POPULAR -> BoardType.POPULAR
            OPEN_SEARCH -> BoardType.OPENSEARCH
            CAFE_FAVORITE_ARTICLE -> "CAFEFAVORITEARTICLE"
        }

    /** The article screen's top bar. */
    val navigationBarTemplate: NavigationBarTemplate
        get() = when (this) {
            POPULAR -> NavigationBarTemplate.POPULAR_ARTICLE_VIEW
            OPEN_SEARCH -> NavigationBarTemplate.OPEN_SEARCH_ARTICLE
            NORMAL, CAFE_FAVORITE_ARTICLE -> NavigationBarTemplate.ARTICLE
        }

    val isPopular: Boolean
        get() = this == POPULAR

    val isSearch: Boolean
        get() = this == OPEN_SEARCH

    /**
     * Articles of a cafe board are tracked under the board's section; popular and search articles
     * under the top section.
     */
    fun section(board: Board?): Section = when (this) {
        POPULAR, OPEN_SEARCH -> Section.top
        NORMAL, CAFE_FAVORITE_ARTICLE -> Section.getSectionByBoard(board)
    }
}

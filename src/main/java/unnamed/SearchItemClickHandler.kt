/*
 * Logs clicks on the cafe search screen through CafeTiaraLogger. Each method sends one click event
 * with section cafe, page cafe_search and a layer that identifies the clicked element. The class
 * holds no state, so its methods are independent and may be called in any order. Only the search
 * button and history item methods also send a keyword and a search type.
 */
package unnamed

import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.SearchType
import net.daum.android.cafe.external.tiara.Section

class SearchItemClickHandler {

    fun clickKeywordNoti() {
        CafeTiaraLogger.click(
            section = Section.cafe,
            page = Page.cafe_search,
            layer = Layer.keyword
        )
    }

    /**
     * This uses layer keyword_btn rather than keyword, which separates the empty-view entry point
     * from the regular one.
     */
    fun clickKeywordNotiEmptyView() {
        CafeTiaraLogger.click(
            section = Section.cafe,
            page = Page.cafe_search,
            layer = Layer.keyword_btn
        )
    }


    fun clickArticleItem() {
        CafeTiaraLogger.click(
            section = Section.cafe,
            page = Page.cafe_search,
            layer = Layer.search_article_title
        )
    }

    fun clickArticleCommentItem() {
        CafeTiaraLogger.click(
            section = Section.cafe,
            page = Page.cafe_search,
            layer = Layer.comment_view_btn_5
        )
    }

    fun clickMemoArticleItem() {
        CafeTiaraLogger.click(
            section = Section.cafe,
            page = Page.cafe_search,
            layer = Layer.search_memo
        )
    }

    /**
     * This sends the same layer, search_memo_comment, as clickMemoCommentItem, so the two clicks
     * produce identical events.
     */
    fun clickMemoArticleCommentItem() {
        CafeTiaraLogger.click(
            section = Section.cafe,
            page = Page.cafe_search,
            layer = Layer.search_memo_comment
        )
    }

    fun clickCommentItem() {
        CafeTiaraLogger.click(
            section = Section.cafe,
            page = Page.cafe_search,
            layer = Layer.search_comment
        )
    }

    fun clickMemoCommentItem() {
        CafeTiaraLogger.click(
            section = Section.cafe,
            page = Page.cafe_search,
            layer = Layer.search_memo_comment
        )
    }

    /**
     * SearchType.btn marks a search started by the button, while clickHistoryItem sends
     * SearchType.recent for the same keyword field.
     */
    fun clickSearchButton(keyword: String) {
        CafeTiaraLogger.click(
            section = Section.cafe,
            page = Page.cafe_search,
            layer = Layer.search_btn,
            keyword = keyword,
            searchType = SearchType.btn
        )
    }

    fun clickDetailSearch() {
        CafeTiaraLogger.click(
            section = Section.cafe,
            page = Page.cafe_search,
            layer = Layer.detail_search_btn
        )
    }


    fun clickHistoryItem(keyword: String) {
        CafeTiaraLogger.click(
            section = Section.cafe,
            page = Page.cafe_search,
            layer = Layer.search_recent,
            keyword = keyword,
            searchType = SearchType.recent
        )
    }

    /**
     * Each result tab has its own range layer: memo, article, comment and memo comment.
     */
    fun clickMemoRangeOption() {
        CafeTiaraLogger.click(
            section = Section.cafe,
            page = Page.cafe_search,
            layer = Layer.memo_range_option
        )
    }

    fun clickRangeOption() {
        CafeTiaraLogger.click(
            section = Section.cafe,
            page = Page.cafe_search,
            layer = Layer.article_range_option
        )
    }

    /**
     * Sort clicks use the article_sorting_option_2 layer here and comment_sorting_option_2 for
     * comments.
     */
    fun clickSortOption() {
        CafeTiaraLogger.click(
            section = Section.cafe,
            page = Page.cafe_search,
            layer = Layer.article_sorting_option_2
        )
    }

    fun clickCommentRangeOption() {
        CafeTiaraLogger.click(
            section = Section.cafe,
            page = Page.cafe_search,
            layer = Layer.comment_range_option
        )
    }

    fun clickCommentSortOption() {
        CafeTiaraLogger.click(
            section = Section.cafe,
            page = Page.cafe_search,
            layer = Layer.comment_sorting_option_2
        )
    }

    fun clickMemoCommentRangeOption() {
        CafeTiaraLogger.click(
            section = Section.cafe,
            page = Page.cafe_search,
            layer = Layer.memo_comment_range_option
        )
    }

}

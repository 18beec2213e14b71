/*
 * Sends click statistics for the cafe search screen. Each method calls TiaraUtil.click with the
 * stored context, the same first two strings and a third string that names the screen area and the
 * item tapped. The area is "search_area" for the search input, history, tabs and keyword notice,
 * and "result_area" for options and result items.
 */
package net.daum.android.cafe.activity.cafe.search;

import android.content.Context;

import net.daum.android.cafe.util.TiaraUtil;

public class SearchContentsClickCode {
    /**
     * Every call passes this context to TiaraUtil.click.
     */
    private Context context;

    public SearchContentsClickCode(Context context) {
        this.context = context;
    }

    /**
     * The search-input clicks share the "search_area" prefix: search button, recent history, post
     * and comment tabs, and keyword notice.
     */
    public void clickSearchButton() {
        TiaraUtil.click(context, "CAFE|SEARCH_CAFE", "SEARCH_BOARD", "search_area search_btn");
    }

    public void clickHistoryItem() {
        TiaraUtil.click(context, "CAFE|SEARCH_CAFE", "SEARCH_BOARD", "search_area search_recent");
    }

    public void clickArticleTab() {
        TiaraUtil.click(context, "CAFE|SEARCH_CAFE", "SEARCH_BOARD", "search_area post_tab");
    }

    public void clickCommentTab() {
        TiaraUtil.click(context, "CAFE|SEARCH_CAFE", "SEARCH_BOARD", "search_area comment_tab");
    }

    public void clickKeywordNoti() {
        TiaraUtil.click(context, "CAFE|SEARCH_CAFE", "SEARCH_BOARD", "search_area keyword");
    }

    /**
     * Result-list clicks use the "result_area" prefix for range and sort options, posts, the
     * comment-view button and comment results.
     */
    public void clickRangeOption() {
        TiaraUtil.click(context, "CAFE|SEARCH_CAFE", "SEARCH_BOARD", "result_area range_option");
    }

    public void clickSortOption() {
        TiaraUtil.click(context, "CAFE|SEARCH_CAFE", "SEARCH_BOARD", "result_area sorting_option");
    }

    public void clickArticleItem() {
        TiaraUtil.click(context, "CAFE|SEARCH_CAFE", "SEARCH_BOARD", "result_area result_post");
    }

    public void clickArticleCommentItem() {
        TiaraUtil.click(context, "CAFE|SEARCH_CAFE", "SEARCH_BOARD", "result_area comment_view_btn");
    }

    public void clickCommentItem() {
        TiaraUtil.click(context, "CAFE|SEARCH_CAFE", "SEARCH_BOARD", "result_area result_comment");
    }

    /**
     * The memo variants mirror the result-list events, with a "memo_" prefix on the item name.
     */
    public void clickMemoRangeOption() {
        TiaraUtil.click(context, "CAFE|SEARCH_CAFE", "SEARCH_BOARD", "result_area memo_range_option");
    }

    public void clickMemoArticleItem() {
        TiaraUtil.click(context, "CAFE|SEARCH_CAFE", "SEARCH_BOARD", "result_area memo_result_post");
    }

    public void clickMemoArticleCommentItem() {
        TiaraUtil.click(context, "CAFE|SEARCH_CAFE", "SEARCH_BOARD", "result_area memo_comment_view_btn");
    }

    public void clickMemoCommentItem() {
        TiaraUtil.click(context, "CAFE|SEARCH_CAFE", "SEARCH_BOARD", "result_area memo_result_comment");
    }

    /**
     * The keyword button in the empty view is logged as a result-area click, not as the
     * search-area keyword notice.
     */
    public void clickKeywordNotiEmptyView() {
        TiaraUtil.click(context, "CAFE|SEARCH_CAFE", "SEARCH_BOARD", "result_area keyword_btn");
    }
}

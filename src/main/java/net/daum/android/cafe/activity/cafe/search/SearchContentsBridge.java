/*
 * Callback interface that search content pieces use to ask their host to run or fill in a query,
 * expand or close views, show error or result states, and open articles, comments or keyword
 * notices.
 */
package net.daum.android.cafe.activity.cafe.search;

import net.daum.android.cafe.model.Article;

public interface SearchContentsBridge {
    void selectSearchQuery(String query);

    void requestSearch(String query);

    void checkHeaderViewExpandForce();

    void expandHeaderView();

    void closeSearchFragment();

    void displayErrorLayout(boolean show);

    void requestGoArticle(Article article);

    /**
     * There are separate entry points for opening comments from an article result and from a
     * comment result.
     */
    void requestGoCommentFromArticle(Article article);

    void requestGoComment(Article article);

    void updateResultViewBottomPadding();

    void showDetailedSearchTooltip();

    void displayStateSearchResult(boolean show);

    void requestGoKeywordNotice();

    void requestResultViewInnerSearch();
}

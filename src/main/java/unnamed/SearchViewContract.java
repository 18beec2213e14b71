/*
 * Callbacks a search screen's view implements. They toggle the error and result layouts and start
 * searches. They also request navigation to articles, comments or keyword notices, manage the
 * header and tooltip, and close the fragment.
 */
package unnamed;

import net.daum.android.cafe.model.Article;

public interface SearchViewContract {

    void displayErrorLayout(boolean isDisplay);

    void requestResultViewInnerSearch();

    void requestSearch(String keyword);

    void displayStateSearchResult(boolean isDisplay);

    void selectSearchQuery(String keyword);

    void requestGoKeywordNotice();

    void closeSearchFragment();

    void updateResultViewBottomPadding();
    void requestGoCommentFromArticle(Article article);

    void showDetailedSearchTooltip();

    void requestGoArticle(Article article);

    void checkHeaderViewExpandForce();

    void requestGoComment(Article article);
    void expandHeaderView();
}

/*
 * Operations a search result screen exposes: progress, error, empty and result layouts, the
 * current query and head-content selection, the first page through updateData and later pages
 * through updateMoreData, retry mode for the load-more row, advertisements at a position, and
 * bottom padding. setPresenter connects it to a FullArticleView.
 */
package unnamed;

import net.daum.android.cafe.activity.cafe.search.SelectedBoardState;
import net.daum.android.cafe.model.Articles;
import net.daum.android.cafe.model.advertisement.Advertisement;
import net.daum.android.cafe.model.search.SearchArticleEntity;

public interface SearchResultView2 {
    void displayErrorLayout(boolean show);

    void displayProgress(boolean show);

    SearchArticleEntity getSearchArticleEntity();

    void initDefaultParams(SelectedBoardState state);

    boolean isSearchTabArticle();

    void setCurrentQuery(String query);

    void setMoreItemRetryMode();

    void setPresenter(FullArticleView presenter);

    void setSelectedHeadCont(String headCont, String headContName);

    void showEmptyResultLayout(String query, int resultType);

    void showSearchResultLayout(boolean show);

    void updateAdvertisementView(Advertisement advertisement, int position);

    void updateBottomPadding();

    void updateData(Articles articles, String query, int page);

    void updateMoreData(Articles articles, int page);

    void updateResultViewBottomPadding(int padding);
}

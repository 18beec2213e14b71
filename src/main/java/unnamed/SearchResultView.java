/*
 * Contract for a view that shows article search results. A presenter can fill the first page with
 * updateData, append further pages with updateMoreData and show an empty layout for a keyword. It
 * can also switch the load-more item into retry mode and push advertisement data. hasResult tells
 * it whether results already exist for a given keyword and board selection.
 */
package unnamed;

import net.daum.android.cafe.activity.cafe.search.content.list.SearchType;
import net.daum.android.cafe.activity.cafe.search.SelectedBoardState;
import net.daum.android.cafe.model.Articles;
import net.daum.android.cafe.model.advertisement.Advertisement;
import net.daum.android.cafe.model.search.SearchArticleEntity;

public interface SearchResultView {
    SearchArticleEntity getSearchArticleEntity();

    boolean hasResult(String keyword, SelectedBoardState selectedBoardState);

    void resultEmptyViewBottomPadding(int height);

    void setDefaultParamsWith(SearchType searchType, SelectedBoardState selectedBoardState);

    void setHeadContOnce(SearchType searchType, String headCont, String sortType);

    void setMoreItemRetryMode();

    void showEmptyResultLayout(String keyword);

    void updateAdvertisementData(Advertisement advertisement);

    void updateData(Articles articles, String keyword);

    void updateMoreData(Articles articles);
}

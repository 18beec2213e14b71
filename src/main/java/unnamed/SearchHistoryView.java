/*
 * View contract for the search-history screen. It takes a presenter through setPresenter and
 * exposes operations to show or hide the history layout and reset button, fill, reset or trim
 * entries, show a toast and start a search.
 */
package unnamed;

import java.util.List;

import net.daum.android.cafe.model.SearchHistory;

public interface SearchHistoryView {

    void displayHistoryLayout(boolean displayLayout);

    void displayHistoryResetButton(boolean watingForResponse);

    boolean historyLayoutIsShowing();

    void initHistoryView(boolean useRecentSearch);

    void removeHistoryItem(String query);

    void resetHistory();

    void setHistories(List<SearchHistory> histories);

    void setPresenter(SearchHistoryPresenter presenter);

    void setlayoutTopMargin(int topMargin);

    void showSearchHistoryOff();

    void showToast(String message);

    void startSearch(String query);
}

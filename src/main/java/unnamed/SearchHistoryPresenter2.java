/*
 * Presenter that keeps search history in a repository and shows it in a view, gated by the search
 * history flag in AppSettings. init tells the view whether history is on, then either loads the
 * history or shows the off state. Adding and loading go through SearchHistoryCallback objects of
 * kinds 1 and 0. The removal methods update the view from a callback the repository invokes.
 */
package unnamed;

import kotlin.Unit;

import net.daum.android.cafe.util.setting.AppSettings;

public final class SearchHistoryPresenter2 implements SearchHistoryPresenter {
    public static final int $stable = 0;
    public final SearchHistoryRepository repository;
    public final SearchHistoryView view;

    @Override
    public void addSearchHistory(String query) {
        SearchHistoryCallback callback;
        // Throws NullPointerException on a null query before anything else runs.
        query.getClass();
        // With history turned off, the query is not stored.
        if (AppSettings.isUsingSearchHistory()) {
            callback = new SearchHistoryCallback(this, 1);
            this.repository.addRecentSearchHistory(query, callback);
        }
    }

    @Override
    public void getSearchHistory() {
        SearchHistoryCallback callback;
        callback = new SearchHistoryCallback(this, 0);
        this.repository.getRecentSearchHistory(callback);
    }

    @Override
    public void init() {
        boolean usingSearchHistory = AppSettings.isUsingSearchHistory();
        this.view.initHistoryView(usingSearchHistory);
        if (usingSearchHistory) {
            getSearchHistory();
            return;
        }
        SearchHistoryView searchHistoryView = this.view;
        searchHistoryView.showSearchHistoryOff();
    }

    @Override
    public void removeAllHistory() {
        // Once the repository has removed every entry, the view empties its list.
        this.repository.removeAllSearchHistory(() -> {
            this.view.resetHistory();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void removeSearchHistory(String query) {
        query.getClass();
        // The key is captured so the callback can remove that entry from the view.
        this.repository.removeSearchHistory(query, () -> {
            this.view.removeHistoryItem(query);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void setUseSearchHistory(boolean use) {
        // Only the stored setting changes, and nothing in this method updates the view.
        AppSettings.setUsingSearchHistory(use);
    }

    public SearchHistoryPresenter2(SearchHistoryView searchHistoryView, SearchHistoryRepository searchHistoryRepository) {
        // Null arguments fail here with NullPointerException before any field is set.
        searchHistoryView.getClass();
        searchHistoryRepository.getClass();
        this.view = searchHistoryView;
        this.repository = searchHistoryRepository;
    }
}

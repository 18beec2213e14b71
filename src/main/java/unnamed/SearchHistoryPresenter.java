package unnamed;

/**
 * Presenter side of the search history: loads, adds and removes recent queries and keeps the
 * history on/off setting.
 */
public interface SearchHistoryPresenter {
    void init();

    void getSearchHistory();

    void addSearchHistory(String query);

    void removeSearchHistory(String query);

    void removeAllHistory();

    void setUseSearchHistory(boolean useSearchHistory);
}

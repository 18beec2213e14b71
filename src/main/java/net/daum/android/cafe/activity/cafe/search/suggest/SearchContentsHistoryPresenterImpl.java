/*
 * Connects the history View and Interactor and gates saving on the user's search-history setting.
 * init reads the setting and then either loads the history list or shows the off state. Adding an
 * entry reloads the whole list once it is stored, while removals update the view in place.
 */
package net.daum.android.cafe.activity.cafe.search.suggest;

import net.daum.android.cafe.util.setting.SettingManager;

public class SearchContentsHistoryPresenterImpl implements SearchContentsHistoryContract.Presenter {
    private final SettingManager settingManager;
    private final SearchContentsHistoryContract.Interactor interactor;
    private final SearchContentsHistoryContract.View view;

    public SearchContentsHistoryPresenterImpl(SearchContentsHistoryContract.View view, SearchContentsHistoryContract.Interactor interactor, SettingManager settingManager) {
        this.view = view;
        this.settingManager = settingManager;
        this.interactor = interactor;
    }

    @Override
    public void init() {
        // The setting is read once, and the view is set up for that mode before any data is
        // requested.
        boolean useSearchHistory = settingManager.isUsingSearchHistory();
        view.initHistoryView(useSearchHistory);
        // When history is off, nothing is loaded and the view gets only the off state.
        if (useSearchHistory) {
            getSearchHistory();
        } else {
            view.showSearchHistoryOff();
        }
    }

    @Override
    public void getSearchHistory() {
        interactor.getRecentSearchHistory(view::setHistories);
    }

    @Override
    public void addSearchHistory(String text) {
        // The setting is checked again on each add, so turning history off stops new entries from
        // being saved. The list is reloaded whatever the Boolean result is.
        if (settingManager.isUsingSearchHistory()) {
            interactor.addRecentSearchHistory(text, result -> getSearchHistory());
        }
    }

    @Override
    public void removeSearchHistory(int position) {
        // The callback ignores the Integer it receives and removes the row at the position the
        // caller passed in.
        interactor.removeSearchHistory(position, integer -> view.removeHistoryItem(position));
    }

    @Override
    public void removeAllHistory() {
        interactor.removeAllSearchHistory(integer -> view.resetHistory());
    }

    @Override
    public void setUseSearchHistory(boolean useSearchHistory) {
        // Only saves the preference; it neither reloads nor hides the list, so callers must
        // refresh the view themselves.
        settingManager.setUsingSearchHistory(useSearchHistory);
    }
}

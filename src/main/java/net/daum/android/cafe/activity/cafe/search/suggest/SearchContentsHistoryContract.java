/*
 * Defines the View, Presenter and Interactor for the recent-search-history panel of the content
 * search. The Presenter reads the history on/off setting and moves history data from the
 * Interactor to the View. Every Interactor operation reports back through an RxJava Action1
 * callback instead of a return value.
 */
package net.daum.android.cafe.activity.cafe.search.suggest;

import java.util.List;

import net.daum.android.cafe.model.SearchHistory;

import rx.functions.Action1;

public interface SearchContentsHistoryContract {
    interface View {
        /**
         * The flag tells the view whether history is turned on, and it picks its layout from that.
         */
        void initHistoryView(boolean SearchHistoryStyle);

        void showToast(String message);

        void removeHistoryItem(int position);

        void displayHistoryLayout(boolean display);

        void displayHistoryResetButton(boolean display);

        void setlayoutTopMargin(int topMargin);

        boolean historyLayoutIsShowing();

        void setHistories(List<SearchHistory> histories);

        void setPresenter(Presenter presenter);

        void resetHistory();

        void startSearch(String text);

        void showSearchHistoryOff();
    }

    interface Presenter {
        void init();

        void getSearchHistory();

        void addSearchHistory(String text);

        void removeSearchHistory(int position);

        void removeAllHistory();

        void setUseSearchHistory(boolean useSearchHistory);
    }

    /**
     * Each method is asynchronous; the Presenter does its follow-up work, such as reloading or
     * updating the view, inside the passed callback.
     */
    interface Interactor {
        void getRecentSearchHistory(Action1<List<SearchHistory>> getRecentResult);

        void addRecentSearchHistory(String query, Action1<Boolean> addResult);

        /**
         * Removal is by list position, and the Integer result is passed to the callback.
         */
        void removeSearchHistory(int position, Action1<Integer> removeResult);

        void removeAllSearchHistory(Action1<Integer> removeResult);
    }
}

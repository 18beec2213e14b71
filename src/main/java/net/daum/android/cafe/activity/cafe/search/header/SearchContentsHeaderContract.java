/*
 * Defines the three roles of the board-selector header above the cafe content search: a View, a
 * Presenter and an Interactor. The Presenter drives the View's popups, text and layout state. The
 * Interactor holds the current group code and board and loads the board list asynchronously for
 * the Presenter.
 */
package net.daum.android.cafe.activity.cafe.search.header;

import java.util.List;

import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.util.function.Consumer;

import rx.SingleSubscriber;

public interface SearchContentsHeaderContract {
    /**
     * UI side: the Presenter asks it to close the search, change the app bar and keyboard, show
     * the board popup, and report measured heights.
     */
    interface View {
        void closeSearchFragment();

        void expandAppbar();

        void hideKeyboard();

        void showBoardListPopup(List<Board> boards);

        int getMeasuredHeaderViewHeight();

        void expandWhenListTouchUp();

        void setLayoutStateSearchResult(boolean isSearchResult);

        void setInputText(String text);

        void setSelectorText(Board board);

        void clearViewOnBackPressed();

        void toggleHeaderWhenShowErrorLayout(boolean show);

        void requestQuery(Consumer<String> query);

        int getAppbarHeight();

        void showKeywordNotiTooltipIfNeed();

        void setPresenter(Presenter presenter);
    }

    /**
     * Handles board selection and the selector label, and has the Interactor load the list behind
     * the board popup.
     */
    interface Presenter {
        void setSelectedBoard(Board selectedBoard);

        void loadBoardList();

        void showBoardSelectDialog();

        void initBoardSelectorText();
    }

    /**
     * Keeps the selected group code and board as state and fetches that group's boards.
     */
    interface Interactor {
        String getGrpcode();

        void setDefaultData(String grpcode, Board board);

        void setGrpcode(String grpcode);

        Board getBoard();

        String getFldid();

        boolean isGuest();

        void setBoard(Board board);

        /**
         * The result reaches the subscriber asynchronously, not as a return value, so callers must
         * react inside the subscriber.
         */
        void getBoards(SingleSubscriber<List<Board>> subscriber);
    }
}

/*
 * Pairs the View and Presenter roles of the comment finder. The view owns the search bar and the
 * move bar, and it forwards user actions to the presenter. The presenter runs searches and steps
 * through results, then calls back into the view to show or hide bars, update the index and show
 * toasts.
 */
package net.daum.android.cafe.activity.comment.commentfind;

import net.daum.android.cafe.model.ArticleInfo;

public interface CommentFindContract {

    interface View {
        void showBar();

        void hideBar();

        /**
         * Implementations hide the bar before running the callback.
         */
        void hideBarAfter(Runnable runnable);

        void displayMoveBar(boolean display);

        void foldKeyboard();

        void requestFocusToEditBox();

        void setPresenter(Presenter presenter);

        void updateIndexView(int currentIndex, int total);

        void setTiaraSection(String section);

        boolean isShowing();

        void showToast(int resourceId);

        void showToast(String text);
    }

    interface Presenter {

        void setArticleInfo(ArticleInfo articleInfo);

        void setLastCommentPosition(int position);

        void findPrev();

        void findNext();

        void setHighlightForPreviousSearchQuery();

        void requestFocusToEditBoxWhenNoSearchResult();

        void searchPositionShift(int position);

        /**
         * The view passes the trimmed query, the mine flag and a callback that hides the keyboard
         * and reveals the move bar.
         */
        void requestSearch(String query, boolean check, Runnable runnable);

        void resetSearchViews();

    }
}

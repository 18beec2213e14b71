/*
 * Defines both sides of a board's article list screen. The View takes display commands and page
 * data. The Presenter takes user actions and drives loading and navigation. onUpdateData carries a
 * fresh list and onUpdateMoreData carries a page to append.
 */
package net.daum.android.cafe.activity.cafe.articlelist;

import android.app.Activity;

import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Articles;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.util.function.Consumer;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

public interface ArticleListContract {

    interface View {
        void initialize(Board board);

        void hideTabbar();

        void showTabbar();

        void scrollToTop();

        void showErrorLayout(ErrorLayoutType errorLayoutType);

        void hideErrorLayout();

        void onUpdateData(Articles articles);

        void onUpdateMoreData(Articles articles);

        /**
         * The presenter passes false when paging has reached its end, either after an empty page
         * or after a specific server result code.
         */
        void setHasMore(boolean hasMore);

        void showMoreRetry();

        void endLoading();

        void alertNeedJoin();

        void keywordNotice(String section, String page);

        void keywordNoticeOnly(String section, String page);

        void tiaraArticleListPageView(String grpcode, String fldid, boolean isMemo);
    }

    interface Presenter {

        void startJoin(Activity activity);

        void startWrite(Activity activity);

        void requestSearch(String keyword);

        void startProfile(Article article);

        void startAlbumArticle(Article article);

        void updateHeadCont(String headContent, String sortType);

        void startProcess();

        void load();

        void loadMore();

        void updateBoard(Board board);

        void startKeywordNotice(boolean keywordOnly, String section, String page);

        void startKeywordNotiSetting();

        void clickKeywordNotice();

        void startHotplaceNotiSetting();

        /**
         * Hands the current board to the callback rather than returning it. The board may still be
         * null until one has been passed in or fetched.
         */
        void getBoardInfoForTiara(Consumer<Board> useFunctionWithBoard);
    }
}

/*
 * Defines the contract between the content-search presenter, its data interactor and the views.
 * The presenter asks the view for the current tab's search parameters, fills them in and hands
 * them to the interactor. The interactor's onNext and onError callbacks then carry results back to
 * the view. The parent view routes each update to one tab's child view by an int search type,
 * while the child view methods act on a single tab.
 */
package net.daum.android.cafe.activity.cafe.search.content;

import net.daum.android.cafe.activity.cafe.search.content.list.SearchType;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Articles;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.search.SearchArticleEntity;
import net.daum.android.cafe.util.function.Consumer;

import rx.functions.Action1;

public interface SearchContentsContract {
    /**
     * Each method starts one request built from the given entity, reporting results through onNext
     * and failures through onError.
     */
    interface Interactor {
        void getArticlesFromCafe(SearchArticleEntity searchArticleEntity, Action1<Articles> onNext, Action1<Throwable> onError);

        void getArticlesFromBoard(SearchArticleEntity searchArticleEntity, Action1<Articles> onNext, Action1<Throwable> onError);

        void getArticlesFromComment(SearchArticleEntity searchArticleEntity, Action1<Articles> onNext, Action1<Throwable> onError);

        void getCommentsFromMemoBoard(SearchArticleEntity searchArticleEntity, Action1<Articles> onNext, Action1<Throwable> onError);

        void getArticlesFromMemoBoard(SearchArticleEntity searchArticleEntity, Action1<Articles> onNext, Action1<Throwable> onError);
    }

    interface View {
        void setPresenter(Presenter presenter);

        void showSearchResultLayout(boolean show);

        void updateResultViewBottomPadding(int bottomPadding);

        boolean isSearchTabArticle();

        SearchArticleEntity getSearchArticleEntity();

        void initDefaultParams(Board currentBoard);

        /**
         * search_type picks which tab's result view receives the data, as it does in the other
         * methods that take it.
         */
        void updateData(Articles articles, String query, int search_type);

        void updateMoreData(Articles articles, int search_type);

        void displayErrorLayout(boolean error);

        void displayProgress(boolean show);

        void showEmptyResultLayout(String query, int search_type);

        void setMoreItemRetryMode();

        void setSelectedHeadCont(String headCont, String sortOption);

        void updateBottomPadding();
    }


    interface ChildView {
        SearchArticleEntity getSearchArticleEntity();

        void setDefaultParamsWith(SearchType searchType, Board currentBoard);

        void setHeadContOnce(SearchType searchType, String selectedHeadCont, String sortOption);

        void updateData(Articles articles, String query);

        void updateMoreData(Articles articles);

        void showEmptyResultLayout(String query);

        void setMoreItemRetryMode();

        /**
         * Reports whether this view already holds results for the given query and board.
         */
        boolean hasResult(String query, Board currentBoard);

        void resultEmptyViewBottomPadding(int bottomPadding);
    }

    interface Presenter {
        void startSearchFromHeader(String grpcode, Board board, String query);

        void initDefaultParams();

        void requestInnerSearch();

        void makeFullArticle(Article article, Consumer<Article> startArticle);

    }
}

/*
 * Drives one content search: it stores the cafe code, board and query, fills in the current tab's
 * parameter entity and picks an interactor call by tab, board kind and whether a board is set.
 * Four reusable listener objects receive the outcomes. Before each request they are told whether
 * it loads a further page, which decides between replacing the list, appending to it, or switching
 * to retry mode on failure. Successful responses also keep the cafe info and search context that
 * makeFullArticle later attaches to an opened article.
 */
package net.daum.android.cafe.activity.cafe.search.content;

import java.net.ConnectException;
import java.net.UnknownHostException;

import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Articles;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.CafeInfo;
import net.daum.android.cafe.model.search.SearchArticleEntity;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.function.Consumer;

import rx.functions.Action1;

public class SearchContentsPresenterImpl implements SearchContentsContract.Presenter {

    private final SearchContentsContract.View searchView;
    private final SearchContentsContract.Interactor searchInteractor;

    /**
     * These listeners are shared across requests, so their moreLoading flags hold whatever the
     * latest requestInnerSearch call set.
     */
    private SearchSuccessListener successListener = new SearchSuccessListener();
    private SearchCommentSuccessListener commentSuccessListener = new SearchCommentSuccessListener();
    private SearchErrorListener errorListener = new SearchErrorListener();
    private SearchCommentErrorListener commentErrorListener = new SearchCommentErrorListener();
    private String grpcode;
    private Board board;
    private String query;
    private String searchCtx;
    private CafeInfo cafeInfo;

    public SearchContentsPresenterImpl(SearchContentsContract.View searchView, SearchContentsContract.Interactor searchInteractor) {
        this.searchView = searchView;
        this.searchInteractor = searchInteractor;
    }

    @Override
    public void startSearchFromHeader(String grpcode, Board board, String query) {
        this.grpcode = grpcode;
        this.board = board;
        this.query = query;
        initDefaultParams();
        requestInnerSearch();
    }

    @Override
    public void initDefaultParams() {
        searchView.initDefaultParams(board);
    }


    @Override
    public void requestInnerSearch() {
        searchView.updateBottomPadding();

        // The current tab's result view may not be attached yet; there is nothing to search then.
        SearchArticleEntity searchArticleEntity = searchView.getSearchArticleEntity();
        if (searchArticleEntity == null) {
            return;
        }
        searchArticleEntity.setGrpcode(grpcode);
        searchArticleEntity.setFldid(getFldid());
        searchArticleEntity.setQuery(query);
        // For the cmtContent and cmtNicknameNgram types with an empty board id, the id is replaced
        // by an empty string, so it is sent as that value whatever empty form came from the board.
        if (isAllBoardCommentSearch(searchArticleEntity)) {
            searchArticleEntity.setFldid("");
        }

        boolean moreLoading = searchArticleEntity.isMoreLoading();

        // Set before dispatch so that whichever listener pair receives this request's callbacks
        // knows whether it is a further page.
        successListener.setMoreLoading(moreLoading);
        commentSuccessListener.setMoreLoading(moreLoading);
        errorListener.setMoreLoading(moreLoading);
        commentErrorListener.setMoreLoading(moreLoading);

        // Only a first-page search shows the full-screen progress, and the success and error
        // listeners hide it again on that path.
        if (!moreLoading) {
            searchView.displayProgress(true);
        }

        if (searchView.isSearchTabArticle()) {
            requestSearchArticleApi(searchArticleEntity);
        } else {
            requestSearchCommentApi(searchArticleEntity);
        }
    }

    /**
     * True when the search type is cmtContent or cmtNicknameNgram and no board id is set.
     */
    private boolean isAllBoardCommentSearch(SearchArticleEntity searchArticleEntity) {
        return ("cmtContent".equals(searchArticleEntity.getSearchType()) ||
                "cmtNicknameNgram".equals(searchArticleEntity.getSearchType()))
                && CafeStringUtil.isEmpty(searchArticleEntity.getFldid());
    }

    private String getFldid() {
        return board != null ? board.getFldid() : "";
    }


    private void requestSearchArticleApi(SearchArticleEntity searchArticleEntity) {
        // A non-empty board id means board is set, because getFldid returns an empty string when
        // board is null, so board can be dereferenced below.
        if (CafeStringUtil.isEmpty(searchArticleEntity.getFldid())) {
            searchInteractor.getArticlesFromCafe(searchArticleEntity, successListener, errorListener);
        } else {
            if (board.isMemoBoard()) {
                searchInteractor.getArticlesFromMemoBoard(searchArticleEntity, successListener, errorListener);
            } else {
                searchInteractor.getArticlesFromBoard(searchArticleEntity, successListener, errorListener);
            }

        }
    }


    private void requestSearchCommentApi(SearchArticleEntity searchArticleEntity) {
        // Without a board, or on an ordinary board, the comment endpoint is used, and its board id
        // may be empty after isAllBoardCommentSearch.
        if (board != null && board.isMemoBoard()) {
            searchInteractor.getCommentsFromMemoBoard(searchArticleEntity, commentSuccessListener, commentErrorListener);
        } else {
            searchInteractor.getArticlesFromComment(searchArticleEntity, commentSuccessListener, commentErrorListener);
        }
    }

    @Override
    public void makeFullArticle(Article article, Consumer<Article> startArticle) {
        article.setCafeInfo(cafeInfo);
        article.setBoard(board);
        article.setSearchCtx(searchCtx);
        startArticle.accept(article);
    }


    class SearchCommentSuccessListener extends SearchSuccessListener {
        @Override
        protected void updateData(Articles articles) {
            if (!moreLoading) {
                searchView.updateData(articles, query, SearchContentsViewImpl.PAGE_COMMENT);
                searchView.displayProgress(false);
            } else {
                searchView.updateMoreData(articles, SearchContentsViewImpl.PAGE_COMMENT);
            }
        }
    }

    class SearchErrorListener implements Action1<Throwable> {
        private boolean moreLoading;

        void setMoreLoading(boolean moreLoading) {
            this.moreLoading = moreLoading;
        }

        /**
         * On a further page, any failure puts the list into retry mode. On a first page, an
         * unknown host or a refused connection shows the network error layout, while any other
         * error hides it and shows the empty result for the query.
         */
        @Override
        public void call(Throwable throwable) {
            if (moreLoading) {
                searchView.setMoreItemRetryMode();
            } else {
                if (throwable instanceof UnknownHostException || throwable instanceof ConnectException) {
                    searchView.displayErrorLayout(true);
                    searchView.displayProgress(false);
                } else {
                    searchView.displayErrorLayout(false);
                    searchView.displayProgress(false);
                    showEmptyResultLayout();
                }
            }
        }

        /**
         * Overridden by the comment subclass so that the empty layout appears on the comment page
         * instead.
         */
        protected void showEmptyResultLayout() {
            searchView.showEmptyResultLayout(query, SearchContentsViewImpl.PAGE_ARTICLE);
        }
    }


    class SearchCommentErrorListener extends SearchErrorListener {
        @Override
        protected void showEmptyResultLayout() {
            searchView.showEmptyResultLayout(query, SearchContentsViewImpl.PAGE_COMMENT);
        }
    }


    class SearchSuccessListener implements Action1<Articles> {
        boolean moreLoading;

        void setMoreLoading(boolean moreLoading) {
            this.moreLoading = moreLoading;
        }

        /**
         * Keeps cafeInfo and searchCtx for makeFullArticle, then trims folder names and stamps the
         * query on the result before the view gets it; the error layout is hidden after every
         * success.
         */
        @Override
        public void call(Articles articles) {
            cafeInfo = articles.getCafeInfo();
            searchCtx = articles.getSearchCtx();
            articles.trimFolderNames();
            articles.setSearchQuery(query);
            updateData(articles);
            searchView.displayErrorLayout(false);
        }

        /**
         * A first page replaces the article page's data and hides the progress, while a further
         * page is appended.
         */
        protected void updateData(Articles articles) {
            if (!moreLoading) {
                searchView.updateData(articles, query, SearchContentsViewImpl.PAGE_ARTICLE);
                searchView.displayProgress(false);
            } else {
                searchView.updateMoreData(articles, SearchContentsViewImpl.PAGE_ARTICLE);
            }
        }
    }
}

/*
 * Drives a board's article list. It resolves the board first, fetching the cafe's board list when
 * none was passed in, and then loads pages through one of three paging schemes. Memo boards page
 * by the data id of the last memo seen. Lists filtered by head content page by page number through
 * the board search endpoint. Ordinary boards page by page number plus the previous page's first
 * and last bbs depth. Results and errors go to the View, and navigation goes to the
 * ArticleListRequestListener. The paging cursors are fields shared by load and loadMore, so
 * loadMore continues from whatever the last successful request left.
 */
package net.daum.android.cafe.activity.cafe.articlelist;

import android.app.Activity;
import androidx.annotation.NonNull;

import java.util.List;
import java.util.concurrent.Callable;


import net.daum.android.cafe.R;
import net.daum.android.cafe.dao.ArticleListApi;
import net.daum.android.cafe.db.DbAdapter;
import net.daum.android.cafe.db.RecentBoardProvider;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.exception.ExceptionType;
import net.daum.android.cafe.exception.NestedCafeException;
import net.daum.android.cafe.external.retrofit.RetrofitManager;
import net.daum.android.cafe.external.retrofit.RetrofitServiceFactory;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Articles;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.FolderType;
import net.daum.android.cafe.model.Member;
import net.daum.android.cafe.model.legacy.SavedBoard;
import net.daum.android.cafe.model.search.SearchArticleEntity;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.RoleHelper;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.util.function.Consumer;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ArticleListPresenter implements ArticleListContract.Presenter {
    /**
     * Page size sent with ordinary-board requests and stored in the head-content entity; memo
     * requests carry no size.
     */
    public static final int LIST_NUM = 20;

    private final ArticleListRequestListener requestListener;
    private final ArticleListContract.View view;

    private final String grpcode;
    private final String fldid;
    private Board board;

    /**
     * Next page number for ordinary boards. load resets it to 1 and each successful page adds one,
     * so it is 2 after the first page.
     */
    private int currentPage = 1;
    /**
     * Data id of the last memo in the latest non-empty memo page, used as the cursor for the next
     * memo request; it is 0 after a fresh load.
     */
    private int lastMemoId;
    /**
     * Depth markers of the previous ordinary page's first and last rows, sent back with the next
     * page request.
     */
    private String firstBbsDepth;
    private String lastBbsDepth;
    private boolean isMemoBoard;

    private ArticleListApi api = RetrofitServiceFactory.getArticleListApi();
    private final RetrofitManager retrofitManager;
    private SearchArticleEntity headContArticleEntity;
    /**
     * True only when updateHeadCont received non-empty head content; it routes load and loadMore
     * to the board search endpoint.
     */
    private boolean isHeadContSearch;
    /**
     * Set by every first-page load, including denied ones, and a missing member counts as guest;
     * it starts false and gates keyword notices.
     */
    private boolean isGuest;
    /**
     * Set once the recent-board write has been scheduled, so the write happens at most once per
     * presenter.
     */
    private boolean flagRegistRecentBoard;

    public ArticleListPresenter(ArticleListContract.View view, String grpcode, String fldid, Board board, ArticleListRequestListener requestListener) {
        this.view = view;
        this.grpcode = grpcode;
        this.fldid = fldid;
        this.requestListener = requestListener;

        // Goes through updateBoard so a board passed in sets up the view at once; a null board is
        // fetched later by startProcess.
        updateBoard(board);

        retrofitManager = new RetrofitManager();
    }

    @Override
    public void updateBoard(Board board) {
        this.board = board;

        // A null board leaves isMemoBoard unchanged and skips view setup; getBoardList calls this
        // again once the board arrives.
        if (board != null) {
            view.initialize(board);
            isMemoBoard = board.isMemoBoard();
            view.tiaraArticleListPageView(grpcode, fldid, isMemoBoard);
        }
    }

    @Override
    public void updateHeadCont(String headContent, String sortType) {
        // Empty or null head content switches filtering off, but the entity is still rebuilt so
        // its sort type stays available to requestSearch.
        isHeadContSearch = CafeStringUtil.isNotEmpty(headContent);
        headContArticleEntity = new SearchArticleEntity();
        headContArticleEntity.setHeadContent(headContent);
        headContArticleEntity.setSortType(sortType);
        headContArticleEntity.setPageNum(1);
        headContArticleEntity.setListNum(LIST_NUM);
        headContArticleEntity.setLastmemoid(-1);
    }

    @Override
    public void startProcess() {
        // Both grpcode and fldid must be non-empty; otherwise nothing is requested and the
        // board-not-valid layout is shown.
        if (hasAvailableArguments()) {
            if (board == null) {
                getBoardList();
            } else {
                load();
            }
        } else {
            view.showErrorLayout(ErrorLayoutType.BOARD_NOT_VALID);
        }
    }

    private boolean hasAvailableArguments() {
        return CafeStringUtil.isNotEmpty(grpcode) && CafeStringUtil.isNotEmpty(fldid);
    }

    @Override
    public void load() {
        view.scrollToTop();

        if (isMemoBoard) {
            loadFirstMemoPage();
        } else if (isHeadContSearch) {
            // A reload requests page 0, while updateHeadCont starts the entity at 1; each success
            // then advances the page by one.
            headContArticleEntity.setPageNum(0);
            loadHeadContSearch();
        } else {
            loadFirstArticlePage();
        }
    }

    @Override
    public void loadMore() {
        // Each branch continues from the cursor left by the last successful request of its scheme.
        // A failed request leaves the cursor unchanged, so a retry fetches the same page.
        if (isMemoBoard) {
            loadNextMemoPage();
        } else if (isHeadContSearch) {
            loadHeadContSearch();
        } else {
            loadNextArticlePage();
        }
    }

    private void loadFirstArticlePage() {
        // Resets the cursor before the request; updateNextArticleInfo advances it to 2 on success.
        currentPage = 1;

        // The fourth argument is the previous page number, 0 here. The first page sends empty
        // depth markers and "true", while later pages send the saved depths and "false".
        retrofitManager.subscribe(
                api.getArticleList(grpcode, fldid, currentPage, currentPage - 1, LIST_NUM, "", "", "true")
                        .map(articles -> {
                            articles.trimFolderNames();
                            return articles;
                        }),
                getArticleLoadSuccess(articles -> {
                    // Runs only when the member may read the board, so a denied load updates
                    // neither the cursor nor the recent board.
                    updateNextArticleInfo(articles);
                    updateRecentBoard(articles);
                }),
                getArticleLoadFail());
    }

    @NonNull
    private Action1<Articles> getArticleLoadSuccess(Consumer<Articles> consumer) {
        return articles -> {
            view.endLoading();
            // Set before the permission check, so a denied load also updates it.
            isGuest = articles.getMember() == null || articles.getMember().isGuest();

            // Without read rights the data is not shown. The tab bar is hidden and a no-permission
            // layout, built from the response's cafe, board and member, is shown instead.
            if (hasReadRole(articles.getBoard(), articles.getMember())) {
                view.showTabbar();
                view.onUpdateData(articles);
                consumer.accept(articles);
            } else {
                view.hideTabbar();
                view.showErrorLayout(ErrorLayoutType.Companion.getNoPermLayout(articles.getCafeInfo(), articles.getBoard(), articles.getMember(), R.string.MCAFE_NOT_AUTHENTICATED));
            }
        };
    }

    @NonNull
    private Action1<Throwable> getArticleLoadFail() {
        return e -> {
            view.endLoading();

            final var exceptionCode = ExceptionCode.getExceptionCode(e);

            if (e instanceof NestedCafeException) {
                final var cafeError = (NestedCafeException) e;

                // Shows the no-permission layout in two cases: an invalid-board code whose board
                // and member lack read rights, or the MCAFE_NOT_AUTHENTICATED code. Because &&
                // binds tighter than ||, the second case needs no role check.
                if (exceptionCode.isBoardNotValidException() && !hasReadRole(cafeError.getBoard(), cafeError.getMember())
                        || ExceptionCode.MCAFE_NOT_AUTHENTICATED.equals(exceptionCode)) {
                    view.showErrorLayout(ErrorLayoutType.Companion.getNoPermLayout(cafeError.getCafeInfo(), cafeError.getBoard(), cafeError.getMember(), R.string.MCAFE_NOT_AUTHENTICATED));
                    return;
                }
            }

            // The tab bar is shown first and hidden again only for codes that ask for that, which
            // undoes an earlier hideTabbar from a denied load.
            view.showTabbar();
            view.showErrorLayout(exceptionCode.getErrorLayoutTypeForBoard());
            if (exceptionCode.isHideTabbarException()) {
                view.hideTabbar();
            }
        };
    }

    private void updateNextArticleInfo(Articles articles) {
        // Advances the page and keeps the depth markers of the page just received for the next
        // loadNextArticlePage.
        currentPage += 1;
        firstBbsDepth = articles.getFirstBbsdepth();
        lastBbsDepth = articles.getLastBbsdepth();
    }

    private void updateRecentBoard(Articles articles) {
        // getMember() is non-null here because hasReadRole already rejected a null member. The
        // name and type come from the current board field.
        if (!flagRegistRecentBoard) {
            SavedBoard recent = new SavedBoard();
            recent.setUserid(articles.getMember().getUserid());
            recent.setGrpcode(grpcode);
            recent.setFldid(fldid);
            recent.setFldname(board.getName());
            recent.setFldtype(board.getBoardType());

            // The database write runs on the io scheduler and its result returns on the main
            // thread, where true asks the drawer to refresh its recent folder.
            Single.fromCallable(addRecentBoard(recent))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aBoolean -> {
                        if (aBoolean) {
                            requestListener.onRequestUpdateDrawer(grpcode, FolderType.RECENT);
                        }
                    });

            // Set right after scheduling rather than on completion, so a failed write is not
            // attempted again by this presenter.
            flagRegistRecentBoard = true;
        }
    }

    @NonNull
    private Callable<Boolean> addRecentBoard(SavedBoard recent) {
        // Any exception while opening or inserting is swallowed and yields false; the adapter is
        // closed in every case.
        return () -> {
            DbAdapter dbAdapter = DbAdapter.getInstance();
            boolean isAdded = false;

            try {
                dbAdapter.open();
                isAdded = RecentBoardProvider.addRecentBoard(dbAdapter.getDatabase(), recent);
            } catch (Exception e) {
            } finally {
                dbAdapter.close();
            }
            return isAdded;
        };
    }

    private void loadNextArticlePage() {
        retrofitManager.subscribe(
                api.getArticleList(grpcode, fldid, currentPage, currentPage - 1, LIST_NUM, firstBbsDepth, lastBbsDepth, "false")
                        .map(articles -> {
                            // Notice rows are dropped from later pages before folder names are
                            // trimmed.
                            articles.setArticle(removeNoticeItems(articles));
                            articles.trimFolderNames();
                            return articles;
                        }),
                getArticleMoreLoadSuccess(this::updateNextArticleInfo),
                getArticleMoreLoadFail());
    }

    @NonNull
    private Action1<Articles> getArticleMoreLoadSuccess(Consumer<Articles> consumer) {
        return articles -> {
            view.endLoading();
            // An empty or missing list ends paging and leaves the cursor unchanged; only a
            // non-empty page is appended and advances the cursor.
            if (articles.getArticle() != null && !articles.getArticle().isEmpty()) {
                view.onUpdateMoreData(articles);
                consumer.accept(articles);
            } else {
                view.setHasMore(false);
            }
        };
    }

    @NonNull
    private Action1<Throwable> getArticleMoreLoadFail() {
        return e -> {
            view.endLoading();
            // Internal result code "60073" ends paging instead of offering a retry; every other
            // failure shows the retry row.
            if (e instanceof NestedCafeException && "60073".equals(((NestedCafeException) e).getInternalResultCode())) {
                view.setHasMore(false);
            } else {
                view.showMoreRetry();
            }
        };
    }

    private List<Article> removeNoticeItems(Articles articles) {
        final var articleList = articles.getArticle();
        // Walks backwards so a removal never shifts an index still to be visited. For example,
        // [notice, notice, a] keeps index 2, then removes 1 and 0, leaving [a]. The list is
        // changed in place.
        for (int i = articleList.size() - 1; i >= 0; i--) {
            if (articleList.get(i).getNotice()) {
                articleList.remove(i);
            }
        }
        return articleList;
    }

    private void loadFirstMemoPage() {
        // Zero cursor on reload; the first memo request itself sends null instead of an id.
        lastMemoId = 0;

        retrofitManager.subscribe(
                api.getMemoList(grpcode, fldid, null)
                        .map(articles -> {
                            articles.trimFolderNames();
                            return articles;
                        }),
                getArticleLoadSuccess(this::updateNextMemoInfo),
                getArticleLoadFail());
    }

    private void updateNextMemoInfo(Articles articles) {
        if (articles.getArticle() != null && !articles.getArticle().isEmpty()) {
            // The cursor becomes the data id of the page's last memo; an empty page keeps the
            // previous cursor.
            lastMemoId = articles.getArticle().get(articles.getArticle().size() - 1).getDataid();
        }
    }

    private void loadNextMemoPage() {
        retrofitManager.subscribe(
                api.getMemoList(grpcode, fldid, lastMemoId)
                        .map(articles -> {
                            articles.setArticle(removeNoticeItems(articles));
                            articles.trimFolderNames();
                            return articles;
                        }),
                getArticleMoreLoadSuccess(this::updateNextMemoInfo),
                getArticleMoreLoadFail());
    }

    private void loadHeadContSearch() {
        retrofitManager.subscribe(
                api.getArticlesFromBoard(grpcode, fldid, "", headContArticleEntity.getHeadContent(), headContArticleEntity.getPageNum(), headContArticleEntity.getListNum(), "head", headContArticleEntity.getSortType())
                        .map(articles -> {
                            // Tags each result with the shared search context, its 0-based index
                            // within this page and mode SEARCH before the view sees it.
                            final var articleList = articles.getArticle();
                            final var searchCtx = articles.getSearchCtx();

                            for (int i = 0; i < articleList.size(); i++) {
                                final var article = articleList.get(i);

                                article.setSearchCtx(searchCtx);
                                article.setRownum(i);
                                article.setMode("SEARCH");
                            }
                            return articles;
                        }),
                articles -> {
                    // isMoreLoading decides whether the page replaces or extends the list. The
                    // page number advances only after a success.
                    if (!headContArticleEntity.isMoreLoading()) {
                        view.onUpdateData(articles);
                    } else {
                        view.onUpdateMoreData(articles);
                    }
                    headContArticleEntity.setPageNum(headContArticleEntity.getPageNum() + 1);
                    view.endLoading();
                },
                e -> {
                    // Only a failed first request replaces the screen with an error; a failed
                    // more-load just ends the loading state.
                    if (!headContArticleEntity.isMoreLoading()) {
                        view.showErrorLayout(ExceptionCode.getExceptionCode(e).getErrorLayoutTypeForBoard());
                    }
                    view.endLoading();
                });
    }

    /**
     * Unlike the other load paths, head-content results pass no read-permission check. Here, a
     * null board or member denies access. Otherwise the member's role must satisfy the board's
     * read permission, and admins pass regardless.
     */
    private boolean hasReadRole(Board board, Member member) {
        boolean hasReadRole = false;

        if (board == null || member == null) {
            return false;
        }

        if (RoleHelper.hasReadRole(board.getReadPerm(), member.getRolecode())) {
            hasReadRole = true;
        } else if (member.isAdmin()) {
            hasReadRole = true;
        }

        return hasReadRole;
    }


    /**
     * Fetches all boards of the cafe and picks the one matching fldid. A missing board is reported
     * through the MCAFE_FOLDER_DELREADY exception type and then handled like any board error.
     */
    private void getBoardList() {
        retrofitManager.subscribe(
                api.getBoardsList(grpcode),
                boards -> {
                    Board board = boards.getBoard(fldid);
                    if (board != null) {
                        // Order matters: load chooses its paging scheme from the isMemoBoard value
                        // that updateBoard sets.
                        updateBoard(board);
                        load();
                    } else {
                        showError(ExceptionCode.getExceptionCode(
                                new NestedCafeException("", new ExceptionType("MCAFE_FOLDER_DELREADY"))));
                    }
                },
                e -> showError(ExceptionCode.getExceptionCode(e)));
    }

    /**
     * Same tab bar ordering as the load-failure path, but with no permission check and no
     * endLoading call.
     */
    private void showError(ExceptionCode exceptionCode) {
        view.showErrorLayout(exceptionCode.getErrorLayoutTypeForBoard());
        view.showTabbar();
        if (exceptionCode.isHideTabbarException()) {
            view.hideTabbar();
        }
    }

    @Override
    public void requestSearch(String keyword) {
        // A keyword search carries the head-content sort type; an empty keyword sends neither a
        // keyword nor a sort type.
        if (CafeStringUtil.isNotEmpty(keyword)) {
            requestListener.onRequestGoSearch(grpcode, board, keyword, headContArticleEntity.getSortType());
        } else {
            requestListener.onRequestGoSearch(grpcode, board, null, null);
        }
    }

    @Override
    public void startJoin(Activity activity) {
        requestListener.startJoinActivity(activity, grpcode);
    }

    @Override
    public void startWrite(Activity activity) {
        // Needs a resolved, non-null board, since the folder id is read from it.
        requestListener.startWriteActivity(activity, grpcode, board.getFldid());
    }

    @Override
    public void startProfile(Article article) {
        requestListener.startProfileActivity(grpcode, article);
    }

    @Override
    public void startAlbumArticle(Article article) {
        requestListener.onRequestGoAlbumArticle(board, article);
    }

    @Override
    public void startKeywordNotice(boolean keywordOnly, String section, String page) {
        // Guests get a join prompt whatever keywordOnly says.
        if (isGuest) {
            view.alertNeedJoin();
        } else if (keywordOnly) {
            view.keywordNoticeOnly(section, page);
        } else {
            view.keywordNotice(section, page);
        }
    }

    @Override
    public void startKeywordNotiSetting() {
        requestListener.onRequestKeywordNotiSetting(grpcode, fldid);
    }

    @Override
    public void clickKeywordNotice() {
        // Memo boards open the keyword-only variant; both variants use the board's section and the
        // BOARD_LIST page.
        if (isMemoBoard) {
            startKeywordNotice(true, TiaraUtil.getSectionFromBoard("CAFE", board), "BOARD_LIST");
        } else {
            startKeywordNotice(false, TiaraUtil.getSectionFromBoard("CAFE", board), "BOARD_LIST");
        }
    }

    @Override
    public void startHotplaceNotiSetting() {
        requestListener.onRequestHotplaceNotiSetting(grpcode, board);
    }

    @Override
    public void getBoardInfoForTiara(Consumer<Board> useFunctionWithBoard) {
        useFunctionWithBoard.accept(board);
    }
}

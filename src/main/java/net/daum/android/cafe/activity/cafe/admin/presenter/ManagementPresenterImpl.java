/*
 * Drives the cafe management article list: it calls ManagementApi through RetrofitManager and
 * pushes results, errors and toasts to ManageArticleView. A first load stores the response and its
 * last article, and that article becomes the paging cursor for loadMoreManagementArticles. Each
 * further page is merged into the stored response, so the more-list listener can compare its size
 * with the total size. Moving needs setMoveArticle first: getBoardList offers only compatible
 * boards from a cached list, and moveArticle sends the move for the selected article and updates
 * it from the reply.
 */
package net.daum.android.cafe.activity.cafe.admin.presenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.admin.presenter.interactor.ManagementApi;
import net.daum.android.cafe.activity.cafe.admin.view.ManageArticleView;
import net.daum.android.cafe.activity.cafe.mediator.CafeMediator;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.exception.NestedCafeException;
import net.daum.android.cafe.external.retrofit.RetrofitManager;
import net.daum.android.cafe.external.retrofit.RetrofitServiceFactory;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Articles;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.write.WritableBoardListResult;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;
import net.daum.android.cafe.widget.list.MoreListListener;

public class ManagementPresenterImpl implements ManagementPresenter {

    private final ManageArticleView manageArticleView;
    private final String grpCode;
    private final String grpId;
    /**
     * Latest response. After further pages, its list holds every loaded article; it is null before
     * a first load succeeds or after one fails.
     */
    private Articles articles;
    /**
     * Paging cursor: the last article of the most recent non-empty page.
     */
    private Article lastArticle;
    /**
     * Whether further pages may be requested; set only by a non-empty first page, and cleared by a
     * new first load or a failed further load.
     */
    private boolean hasMore;
    /**
     * Article the move dialogs act on, set by setMoveArticle; getBoardList and moveArticle read
     * it.
     */
    private Article selectedArticle;
    /**
     * Board list with ignored boards filtered out, fetched once and reused by later getBoardList
     * calls.
     */
    private WritableBoardListResult baseWritableBoardListResult;

    private RetrofitManager retrofitManager;
    private ManagementApi managementApi;

    public ManagementPresenterImpl(String grpCode, String grpId, ManageArticleView manageArticleView) {
        this.grpCode = grpCode;
        this.grpId = grpId;
        this.manageArticleView = manageArticleView;
        this.retrofitManager = new RetrofitManager();
        this.managementApi = RetrofitServiceFactory.getManagementApi();
    }

    @Override
    public void loadManagementArticles() {
        // Blocks paging until this load succeeds with at least one article.
        hasMore = false;
        manageArticleView.startProgress();
        HashMap<String, String> options = new HashMap<>();
        options.put("isApp", "true");

        retrofitManager.subscribe(
                managementApi.getManagementArticles(grpCode, options)
                        .map(it -> {
                            // Folder names are trimmed before the success callback sees the
                            // articles.
                            it.trimFolderNames();
                            return it;
                        }),
                articles -> {
                    manageArticleView.stopProgress();
                    manageArticleView.endLoading();

                    List<Article> adapterArticles = articles.getArticle();
                    // An empty page keeps the previous cursor.
                    if (adapterArticles.size() > 0) {
                        lastArticle = adapterArticles.get(adapterArticles.size() - 1);
                    }
                    // The lambda parameter shadows the field, so the response is stored through
                    // this.articles.
                    this.articles = articles;

                    manageArticleView.onUpdateData(adapterArticles);

                    // Example: a first page of 20 articles with a total size of 45 turns paging
                    // on, and the listener then allows more while 20 < 45.
                    if (adapterArticles.isEmpty() == false) {
                        hasMore = true;
                    }
                }, e -> {
                    manageArticleView.stopProgress();
                    manageArticleView.endLoading();
                    // Here articles is the field, not a parameter, so a failed load clears the
                    // stored response and stops goArticle and paging.
                    articles = null;

                    ExceptionCode exceptionCode = ExceptionCode.getExceptionCode((Exception) e);
                    // A not-authenticated failure is shown as an invalid board; every other code
                    // uses the layout type it carries.
                    if (ExceptionCode.MCAFE_NOT_AUTHENTICATED.equals(exceptionCode)) {
                        manageArticleView.showErrorLayout(ErrorLayoutType.BOARD_NOT_VALID);
                    } else {
                        manageArticleView.showErrorLayout(exceptionCode.getErrorLayoutType());
                    }
                });
    }

    @Override
    public void loadMoreManagementArticles() {
        // There is nothing to page from until a first load has produced a last article.
        if (lastArticle == null) {
            return;
        }

        HashMap<String, String> options = new HashMap<>();
        // The cursor is built from the last article's fldid, dataid and regDttm values, sent as
        // query options.
        options.put("moreFldid", lastArticle.getFldid());
        options.put("moreDataid", String.valueOf(lastArticle.getDataid()));
        options.put("moreRegDt", lastArticle.getRegDttm());
        options.put("isApp", "true");

        retrofitManager.subscribe(
                managementApi.getManagementArticles(grpCode, options)
                        .map(it -> {
                            it.trimFolderNames();
                            return it;
                        }),
                articles -> {
                    manageArticleView.endLoading();
                    // The view receives only the new page, before the earlier articles are
                    // prepended below.
                    manageArticleView.onUpdateMoreData(articles.getArticle());

                    List<Article> moreArticles = articles.getArticle();
                    if (moreArticles.size() > 0) {
                        lastArticle = moreArticles.get(moreArticles.size() - 1);
                    }

                    // Prepends all earlier articles to the new page, so the stored response keeps
                    // the full list; for example, 20 stored plus 20 new gives 40 to compare with
                    // the total size.
                    moreArticles.addAll(0, this.articles.getArticle());
                    this.articles = articles;
                }, e -> {
                    manageArticleView.endLoading();
                    // A failed further load stops paging until the next first load.
                    hasMore = false;
                });
    }

    @Override
    public void getBoardList() {
        // A cached board list skips the request, but the boards are filtered again for the
        // currently selected article each time.
        if (baseWritableBoardListResult != null) {
            manageArticleView.showBoardSelectDialog(getValidBoard(selectedArticle, baseWritableBoardListResult));
            return;
        }

        // Boards flagged isIgnoreForWriteableBoardList are dropped before the result is cached.
        retrofitManager.subscribe(managementApi.getBoardList(grpCode).map(boardListResult -> {
            List<Board> boardList = new ArrayList<>();
            for (Board board : boardListResult.getBoard()) {
                if (!board.isIgnoreForWriteableBoardList()) {
                    boardList.add(board);
                }
            }
            boardListResult.setBoard(boardList);
            return boardListResult;
        }), baseWritableBoardListResult -> {
            this.baseWritableBoardListResult = baseWritableBoardListResult;
            manageArticleView.showBoardSelectDialog(getValidBoard(selectedArticle, this.baseWritableBoardListResult));
        }, e -> {
        });
    }

    /**
     * Picks the boards the selected article may move to; selectedArticle must be non-null. Its
     * current board is found by fldid, and the last match wins. That board and memo boards are
     * never offered. A QA, escrow or album article may go only to a board of the same kind, and
     * any other article may not go to those kinds. Example: an album article, with a general board
     * and albums A and B where B is its own, gets only A.
     */
    private List<Board> getValidBoard(Article selectedArticle, WritableBoardListResult writableBoardListResult) {
        List<Board> boardList = writableBoardListResult.getBoard();
        Board currentBoard = new Board();
        for (Board board : boardList) {
            if (board.getFldid().equals(selectedArticle.getFldid())) {
                currentBoard = board;
            }
        }

        List<Board> boards = new ArrayList<>();
        for (Board board : boardList) {
            if (board.getFldid().equals(currentBoard.getFldid()) || board.isMemoBoard()) {
                continue;
            }
            if (currentBoard.isQABoard()) {
                if (board.isQABoard()) {
                    boards.add(board);
                }
                continue;
            }
            if (currentBoard.isEscrowBoard()) {
                if (board.isEscrowBoard()) {
                    boards.add(board);
                }
                continue;
            }
            if (currentBoard.isAlbumBoard()) {
                if (board.isAlbumBoard()) {
                    boards.add(board);
                }
                continue;
            }
            if (board.isQABoard() || board.isAlbumBoard() || board.isEscrowBoard()) {
                continue;
            }
            boards.add(board);
        }
        return boards;
    }

    @Override
    public void moveArticle(String targetFldid) {
        // Does nothing until setMoveArticle has chosen an article.
        if (selectedArticle == null) {
            return;
        }

        retrofitManager.subscribe(managementApi.moveArticle(grpCode, selectedArticle.getFldid(), selectedArticle.getDataidToString(), targetFldid), article -> {
            // The selected article is updated in place from the moved copy the server returns,
            // then the same object is given to the view to redraw its row.
            selectedArticle.setFldid(article.getBoard().getFldid());
            selectedArticle.setFldname(article.getBoard().getName());
            selectedArticle.setDataid(article.getDataid());
            selectedArticle.setUsername(article.getUsername());
            selectedArticle.setAnonymous(article.getBoard().isAnonymous());
            selectedArticle.setCommentCount(article.getCommentCount());
            selectedArticle.setViewCount(article.getViewCount());

            manageArticleView.moveArticle(selectedArticle);
            manageArticleView.showToast(R.string.toast_success_move_board);
        }, e -> {
            int message;
            // Only a NestedCafeException carries a result code; any other failure gets the generic
            // message.
            String exceptionCode = e instanceof NestedCafeException ? ((NestedCafeException) e).getNestException().getResultCode() : null;

            // result code reported when the target board's quota is exceeded
            if ("60083".equals(exceptionCode)) {
                message = R.string.toast_fail_move_board_quota_exceeded;
            } else {
                message = R.string.toast_fail_move_board;
            }
            manageArticleView.showToast(message);
        });
    }

    @Override
    public void goArticle(CafeMediator cafeMediator, Article article) {
        // Needs a loaded response, since the cafe info and board attached below come from it.
        if (articles == null) {
            return;
        }
        article.setCafeInfo(articles.getCafeInfo());
        article.setBoard(articles.getBoard());
        article.setMode("M");
        cafeMediator.onRequestGoArticle(article);
    }

    @Override
    public void setMoveArticle(Article selectedArticle) {
        this.selectedArticle = selectedArticle;
    }

    @Override
    public void initMoreListListener() {
        // Hands the view the listener that decides on and triggers further page loads.
        manageArticleView.setMoreListviewListener(moreListListener);
    }

    private MoreListListener moreListListener = new MoreListListener() {

        @Override
        public boolean hasMoreList(int totalItemCount) {
            // No response, or paging stopped by an empty first page or a failed further load,
            // means no more pages.
            if (articles == null) {
                return false;
            }

            if (!hasMore) {
                return false;
            }

            // Example: 40 loaded of a total size of 45 gives true; 45 of 45 gives false.
            return articles.getArticle().size() < articles.getTotalSize();
        }

        @Override
        public void more() {
            loadMoreManagementArticles();
        }

        @Override
        public String getMoreDefaultMessage() {
            return "";
        }
    };
}

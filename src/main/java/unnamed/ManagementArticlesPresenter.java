/*
 * Drives an admin screen that lists a group's articles page by page and moves a chosen article to
 * another board. The first load resets paging, keeps the last article as a cursor and stores the
 * result; each further page is requested with that cursor's board, id and registration time, then
 * merged so articles holds every row so far. A move needs setMoveArticle first, then getBoardList
 * fetches and caches the boards once and filters them into valid targets, and moveArticle sends
 * the request and updates the row. All network work goes through the retrofit manager with success
 * and error callbacks to the view.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.exception.NestedCafeException;
import net.daum.android.cafe.external.retrofit.RetrofitManager;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Articles;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.write.WritableBoardListResult;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

public class ManagementArticlesPresenter {
    public final String cafeId;
    public final RetrofitManager retrofitManager;
    public final CafeAdminApi managementApi;

    /**
     * Cursor for the next page: the last article of the most recent non-empty page.
     */
    public Article lastArticle;
    /**
     * After a more-load its article list holds every page loaded so far; null after a failed first
     * load.
     */
    public Articles articles;
    public final ManageArticleListController view;
    /**
     * getBoardList reads this article's board id without a null check, so it must be set before a
     * board list is asked for.
     */
    public Article selectedArticle;
    /**
     * Cached after the first fetch; later dialogs reuse it with no network call.
     */
    public WritableBoardListResult boardListResult;
    public boolean isLoading;
    /** Paging is on only after a first page that held articles; a failed page turns it off. */
    public boolean hasMore;

    /** The list's load-more control: more pages while fewer articles are held than the total. */
    public final MoreProvider moreListListener = new MoreProvider() {
        @Override
        public boolean hasMoreList(int count) {
            if (articles == null || !hasMore) {
                return false;
            }
            // e.g. 20 held of 57 total gives true; 57 of 57 gives false.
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

    /**
     * The type argument is not used; grpid becomes the group id sent with every request.
     */
    public ManagementArticlesPresenter(final String grpid, final String type, final ManageArticleListController view) {
        this.cafeId = grpid;
        this.view = view;
        this.retrofitManager = new RetrofitManager();
        this.managementApi = CafeApiProvider.getManagementApi();
    }

    public void setMoveArticle(Article article) {
        selectedArticle = article;
    }

    public void getBoardList() {
        if (boardListResult != null) {
            // Cached boards are filtered against the current selection each time, so a newly
            // chosen article gets its own targets.
            List<Board> possibleMoveBoards = ManagementArticlesPresenter.filterMoveTargets(selectedArticle, boardListResult);
            view.showBoardSelectDialog(possibleMoveBoards);
        } else {
            String grpid = cafeId;
            String fldid = selectedArticle.getFldid();

            // Boards flagged as ignored for writable lists are dropped before caching, so they are
            // never move targets.
            retrofitManager.subscribe(managementApi.getBoardList(grpid, fldid).map(result -> {
                List<Board> boards = new ArrayList<>();
                for (Board board : result.getBoard()) {
                    if (!board.isIgnoreForWriteableBoardList()) {
                        boards.add(board);
                    }
                }
                result.setBoard(boards);
                return result;
            }), result -> {
                // The filtered result is cached before the dialog is shown, so the next call takes
                // the cached branch.
                boardListResult = result;
                view.showBoardSelectDialog(ManagementArticlesPresenter.filterMoveTargets(selectedArticle, boardListResult));
            }, e -> {
            });
        }
    }

    // Boards the article may be moved to: escrow and album boards only accept their own kind.
    public static ArrayList<Board> filterMoveTargets(final Article selectedArticle, final WritableBoardListResult result) {
        List<Board> mvBoards = result.getBoard();
        // If no board id matches, this freshly made Board stays current and its flags decide the
        // filter.
        Board currentboard = new Board();
        // If ids repeat, the last matching board wins.
        for (Board b : mvBoards) {
            if (b.getFldid().equals(selectedArticle.getFldid())) {
                currentboard = b;
            }
        }
        ArrayList<Board> list = new ArrayList<>();
        for (Board board : mvBoards) {
            // The article's own board and memo boards are never targets.
            if (board.getFldid().equals(currentboard.getFldid()) || board.isMemoBoard()) {
                continue;
            }
            // e.g. from an escrow board only other escrow boards qualify; from an ordinary board,
            // only boards that are neither album nor escrow.
            if (currentboard.isEscrowBoard()) {
                if (board.isEscrowBoard())
                    list.add(board);
            } else if (currentboard.isAlbumBoard()) {
                if (board.isAlbumBoard())
                    list.add(board);
            } else {
                if (!board.isAlbumBoard() && !board.isEscrowBoard())
                    list.add(board);
            }
        }

        return list;
    }

    public void loadManagementArticles() {
        isLoading = false;
        view.startProgress();
        HashMap<String, String> queries = new HashMap<>();
        queries.put("isApp", "true");
        // hasMoreList answers false while this first page is in flight.
        hasMore = false;
        retrofitManager.subscribe(managementApi.getManagementArticles(cafeId, queries).map(it -> {
            // Folder names are trimmed in the mapping step, before either callback sees the
            // result.
            it.trimFolderNames();
            return it;
        }), result -> {
            view.stopProgress();
            view.endLoading();
            List<Article> loaded = result.getArticle();
            // An empty page keeps the previous cursor.
            if (!loaded.isEmpty()) {
                lastArticle = loaded.get(loaded.size() - 1);
            }
            articles = result;
            view.onUpdateData(loaded);
            hasMore = !loaded.isEmpty();
        }, e -> {
            view.stopProgress();
            view.endLoading();
            // Clearing articles makes hasMoreList return false after a failed first load.
            articles = null;
            ExceptionCode exceptionCode = ExceptionCode.getExceptionCode((Exception) e);
            // A member without the right sees the invalid-board layout rather than the code's own.
            if (ExceptionCode.MCAFE_NOT_AUTHENTICATED.equals(exceptionCode)) {
                view.showErrorLayout(ErrorLayoutType.BOARD_NOT_VALID);
            } else {
                view.showErrorLayout(exceptionCode.getErrorLayoutType());
            }
        });
    }

    public void loadMoreManagementArticles() {
        // Does nothing until a first page has set lastArticle.
        if (lastArticle != null) {
            HashMap<String, String> queries = new HashMap<>();
            // The cursor goes as three query values: the last article's board id, article id and
            // registration time.
            queries.put("moreFldid", lastArticle.getFldid());
            queries.put("moreDataid", String.valueOf(lastArticle.getDataid()));
            queries.put("moreRegDt", lastArticle.getRegDttm());
            queries.put("isApp", "true");
            retrofitManager.subscribe(managementApi.getManagementArticles(cafeId, queries).map(it -> {
                it.trimFolderNames();
                return it;
            }), result -> {
                view.endLoading();
                List<Article> more = result.getArticle();
                // The view is handed this page's rows before the earlier rows are prepended to the
                // same list object.
                view.onUpdateMoreData(more);
                if (!more.isEmpty()) {
                    lastArticle = more.get(more.size() - 1);
                }
                // articles keeps every page loaded so far, so hasMoreList compares the whole count
                // with the total.
                if (articles != null) {
                    // Prepending keeps order: e.g. 20 held plus 20 new gives a list of 40 with the
                    // older rows first.
                    more.addAll(0, articles.getArticle());
                }
                articles = result;
            }, e -> {
                view.endLoading();
                // A failed page stops paging until the next first-page load succeeds with rows.
                hasMore = false;
            });
        }
    }

    public void initMoreListListener() {
        // Must be called for the view's load-more control to reach this presenter.
        view.setMoreListviewListener(moreListListener);
    }

    public void moveArticle(String fldid) {
        if (selectedArticle == null)
            return;
        // The article's current board and id name the source; fldid names the target board.
        String article_fldid = selectedArticle.getFldid();
        String article_dataid = selectedArticle.getDataidToString();
        // The reply carries the article's new board and id; the row is updated in place.
        retrofitManager.subscribe(managementApi.moveArticle(cafeId, article_fldid, article_dataid, fldid), article -> {
            selectedArticle.setFldid(article.getBoard().getFldid());
            selectedArticle.setFldname(article.getBoard().getName());
            selectedArticle.setDataid(article.getDataid());
            selectedArticle.setUsername(article.getUsername());
            selectedArticle.setAnonymous(article.getBoard().isAnonymous());
            selectedArticle.setCommentCount(article.getCommentCount());
            selectedArticle.setViewCount(article.getViewCount());
            // The view gets the same article object, now updated.
            view.moveArticle(selectedArticle);
            view.showToast(R.string.toast_success_move_board);
        }, e -> {
            // Only a NestedCafeException carries the server's result code; 60083 is the target
            // board's quota.
            String resultCode = e instanceof NestedCafeException ? ((NestedCafeException) e).getNestException().getResultCode() : null;
            view.showToast("60083".equals(resultCode) ? R.string.toast_fail_move_board_quota_exceeded : R.string.toast_fail_move_board);
        });
    }


}

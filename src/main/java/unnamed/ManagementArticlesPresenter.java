package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.daum.android.cafe.external.retrofit.RetrofitManager;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Articles;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.write.WritableBoardListResult;

/**
 * Loads the cafe's management article list page by page, and moves a selected article to another
 * board.
 */
public class ManagementArticlesPresenter implements ManagementArticlesContract {
    public final String cafeId;
    public final RetrofitManager retrofitManager;
    public final CafeAdminApi managementApi;

    public Article lastArticle;
    public Articles articles;
    public final ManageArticleListController view;
    public Article selectedArticle;
    public WritableBoardListResult boardListResult;
    public boolean isLoading;

    public final MoreListListener moreListListener = new MoreListListener(this);

    public ManagementArticlesPresenter(final String grpid, final String type, final ManageArticleListController view) {
        this.cafeId = grpid;
        this.view = view;
        this.retrofitManager = new RetrofitManager();
        this.managementApi = CafeApiProvider.getManagementApi();
    }

    @Override
    public void setMoveArticle(Article article) {
        selectedArticle = article;
    }

    @Override
    public void getBoardList() {
        // Once boardListResult is set, the cached list is filtered with no new request.
        if (boardListResult != null) {
            List<Board> possibleMoveBoards = ManagementArticlesPresenter.filterMoveTargets(selectedArticle, boardListResult);
            view.showBoardSelectDialog(possibleMoveBoards);
        } else {
            String grpid = cafeId;
            // Requires setMoveArticle to have been called first; a null selected article throws
            // here.
            String fldid = selectedArticle.getFldid();

            ApiObservable observable = managementApi.getBoardList(grpid, fldid)
                    .map(new ResultValidator(6));

            GlobalChatPushErrorConsumer onError = new GlobalChatPushErrorConsumer(8);
            // Each request uses its own callback index, distinct for success and error.
            ManagementApiCallback onSuccess = new ManagementApiCallback(this, 0);

            retrofitManager.subscribe(observable, onSuccess, onError);
        }
    }

    // Boards the article may be moved to: escrow and album boards only accept their own kind.
    public static ArrayList<Board> filterMoveTargets(final Article selectedArticle, final WritableBoardListResult result) {
        List<Board> mvBoards = result.getBoard();
        Board currentboard = new Board();
        // If several boards share the article's id, the last one wins.
        for (Board b : mvBoards) {
            if (b.getFldid().equals(selectedArticle.getFldid())) {
                currentboard = b;
            }
        }
        ArrayList<Board> list = new ArrayList<>();
        for (Board board : mvBoards) {
            // The article's own board and memo boards are never offered as targets.
            if (board.getFldid().equals(currentboard.getFldid()) || board.isMemoBoard()) {
                continue;
            }
            if (currentboard.isEscrowBoard()) {
                if (board.isEscrowBoard())
                    list.add(board);
            } else if (currentboard.isAlbumBoard()) {
                if (board.isAlbumBoard())
                    list.add(board);
            } else {
                // An ordinary article only moves to boards that are neither album nor escrow.
                if (!board.isAlbumBoard() && !board.isEscrowBoard())
                    list.add(board);
            }
        }

        return list;
    }

    @Override
    public void loadManagementArticles() {
        // The flag is reset before a fresh first-page load.
        isLoading = false;
        view.startProgress();
        HashMap<String, String> queries = new HashMap<>();
        // isApp is sent on the first load and on every paged load.
        queries.put("isApp", "true");
        ApiObservable observer = managementApi.getManagementArticles(cafeId, queries)
                .map(new ResultValidator(8));

        ManagementApiCallback onSuccess = new ManagementApiCallback(this, 3);

        ManagementApiCallback onError = new ManagementApiCallback(this, 4);

        retrofitManager.subscribe(observer, onSuccess, onError);
    }

    @Override
    public void loadMoreManagementArticles() {
        // Paging needs the last article as a cursor; without one nothing is requested.
        if (lastArticle != null) {
            HashMap<String, String> queries = new HashMap<>();
            // The cursor is the last article's board id, data id and registration time.
            queries.put("moreFldid", lastArticle.getFldid());
            queries.put("moreDataid", String.valueOf(lastArticle.getDataid()));
            queries.put("moreRegDt", lastArticle.getRegDttm());
            queries.put("isApp", "true");
            ApiObservable observer = managementApi.getManagementArticles(cafeId, queries)
                    .map(new ResultValidator(7));

            ManagementApiCallback onSuccess = new ManagementApiCallback(this, 1);

            ManagementApiCallback onError = new ManagementApiCallback(this, 2);

            retrofitManager.subscribe(observer, onSuccess, onError);
        }
    }

    @Override
    public void initMoreListListener() {
        view.setMoreListviewListener(moreListListener);
    }

    @Override
    public void moveArticle(String fldid) {
        // Without a selected article no move is requested.
        if (selectedArticle == null)
            return;
        String article_fldid = selectedArticle.getFldid();
        String article_dataid = selectedArticle.getDataidToString();
        ApiObservable<Article> observable = managementApi.moveArticle(cafeId, article_fldid, article_dataid, fldid);
        ManagementApiCallback onSuccess = new ManagementApiCallback(this, 5);
        ManagementApiCallback onError = new ManagementApiCallback(this, 6);
        retrofitManager.subscribe(observable, onSuccess, onError);
    }


}

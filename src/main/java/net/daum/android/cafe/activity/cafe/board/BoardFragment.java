/*
 * Shows one cafe board's article list and connects the list UI to loading, paging, filtering and
 * navigation. After the view is created, doAfterViews checks the group code and folder id
 * arguments. It then uses the Board passed in, or fetches the cafe's board list to find it, and
 * startProcess loads the first page. That page comes from a memo list, a plain article list or a
 * head-content search, and each result passes through a callback into handleResult and then to
 * BoardView. Later pages are merged by handleMoreResult into the shared articles object, with
 * currentPage, hasMore and headContArticleEntity as the paging state. Navigation, search and
 * settings requests are passed to the activity's CafeMediator.
 */
package net.daum.android.cafe.activity.cafe.board;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.RequestCode;
import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.activity.articleview.article.common.menu.more.DeleteArticleExecutor;
import net.daum.android.cafe.activity.articleview.article.common.menu.more.EditArticleExecutor;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.CafeFragmentType;
import net.daum.android.cafe.activity.cafe.board.view.BoardView;
import net.daum.android.cafe.activity.cafe.board.view.BoardView_;
import net.daum.android.cafe.activity.cafe.mediator.CafeMediator;
import net.daum.android.cafe.activity.cafe.search.content.SearchContentsApi;
import net.daum.android.cafe.activity.image.ImageViewerActivity;
import net.daum.android.cafe.activity.join.JoinActivity;
import net.daum.android.cafe.activity.video.TvpotPlayerActivity;
import net.daum.android.cafe.activity.write.manager.WriteArticleHelper;
import net.daum.android.cafe.command.GetBoardListCommand_;
import net.daum.android.cafe.command.article.GetArticleListCommand;
import net.daum.android.cafe.command.article.GetMemoArticleListCommand;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.command.base.IBaseCommand;
import net.daum.android.cafe.command.db.AddRecentBoardCommand_;
import net.daum.android.cafe.dao.CafeApi;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.exception.ExceptionType;
import net.daum.android.cafe.exception.NestedCafeException;
import net.daum.android.cafe.external.retrofit.RetrofitManager;
import net.daum.android.cafe.external.retrofit.RetrofitServiceFactory;
import net.daum.android.cafe.favorite.FavoriteState;
import net.daum.android.cafe.login.LoginBasedTask;
import net.daum.android.cafe.login.LoginFacade;
import net.daum.android.cafe.login.LoginFacadeImpl_;
import net.daum.android.cafe.model.Addfiles;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Articles;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.Boards;
import net.daum.android.cafe.model.CafeInfo;
import net.daum.android.cafe.model.FolderType;
import net.daum.android.cafe.model.image.ImageItem;
import net.daum.android.cafe.model.Member;
import net.daum.android.cafe.model.legacy.SavedBoard;
import net.daum.android.cafe.model.search.SearchArticleEntity;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.RoleHelper;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.util.ToastUtil;
import net.daum.android.cafe.util.setting.SettingManager;
import net.daum.android.cafe.widget.CafeProgressDialog;
import net.daum.android.cafe.widget.CafeProgressDialog_;
import net.daum.android.cafe.widget.CafeDialog;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;
import net.daum.android.tvpot.player.PlayerManager;
import net.daum.android.tvpot.player.listener.PlayerErrorListener;

import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Fragment arguments arrive through FragmentBuilder_ under the keys GRPCODE, FLDID and BOARD, and
 * are read back in injectFragmentArguments_ during onCreate.
 */
public class BoardFragment extends CafeBaseFragment {
    public static final String TAG = BoardFragment.class.getSimpleName();
    /**
     * Starts as true and is recomputed only in handleResult, so guest-only paths such as the join
     * prompt in selectGoToTypeNotiSetting apply until the first page has loaded.
     */
    private boolean isGuest = true;
    /**
     * Set to true on each first-page result and cleared once a more-page returns fewer than 20
     * articles or none, so it reads false after the last page.
     */
    private boolean hasMore;
    private boolean isBoardAdmin;

    /**
     * Holds the most recent response, whose article list handleMoreResult grows into the full list
     * shown so far. Null means nothing is cached, and load() then fetches again instead of
     * replaying.
     */
    private Articles articles;
    private SettingManager settingManager;
    private Member member;
    private CafeMediator rootMediator;
    private SearchContentsApi searchContentsApi = RetrofitServiceFactory.getSearchContentsApi();
    private CafeApi cafeApi = RetrofitServiceFactory.getCafeApi();
    /**
     * Ensures the board is recorded as recently visited at most once per fragment instance, even
     * though handleResult runs on every refresh.
     */
    private boolean flagRegistRecentBoard;
    private RetrofitManager retrofitManager;
    private View contentView_;

    String grpCode;
    String fldId;
    Board board;
    LoginFacade loginFacade;
    IBaseCommand<SavedBoard, Boolean> addRecentBoardCommand;
    IBaseCommand<String, Boards> getBoardListCommand;
    BoardView view;
    CafeProgressDialog progressDialog;

    EditArticleExecutor editArticleExecutor;

    /**
     * The first-page and more-page callbacks are created in startProcess, so a non-null
     * getArticleListCallback also tells retry and refresh that startProcess has already run.
     */
    private BasicCallback<Articles> getArticleListCallback;;
    private BasicCallback<Articles> getArticleMoreListCallback;
    private BasicCallback<Boards> getBoardListCallback;
    private BasicCallback<Boolean> addRecentBoardCallback;

    /**
     * Head-content filter and sort option chosen through onRequestArticlesWith. A non-empty
     * currentHeadCont sends both the first load and more-loading to the search API instead of the
     * board list command.
     */
    private String currentHeadCont;
    private String headContSortOption;
    /**
     * Paging state for head-content searches: page number, 20 rows per page, and a last memo id of
     * -1. It is rebuilt by resetSearchArticleEntity on every refresh.
     */
    private SearchArticleEntity headContArticleEntity;

    /**
     * Page of the plain article list last merged in: 0 before any load, 1 after handleResult, and
     * increased by handleMoreResult for each appended page.
     */
    private int currentPage = 0;

    /**
     * Entry point once the view is ready. Without both a group code and a folder id nothing is
     * loaded and the "board not valid" error layout is shown instead.
     */
    void doAfterViews() {
        if (hasAvailableArguments()) {
            checkTypeAndStartProcess();
        } else {
            view.showErrorLayout(ErrorLayoutType.BOARD_NOT_VALID);
        }
    }

    private boolean hasAvailableArguments() {
        return CafeStringUtil.isNotEmpty(grpCode) && CafeStringUtil.isNotEmpty(fldId);
    }

    /**
     * A Board passed in as an argument skips the board-list request. Otherwise the board is found
     * by fldId inside the cafe's board list before articles can load.
     */
    private void checkTypeAndStartProcess() {
        if (board == null) {
            loadFolders();
        } else {
            startProcess();
        }
    }

    private void loadFolders() {
        getBoardListCallback = new GetBoardListCallback();
        getBoardListCallback.setProgressDialog(progressDialog);
        // Adds this fragment's TAG to the command ID of the shared board-list command before it
        // runs for grpCode.
        getBoardListCommand.setCommandID(getBoardListCommand.getCommandID() + "_" + TAG);
        getBoardListCommand.setContext(this).setCallback(getBoardListCallback).execute(grpCode);
    }

    /**
     * Handles the board-list response. The callback and the command's reference to it are cleared
     * in onFinish, so a later loadFolders call creates a new one.
     */
    private class GetBoardListCallback extends BasicCallback<Boards> {
        @Override
        public boolean onSuccess(Boards result) {
            if (result.isResultOk()) {
                // Picks the entry whose folder id matches fldId. When none matches, a
                // NestedCafeException carrying the MCAFE_FOLDER_DELREADY type is passed to
                // onFailed, so the error layout is chosen the same way as for a real failure.
                Board board = result.getBoard(fldId);

                if (board != null) {
                    BoardFragment.this.board = board;
                    startProcess();
                } else {
                    onFailed(new NestedCafeException("", new ExceptionType("MCAFE_FOLDER_DELREADY")));
                }
            } else {
                view.showErrorLayout(ErrorLayoutType.UNKNOWN);
            }
            view.showTabbar();
            return true;
        }

        /**
         * Maps the exception to an ExceptionCode, which decides both the board error layout and
         * whether the tab bar is hidden after first being shown.
         */
        @Override
        public boolean onFailed(Exception exception) {
            ExceptionCode exceptionCode = ExceptionCode.getExceptionCode(exception);
            view.showErrorLayout(exceptionCode.getErrorLayoutTypeForBoard());
            view.showTabbar();
            if (exceptionCode.isHideTabbarException()) {
                view.hideTabbar();
            }
            return false;
        }

        @Override
        public boolean onFinish() {
            getBoardListCommand.setCallback(null);
            getBoardListCallback = null;
            return super.onFinish();
        }

    }
    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    /**
     * Runs only once the board is known. The mediator, settings, view and callbacks must all exist
     * before load(), because handleResult and the request helpers use them.
     */
    private void startProcess() {
        rootMediator = ((CafeActivity) getActivity()).getMediator();
        settingManager = new SettingManager(getActivity().getApplicationContext(), loginFacade.getLoginUserId());
        view.initialize(board, currentHeadCont, headContSortOption);
        getArticleListCallback = new GetArticleListCallback();
        getArticleMoreListCallback = new GetArticleMoreListCallback();
        getArticleListCallback.setProgressDialog(progressDialog);
        // Created here because requestHeadContSearchWithHeadCont subscribes through it, so
        // head-content searches rely on startProcess having run.
        retrofitManager = new RetrofitManager();
        load();
    }

    /**
     * Serves cached articles when present, which is how a refresh differs from a replay. Memo
     * boards always use the memo list command and ignore any head-content filter, and other boards
     * use search only when a head-content filter is set.
     */
    private void load() {
        if (articles == null) {
            view.scrollToTop();
            if (board.isMemoBoard()) {
                new GetMemoArticleListCommand(getActivity()).setContext(this).setCallback(getArticleListCallback).execute(grpCode, fldId);
            } else {
                if(CafeStringUtil.isNotEmpty(currentHeadCont)) {
                    requestHeadContSearchWithHeadCont();
                } else {
                    new GetArticleListCommand(getActivity()).setContext(this).setCallback(getArticleListCallback).execute(grpCode, fldId);
                }
            }
        } else {
            handleResult(articles);
        }
    }

    /**
     * Applies a first-page result: it caches the response, derives the admin and guest flags,
     * resets paging to page 1 and pushes the data to the view. The first time only, it saves the
     * board as a recent board for the user in the response's member.
     */
    private void handleResult(Articles result) {
        articles = result;
        isBoardAdmin = getBoardAdmin(result);
        // A response without a member counts as a guest, the same as a member flagged as guest.
        isGuest = result.getMember() == null || result.getMember().isGuest();
        member = result.getMember();
        currentPage = 1;
        hasMore = true;
        view.onUpdateData(result);
        if (!flagRegistRecentBoard) {
            SavedBoard item = new SavedBoard();
            item.setUserid(articles.getMember().getUserid());
            item.setGrpcode(grpCode);
            item.setFldid(fldId);
            item.setFldname(board.getName());
            item.setFldtype(board.getBoardType());
            addRecentBoardCallback = new AddRecentBoardCallback();
            addRecentBoardCommand.setContext(this).setCallback(addRecentBoardCallback).execute(item);
            flagRegistRecentBoard = true;
        }
    }

    /**
     * Asks the mediator to redraw the drawer's recent-folder section for this cafe once the recent
     * board has been saved. Any exception from that call is swallowed, so it does not reach the
     * command.
     */
    private class AddRecentBoardCallback extends BasicCallback<Boolean> {
        @Override
        public boolean onSuccess(Boolean result) {
            try {
                ((CafeActivity) getActivity()).getMediator().onRequestUpdateDrawer(grpCode, FolderType.RECENT);
            } catch (Exception e) {;}
            return true;
        }

        @Override
        public boolean onFinish() {
            addRecentBoardCommand.setCallback(null);
            addRecentBoardCallback = null;
            return true;
        }
    }

    /**
     * True for cafe admins, or for a member whose numeric rolecode is at least 31 and whose userid
     * equals the board's userid. For example, rolecode "31" with a matching userid gives true, and
     * "30" gives false unless the member is an admin.
     */
    private boolean getBoardAdmin(Articles data) {
        Member member = data.getMember();
        return member.isAdmin() || (Integer.parseInt(member.getRolecode()) >= 31 && member.getUserid().equals(data.getBoard().getUserid()));
    }

    /**
     * Merges a more-page into the running list by reusing the new response's list. With 20 cached
     * articles and 20 new ones, the new list is copied, cleared, refilled with the 20 old and then
     * the 20 new, and becomes articles. The view receives only the 20 new items.
     */
    private void handleMoreResult(Articles result) {
        List<Article> article = result.getArticle();
        if (article != null) {
            currentPage++;
            List<Article> moreData = new ArrayList<Article>(article);
            article.clear();
            if (articles != null) {
                article.addAll(articles.getArticle());
            }
            article.addAll(moreData);
            // Replacing articles with the newest response means later paging reads first and last
            // bbsdepth from the latest page, while the list still holds everything shown.
            articles = result;
            view.onUpdateMoreData(moreData);
        }
    }

    /**
     * Reports whether the list should offer loading more. A null or empty cached list permanently
     * clears hasMore. Otherwise it answers true only when the response's total size is at least
     * 20, for example false for a board of 12 articles.
     */
    public boolean hasMore() {
        boolean result = false;
        if (hasMore) {
            if (articles == null) {
                hasMore = false;
            } else if (articles.getArticle() == null || articles.getArticle().isEmpty()) {
                hasMore = false;
            } else {
                result = articles.getTotalSize() >= 20;
            }
        }
        return result;
    }

    /**
     * Handles first-page results from the memo list, plain list and head-content search alike.
     * Read permission is checked against the response's board and member before any data reaches
     * the view.
     */
    private class GetArticleListCallback extends BasicCallback<Articles> {
        @Override
        public boolean onSuccess(Articles result) {
            view.showTabbar();
            if (!hasReadRole(result.getBoard(), result.getMember())) {
                showPermError(result.getCafeInfo(), result.getBoard(), result.getMember());
                view.hideTabbar();
            } else {
                handleResult(result);
            }
            return true;
        }

        @Override
        public boolean onFailed(Exception exception) {
            ExceptionCode exceptionCode = ExceptionCode.getExceptionCode(exception);
            if (exception instanceof NestedCafeException) {
                NestedCafeException cafeException = (NestedCafeException) exception;
                // Because && binds tighter than ||, the permission error shows either for an
                // invalid-board code combined with no read role, or for MCAFE_NOT_AUTHENTICATED
                // whatever the role.
                if (exceptionCode.isBoardNotValidException() && !hasReadRole(cafeException.getBoard(), cafeException.getMember()) || ExceptionCode.MCAFE_NOT_AUTHENTICATED.equals(exceptionCode)) {
                        showPermError(cafeException.getCafeInfo(), cafeException.getBoard(), cafeException.getMember());
                        return false;
                }
            }
            view.showTabbar();
            view.showErrorLayout(exceptionCode.getErrorLayoutTypeForBoard());
            if (exceptionCode.isHideTabbarException()) {
                view.hideTabbar();
            }
            return false;
        }

        /**
         * Ends the view's loading state on completion, whether the load succeeded or failed.
         */
        @Override
        public boolean onFinish() {
            view.endLoading();
            return super.onFinish();
        }
    }

    /**
     * Handles additional pages. A page with fewer than 20 articles, or none, marks the end of the
     * list. A failure only attaches an error view and keeps the rows already shown.
     */
    private class GetArticleMoreListCallback extends BasicCallback<Articles> {
        @Override
        public boolean onSuccess(Articles result) {
            if (result.getArticle() != null) {
                if (result.getArticle().size() < 20) {
                    hasMore = false;
                }
                handleMoreResult(result);
            } else {
                hasMore = false;
            }
            return true;
        }

        @Override
        public boolean onFailed(Exception exception) {
            view.attachErrorView();
            return false;
        }

        @Override
        public boolean onFinish() {
            view.endLoading();
            return super.onFinish();
        }
    }

    /**
     * Reloads with the progress dialog after an error. If startProcess never ran, it retries the
     * board-list lookup, but only while the board is still unknown.
     */
    public void onRequestRetry() {
        if (getArticleListCallback != null) {
            getArticleListCallback.setProgressDialog(progressDialog);
            articles = null;
            load();
        } else {
            if (board == null) {
                loadFolders();
            }
        }
    }

    /**
     * Pull-down refresh: it runs without a progress dialog, drops the cache, restarts head-content
     * paging at page 1, logs the click and reloads. It does nothing before startProcess has
     * created the callbacks.
     */
    public void onRequestRefresh() {
        if (getArticleListCallback != null) {
            getArticleListCallback.setProgressDialog(null);
            articles = null;
            resetSearchArticleEntity();
            TiaraUtil.click(activity, "CAFE|BOARD_GENERAL", "BOARD_LIST", "list_area pulldown");
            load();
        }
    }

    /**
     * Sets the head-content filter and sort and then refreshes. The refresh also rebuilds
     * headContArticleEntity, which the search request reads.
     */
    public void onRequestArticlesWith(String headCont, String sortTypeOption) {
        this.currentHeadCont = headCont;
        this.headContSortOption = sortTypeOption;
        onRequestRefresh();
    }

    private void resetSearchArticleEntity() {
        headContArticleEntity = new SearchArticleEntity();
        this.headContArticleEntity.setPageNum(1);
        this.headContArticleEntity.setListNum(20);
        this.headContArticleEntity.setLastmemoid(-1);
    }

    /**
     * Calls the board search API with the head-content filter, the page and list size from
     * headContArticleEntity, and the head search mode. The result goes to the first-page or
     * more-page callback depending on the entity's isMoreLoading flag.
     */
    private void requestHeadContSearchWithHeadCont() {
        retrofitManager.subscribe(searchContentsApi.getArticlesFromBoard(grpCode, fldId, "", currentHeadCont, headContArticleEntity.getPageNum(), headContArticleEntity.getListNum(), "head", headContSortOption).map(new Func1<Articles, Articles>() {
                    @Override
                    public Articles call(Articles results) {
                        // Marks every returned article as a search result. Each row gets the
                        // response's search context, its index within this page (0 to n-1), and
                        // mode SEARCH.
                        List<Article> articleList = results.getArticle();
                        Article article;
                        for(int i=0; i< articleList.size(); i++) {
                            article = articleList.get(i);
                            article.setSearchCtx(results.getSearchCtx());
                            article.setRownum(i);
                            article.setMode("SEARCH");
                        }
                        return results;
                    }
                }),new Action1<Articles>() {
                    @Override
                    public void call(Articles result) {
                        // Because these callbacks are called by hand rather than through a
                        // command, endLoading is called explicitly here and in the error path.
                        if (!headContArticleEntity.isMoreLoading()) {
                            getArticleListCallback.onSuccess(result);
                        } else {
                            getArticleMoreListCallback.onSuccess(result);
                        }

                        view.endLoading();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (!headContArticleEntity.isMoreLoading()) {
                            getArticleListCallback.onFailed(new Exception(throwable));
                        } else {
                            view.attachErrorView();
                        }
                        view.endLoading();
                    }
                });
    }

    /**
     * Loads the next page only after a first page exists. Memo boards page by the last article's
     * data id, head-content searches by page number, and plain lists by page plus the cached
     * bbsdepth bounds.
     */
    public void onRequestMore() {
        if (articles != null) {
            getArticleMoreListCallback.setProgressDialog(null);
            if (board.isMemoBoard()) {
                // Uses the data id of the last cached memo as the cursor for the next memo batch.
                int lastMemoId = articles.getArticle().get(articles.getArticle().size() - 1).getDataid();
                new GetMemoArticleListCommand(getActivity()).setContext(this).setCallback(getArticleMoreListCallback).execute(grpCode, fldId, lastMemoId);
            } else {
                if(CafeStringUtil.isNotEmpty(currentHeadCont)) {
                    headContArticleEntity.setPageNum(headContArticleEntity.getPageNum() + 1);
                    requestHeadContSearchWithHeadCont();
                } else {
                    // With currentPage 1 this requests page 2 with prev_page 1 and the first and
                    // last bbsdepth of the latest response. handleMoreResult then advances
                    // currentPage to 2.
                    int page = currentPage + 1;
                    int prev_page = currentPage;
                    String firstbbsdepth = articles.getFirstBbsdepth();
                    String lastbbsdepth = articles.getLastBbsdepth();
                    String uniNoti = "false";
                    new GetArticleListCommand(getActivity()).setContext(this).setCallback(getArticleMoreListCallback).execute(grpCode, fldId, page, prev_page, firstbbsdepth, lastbbsdepth, uniNoti);
                }

            }

        }
    }

    public void onRequestOpenMenu() {
        if (rootMediator != null) {
            rootMediator.onClickButtonMenu();
        }

    }

    /**
     * Opens the memo search screen or the general board search, depending on the cached board's
     * type. It does nothing until a response with a board has been cached.
     */
    public void onRequestGoSearch() {
        if (!isInvalidArticles()) {
            if (!Board.isMemoBoard(articles.getBoard().getBoardType())) {
                rootMediator.onRequestGoBoardSearch(articles.getCafeInfo().getGrpcode(), articles.getBoard(), null, null);
            } else {
                rootMediator.onRequestGoMemoBoardSearch(articles.getCafeInfo().getGrpcode(), articles.getBoard());
            }
        }
    }

    /**
     * Opens board search with the given head content and the current sort option.
     */
    public void onRequestGoSearch(String headContent) {
        if (!isInvalidArticles()) {
            rootMediator.onRequestGoBoardSearch(articles.getCafeInfo().getGrpcode(), articles.getBoard(), headContent, headContSortOption);
        }
    }

    private boolean isInvalidArticles() {
        return articles == null || articles.getBoard() == null;
    }

    /**
     * Attaches the cached cafe info and board to the article before navigating, so the article
     * screen gets the context that list items do not carry.
     */
    public void onRequestGoArticle(Article article) {
        if (article != null && articles != null) {
            article.setCafeInfo(articles.getCafeInfo());
            article.setBoard(articles.getBoard());
            rootMediator.onRequestGoArticle(article);
        }
    }

    /**
     * Opens the first attachment of an article. An image goes to the image viewer. For a movie,
     * type MD goes to the tvpot player and MY to goYoutubePlayer, and any other type does nothing.
     */
    public void startImageViewerActivity(Article article) {
        Addfiles files = article.getAddfiles();
        if (files != null) {
            if (files.isHasImage()) {
                Addfiles.Addfile addfile = files.getAddfile().get(0);
                startImageViewerActivity(addfile.getDownurl(), addfile.isGifImage());
            } else if (files.isHasMovie()) {
                String movieType = files.getAddfile().get(0).getMovieType();
                String fileKey = files.getAddfile().get(0).getFilekey();
                if ("MD".equals(movieType) ) {
                    goVideoPlayer(fileKey);
                } else if ("MY".equals(movieType)) {
                    goYoutubePlayer(fileKey);
                }

            }
        }
    }

    /**
     * Opens the image viewer with a single image under the memo-board tracking section.
     * FLAG_ACTIVITY_SINGLE_TOP reuses a viewer already on top of the task.
     */
    public void startImageViewerActivity(String imageUrl, boolean isGifImage) {
        ArrayList<ImageItem> imageItems = new ArrayList<ImageItem>();
        imageItems.add(new ImageItem(imageUrl, isGifImage));
        ImageViewerActivity.intent(getActivity()).section("CAFE|BOARD_MEMO").page("BOARD_VIEW").imageItems(imageItems).flags(Intent.FLAG_ACTIVITY_SINGLE_TOP).start();
    }

    private void goVideoPlayer(String videokey) {
        PlayerManager.getInstance().startPlayer(activity, TvpotPlayerActivity.class, "profile=HIGH&playLoc=daum_cafe&vid=" + videokey, new PlayerErrorListener() {
            @Override
            public void onPlayError(Exception e) {
            }
        });
    }

    /**
     * Opens a vnd.youtube URI for the id. When no activity can handle it, a toast reports that no
     * player is available instead of the app crashing.
     */
    private void goYoutubePlayer(String id) {
        if (id != null) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + id));
                getActivity().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                ToastUtil.showToast(getActivity(), R.string.WriteFragment_attach_video_no_player);
            }
        }
    }

    /**
     * Adds the cached cafe info and board to the article before opening its comments, as
     * onRequestGoArticle does.
     */
    public void onRequestGoComment(Article article) {
        if (articles != null) {
            article.setCafeInfo(articles.getCafeInfo());
            article.setBoard(articles.getBoard());
            rootMediator.onRequestGoComment(article);
        }
    }

    /**
     * The login state is read before runLoginBasedTask, so the branch depends on whether the user
     * was already logged in. A logged-in user gets the join screen for result. Otherwise the cafe
     * home opens in a new CafeActivity and this activity finishes.
     */
    public void startJoinActivity() {
        final boolean isLoggedIn = loginFacade.isLoggedIn();
        loginFacade.runLoginBasedTask(getActivity(), new LoginBasedTask() {
            @Override
            public void run() {
                if (isLoggedIn) {
                    getActivity().startActivityForResult(JoinActivity.newIntent(getActivity(), grpCode), RequestCode.JOIN_ACTIVITY.getCode());
                } else {
                    CafeActivity.intent(getActivity()).grpCode(grpCode).startFragment(CafeFragmentType.CAFE_HOME).start();
                    getActivity().finish();
                }
            }
        });
    }

    public void startWriteActivity() {
        loginFacade.runLoginBasedTask(getActivity(), new LoginBasedTask() {
            @Override
            public void run() {
                // Checks that the fragment is still attached before the write screen starts,
                // because getActivity() is needed for it.
                if (isAdded()) {
                    WriteArticleHelper.startWriteActivity(getActivity(), grpCode, fldId, null, 0, RequestCode.WRITE_ACTIVITY.getCode());
                }
            }
        });
    }

    public void startProfileActivity(Article article) {
        rootMediator.onRequestGoUserProfile(grpCode, article.getUserid(), article.getRegDateTime());
    }

    /**
     * Reads false until startProcess has created the SettingManager for the logged-in user.
     */
    public boolean isNoticeHidden() {
        return settingManager == null ? false : settingManager.isHideNoticeSetting();
    }

    public void setNoticeHidden(boolean value) {
        settingManager.setHideNoticeSetting(value);
    }

    public FavoriteState getFavoriteState() {
        return board.getFavoriteState();
    }

    public void editArticleExecute(Article article) {
        editArticleExecutor.doAction(activity, article, null);
    }

    /**
     * After a deletion succeeds, asks the hosting CafeActivity, if it is one, to refresh views
     * showing this board's folder id.
     */
    public void deleteArticleExecute(Article article) {
        new DeleteArticleExecutor().deleteArticle(activity, article, new DeleteArticleExecutor.OnDeleteSuccessListener() {
            @Override
            public void onDeleteSuccess(Article article) {
                if (activity instanceof CafeActivity) {
                    ((CafeActivity)activity).refreshWhenArticleRemove(articles.getBoard().getFldid());
                }
            }
        });
    }

    public boolean isGuest() {
        return isGuest;
    }

    public boolean isBoardAdmin() {
        return isBoardAdmin;
    }

    public Member getMember() {
        return member;
    }

    public Articles getArticles() {
        return articles;
    }

    /**
     * Invalidates the cache when the change concerns this board, so the next load() fetches again
     * instead of replaying. Empty ids or another board are ignored.
     */
    public void onBoardChanged(String grpCode , String fldId) {
        if (CafeStringUtil.isEmpty(grpCode) || CafeStringUtil.isEmpty(fldId)) {
            return;
        }
        if (this.grpCode.equals(grpCode) && this.fldId.equals(fldId)) {
            articles = null;
        }
    }

    /**
     * Unlike onBoardChanged, reloads this board at once through onRequestRetry.
     */
    public void onBoardChangedNow(String grpCode , String fldId) {
        if (CafeStringUtil.isEmpty(grpCode) || CafeStringUtil.isEmpty(fldId)) {
            return;
        }
        if (this.grpCode.equals(grpCode) && this.fldId.equals(fldId)) {
            onRequestRetry();
        }
    }

    /**
     * Detaches the shared commands from this fragment's callbacks and dismisses the progress
     * dialog before the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        if (getBoardListCommand != null) {
            getBoardListCommand.setCallback(null);
        }
        if (addRecentBoardCommand != null) {
            addRecentBoardCommand.setCallback(null);
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Locks the screen to portrait and logs a page view with grpcode and fldid. It is tagged as a
     * memo-board page only when the board is known and is a memo board.
     */
    @Override
    public void onResume() {
        super.onResume();
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        HashMap<String, String> tiaraQuries = new HashMap<String, String>();
        tiaraQuries.put("grpcode", grpCode);
        tiaraQuries.put("fldid", fldId);
        if (board != null && board.isMemoBoard()) {
            TiaraUtil.pageViewWithQuery(getActivity(), "CAFE|BOARD_MEMO", "BOARD_LIST", tiaraQuries);
        } else {
            TiaraUtil.pageViewWithQuery(getActivity(), "CAFE|BOARD_GENERAL", "BOARD_LIST", tiaraQuries);
        }

    }

    public void goToKeywordNotiSetting(){
        rootMediator.onRequestGoKeywordNotiSetting(grpCode,fldId);
    }

    private void goToHotplaceNotiSetting(){
        rootMediator.onRequestGoHotplaceNotiSetting(grpCode,articles.getBoard());
    }

    /**
     * False when either the board or the member is missing. Otherwise the member needs a rolecode
     * that satisfies the board's read permission, or must be an admin.
     */
    private boolean hasReadRole(Board board , Member member){
        return board != null && member != null && (RoleHelper.hasReadRole(board.getReadPerm(),member.getRolecode()) || member.isAdmin());
    }

    /**
     * Shows the no-permission layout built from cafe info, board and member, with the
     * MCAFE_NOT_AUTHENTICATED string.
     */
    private void showPermError(CafeInfo cafeInfo , Board board , Member member){
        view.showErrorLayout(ErrorLayoutType.Companion.getNoPermLayout(cafeInfo,board,member, R.string.MCAFE_NOT_AUTHENTICATED));
    }

    /**
     * Arguments and collaborators are set up before super.onCreate, so fields such as grpCode,
     * fldId and view exist before any later lifecycle step.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    private void init_(Bundle savedInstanceState) {
        injectFragmentArguments_();
        loginFacade = LoginFacadeImpl_.getInstance_(getActivity());
        addRecentBoardCommand = AddRecentBoardCommand_.getInstance_(getActivity());
        getBoardListCommand = GetBoardListCommand_.getInstance_(getActivity());
        progressDialog = CafeProgressDialog_.getInstance_(getActivity());
        editArticleExecutor = new EditArticleExecutor();
        view = BoardView_.getInstance_(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // Falls back to inflating fragment_new_board when the base class supplies no view.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_new_board, container, false);
        }
        return contentView_;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        afterSetContentView_();
    }

    /**
     * Called from onViewCreated. It lets each collaborator bind to the created content view before
     * doAfterViews starts loading, which is why loading never begins in onCreate.
     */
    private void afterSetContentView_() {
        ((LoginFacadeImpl_) loginFacade).afterSetContentView_();
        ((AddRecentBoardCommand_) addRecentBoardCommand).afterSetContentView_();
        ((GetBoardListCommand_) getBoardListCommand).afterSetContentView_();
        ((CafeProgressDialog_) progressDialog).afterSetContentView_();
        ((BoardView_) view).afterSetContentView_();
        doAfterViews();
    }

    /**
     * Reads each argument only when its key is present. A value of the wrong type is logged and
     * the field keeps its default, which for the strings leads doAfterViews to show the
     * invalid-board layout.
     */
    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_ != null) {
            if (args_.containsKey("GRPCODE")) {
                try {
                    grpCode = args_.getString("GRPCODE");
                } catch (ClassCastException e) {
                    Log.e("BoardFragment_", "Could not cast argument to the expected type, the field is left to its default value", e);
                }
            }
            if (args_.containsKey("FLDID")) {
                try {
                    fldId = args_.getString("FLDID");
                } catch (ClassCastException e) {
                    Log.e("BoardFragment_", "Could not cast argument to the expected type, the field is left to its default value", e);
                }
            }
            if (args_.containsKey("BOARD")) {
                try {
                    board = (Board) args_.getSerializable("BOARD");
                } catch (ClassCastException e) {
                    Log.e("BoardFragment_", "Could not cast argument to the expected type, the field is left to its default value", e);
                }
            }
        }
    }

    /**
     * Guests get a prompt to join the cafe. Members get a choice of keyword alerts (index 0) or
     * hot-place alerts (any other index), and each choice is logged with the given section and
     * page name.
     */
    public void selectGoToTypeNotiSetting(final String sections , final String pageName){

        if(isGuest()){
            new CafeDialog.Builder(getContext())
                    .setTitle(R.string.alert_need_join_for_keyword)
                    .setPositiveButton(R.string.SearchContent_alert_allow_join,new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            startJoinActivity();
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton(R.string.AlertDialog_select_button_cancel,new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setCancelable(true)
                    .show();
        } else{
            TiaraUtil.click(getContext(),sections,pageName,"noti_area noti_btn");
            String[] items = {
                    getString(R.string.keyword_alim_setup),
                    getString(R.string.hotply_alim_setup)
            };

            new CafeDialog.Builder(getContext())
                    .setTitle(R.string.NavigationBar_string_title_notification_setting)
                    .setItems(items,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if(which == 0){
                                        TiaraUtil.click(getContext(),sections,pageName,"noti_area keyword");
                                        goToKeywordNotiSetting();
                                    }else{
                                        TiaraUtil.click(getContext(),sections,pageName,"noti_area hotplace");
                                        goToHotplaceNotiSetting();
                                    }
                                    dialog.dismiss();
                                }
                            })
                    .setCancelable(true)
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            dialog.dismiss();
                        }
                    }).show();
        }
    }

    /**
     * The builder's argument keys must stay identical to those read in injectFragmentArguments_,
     * or the fragment starts without its group code, folder id or board.
     */
    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    public static class FragmentBuilder_ {
        private Bundle args_ = new Bundle();

        private FragmentBuilder_() {
        }

        /**
         * Each build() creates a new fragment that takes this builder's shared argument Bundle.
         */
        public BoardFragment build() {
            BoardFragment fragment_ = new BoardFragment();
            fragment_.setArguments(args_);
            return fragment_;
        }

        public FragmentBuilder_ grpCode(String grpCode) {
            args_.putString("GRPCODE", grpCode);
            return this;
        }

        public FragmentBuilder_ fldId(String fldId) {
            args_.putString("FLDID", fldId);
            return this;
        }

        public FragmentBuilder_ board(Board board) {
            args_.putSerializable("BOARD", board);
            return this;
        }
    }
}

/*
 * Sits between an article view and an interactor. View-facing calls usually show a progress dialog
 * and start an interactor request, and the interactor answers through a listener that stores
 * results in one ArticleData, renders the view and dismisses the dialog. The class also serves the
 * article pager, supplying the loaded article and comments and moving the current article to the
 * previous or next one. Two fields carry state between calls: fromPullToRefresh, set by
 * reloadArticle and read by loadArticle, and highlightCommentSeq, set before a reload and used
 * when comments arrive. On memo boards comments are shown as part of the article page, while other
 * boards render comments separately.
 */
package net.daum.android.cafe.activity.articleview.article.common.presenter;

import net.daum.android.cafe.login.LoginFacade;
import java.util.List;

import net.daum.android.cafe.activity.articleview.article.common.CafeArticleView;
import net.daum.android.cafe.activity.articleview.article.common.interactor.CafeArticleInteractor;
import net.daum.android.cafe.activity.articleview.article.common.interactor.CafeArticleInteractorListener;
import net.daum.android.cafe.activity.articleview.presenter.ArticlePagerAdapterPresenter;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.exception.ExceptionType;
import net.daum.android.cafe.exception.NestedCafeException;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.ArticleType;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.Comments;
import net.daum.android.cafe.model.WriteCommentEntity;
import net.daum.android.cafe.model.article.ArticleData;
import net.daum.android.cafe.model.article.ArticleMeta;
import net.daum.android.cafe.model.article.ArticlePageInfo;
import net.daum.android.cafe.model.article.CommentEntityMeta;
import net.daum.android.cafe.model.bookmark.BookmarkExistResult;
import net.daum.android.cafe.model.commentwrite.CommentInputData;
import net.daum.android.cafe.model.interest.InterestArticleResult;
import net.daum.android.cafe.model.legacy.SavedArticle;
import net.daum.android.cafe.util.BoardTypeUtils;
import net.daum.android.cafe.util.RoleHelper;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

public class CafeArticlePresenterImpl implements CafeArticlePresenter, ArticlePagerAdapterPresenter {

    private CafeArticleInteractor cafeArticleInteractor;
    private CafeArticleView cafeArticleView;
    /**
     * Holds the page info built from the starting ArticleMeta, plus the loaded article and
     * comments; the accessors below read from it.
     */
    private ArticleData articleData;
    /**
     * Passed to the view on the next successful comment load and then reset to 0; refreshComments
     * sets -1, and refreshAfterWriteSuccess sets a comment seq or -1.
     */
    private int highlightCommentSeq = 0;
    /**
     * Set only by reloadArticle so that the next loadArticle skips the progress dialog once.
     */
    private boolean fromPullToRefresh;

    public CafeArticlePresenterImpl(CafeArticleView cafeArticleView, CafeArticleInteractor traditionalArticleInteractor, ArticleMeta articleMeta) {
        this.cafeArticleView = cafeArticleView;
        this.cafeArticleInteractor = traditionalArticleInteractor;
        // Field initializers run before the constructor body, so interactorListener is already
        // assigned when it is registered here.
        this.cafeArticleInteractor.setListener(interactorListener);

        // The article and comments stay empty until the listener's success callbacks fill them.
        articleData = new ArticleData(new ArticlePageInfo(articleMeta));
    }

    private CafeArticleInteractorListener interactorListener = new CafeArticleInteractorListener() {
        @Override
        public void articleLoadSuccess(Article article) {
            // The article is stored before render so the view, which reads data back through this
            // presenter, sees the new one; no comment is highlighted here.
            articleData.setArticle(article);
            cafeArticleView.showTabBar();
            cafeArticleView.render(getStartPage(), 0);
            cafeArticleView.dismissDialog();
            cafeArticleView.sendTiaraWhenLoadedArticle(article.getBoard(), getArticlePageInfo().getCurrentArticleMeta());

            // Bookmark state is requested only for a logged-in user, and the answer comes back
            // through setBookmarkState.
            if (LoginFacade.INSTANCE.isLoggedIn()) {
                cafeArticleView.enableBookmarkButton(true);
                cafeArticleInteractor.loadBookmarkState(getArticlePageInfo().getCurrentArticleMeta());
            } else {
                cafeArticleView.enableBookmarkButton(false);
            }
        }

        @Override
        public void articleLoadFail(Exception e) {
            cafeArticleView.dismissDialog();

            // An article opened from a scrap link that fails with the no-read-permission code
            // sends the user to the cafe home, and the return skips the error layout.
            if (articleOpenFromScrapLink() && isNoReadPermission(e)) {
                cafeArticleView.requestGoCafeHome(getArticlePageInfo().getCurrentArticleMeta().getGrpcode());
                return;
            }

            // A null code counts as not hiding the tab bar.
            ExceptionCode exceptionCode = ExceptionCode.getExceptionCode(e);
            if (exceptionCode != null && exceptionCode.isHideTabbarException()) {
                cafeArticleView.hideTabBar();
            } else {
                cafeArticleView.showTabBar();
            }

            // The board is passed only when the failure is a NestedCafeException carrying a nested
            // ExceptionType, otherwise null.
            cafeArticleView.showErrorLayout(getErrorLayoutType(e), getBoardForNestedCafeException(e));
            cafeArticleView.hideNavigationBarIfNoInformation();
            cafeArticleView.enableBookmarkButton(false);
        }

        @Override
        public void commentLoadSuccess(Comments comments) {
            // A memo board keeps its comments as memo comments and re-renders the whole page with
            // the highlight; other boards store the list and total size and re-render only the
            // comments.
            if (comments.getBoard().isMemoBoard()) {
                articleData.setMemoComments(comments);
                cafeArticleView.sendTiaraWhenLoadedArticle(comments.getBoard(), getArticlePageInfo().getCurrentArticleMeta());
                cafeArticleView.render(getStartPage(), highlightCommentSeq);
            } else {
                articleData.setComments(comments.getComment(), comments.totalSize);
                cafeArticleView.renderComments(highlightCommentSeq);
            }

            // Cleared after use so later loads do not highlight the same comment again.
            highlightCommentSeq = 0;
            cafeArticleView.dismissDialog();
        }

        @Override
        public void commentLoadFail(Exception e) {
            // As in articleLoadFail, getExceptionCode may return null here, so it is checked before use.
            ExceptionCode exceptionCode = ExceptionCode.getExceptionCode(e);
            if (exceptionCode != null && exceptionCode.isHideTabbarException()) {
                cafeArticleView.hideTabBar();
            } else {
                cafeArticleView.showTabBar();
            }

            // On memo boards a comment failure replaces the page with the error layout; elsewhere
            // it only shows a toast.
            if (isMemoBoard()) {
                cafeArticleView.showErrorLayout(getErrorLayoutType(e), getBoardForNestedCafeException(e));
            } else {
                cafeArticleView.showErrorToast(e);
            }

            cafeArticleView.dismissDialog();
        }

        @Override
        public void deleteCommentSuccess(Comment comment) {
            // The comment is removed from local data and the list is re-rendered without a
            // highlight, with no reload from the interactor.
            articleData.deleteComment(comment);
            cafeArticleView.renderComments(0);
            cafeArticleView.dismissDialog();
        }

        @Override
        public void commentDeleteFail(Exception e) {
            cafeArticleView.showErrorToast(e);
            cafeArticleView.dismissDialog();
        }

        @Override
        public void switchInterestArticleSuccess(InterestArticleResult interestArticleResult) {
            cafeArticleView.switchInterestArticle(interestArticleResult);
            cafeArticleView.dismissDialog();
        }

        @Override
        public void switchInterestArticleFail(Exception e) {
            cafeArticleView.switchInterestArticleFail(e);
            cafeArticleView.dismissDialog();
        }

        @Override
        public void onLoadInterestArticleState(InterestArticleResult interestArticleResult) {
            cafeArticleView.updateInterestArticleIcon(interestArticleResult);
        }

        @Override
        public void setBookmarkState(BookmarkExistResult bookmarkExistResult) {
            cafeArticleView.setBookmarkState(bookmarkExistResult);
        }

        @Override
        public void savedArticleInfo(SavedArticle savedArticle) {
            // The article counts as saved only when the saved record has the same dataid as the
            // loaded article.
            boolean isSaved = getArticle().getDataid() == savedArticle.getDataid();
            cafeArticleView.setArticleSaveStatus(isSaved);
        }
    };

    @Override
    public void loadArticle() {
        // Shows the dialog unless this load came from reloadArticle; clearing the flag makes the
        // next load show it again.
        if (!fromPullToRefresh) {
            cafeArticleView.showDialog();
        }
        fromPullToRefresh = false;

        // Loads whatever meta is current in page info, which loadArticleAt and
        // loadArticle(ArticleMeta) change first.
        cafeArticleInteractor.loadArticle(getArticlePageInfo().getCurrentArticleMeta());
    }

    @Override
    public void loadComments() {
        cafeArticleView.showDialog();
        cafeArticleInteractor.loadComments(getArticlePageInfo().getCurrentArticleMeta());
    }

    @Override
    public void refreshComments() {
        // Marks this reload with -1 before loadComments triggers commentLoadSuccess.
        highlightCommentSeq = -1;
        loadComments();
    }

    @Override
    public void deleteComment(WriteCommentEntity writeCommentEntity) {
        cafeArticleView.showDialog();
        cafeArticleInteractor.deleteComment(writeCommentEntity);
    }

    @Override
    public void switchInterestArticle(String boardKey) {
        cafeArticleView.showDialog();
        cafeArticleInteractor.switchInterestArticle(getArticlePageInfo().getCurrentArticleMeta(), boardKey);
    }

    @Override
    public void getSaveArticleStatus() {
        cafeArticleInteractor.loadSavedArticleState(getArticle());
    }

    // 강조할 댓글 seq를 정한 뒤 본문 또는 댓글 목록을 다시 불러온다. (결과값이 0 이하이면 -1)
    public void refreshAfterWriteSuccess(int postOpinionResult, CommentInputData commentInputData, boolean isFreeBoardWithOpinionApproveAuthority) {
        // With approve authority the written comment's own seq is used; otherwise the server
        // result is used, so 42 gives 42 and 0 or a negative value gives -1.
        if (isFreeBoardWithOpinionApproveAuthority) {
            highlightCommentSeq = commentInputData.getSeq();
        } else {
            highlightCommentSeq = postOpinionResult <= 0 ? -1 : postOpinionResult;
        }

        // Memo boards reload the whole article, while other boards reload only comments; the
        // chosen seq stays set until the next commentLoadSuccess.
        if (isMemoBoard()) {
            loadArticle();
        } else {
            loadComments();
        }
    }

    private boolean isMemoBoard() {
        // Decided from the current meta's board type, not from a loaded Comments board as
        // commentLoadSuccess does.
        return BoardTypeUtils.isMemo(getArticlePageInfo().getCurrentArticleMeta().getCurrentBoardType());
    }

    private boolean articleOpenFromScrapLink() {
        return getArticlePageInfo().getCurrentArticleMeta().getArticleType() == ArticleType.NORMAL_FROM_SCRAP;
    }

    private boolean isNoReadPermission(Throwable e) {
        // Exact string match on the internal result code; any other exception type gives false.
        return (e instanceof NestedCafeException) && "10015".equals(((NestedCafeException) e).getInternalResultCode());
    }

    private ErrorLayoutType getErrorLayoutType(Exception e) {
        // Maps the exception through ExceptionCode to the layout the view should show.
        return ExceptionCode.getExceptionCode(e).getErrorLayoutType();
    }

    private Board getBoardForNestedCafeException(Exception e) {
        if (!(e instanceof NestedCafeException)) {
            return null;
        }

        ExceptionType nestException = ((NestedCafeException) e).getNestException();
        if (nestException != null) {
            return nestException.getBoard();
        }
        return null;
    }

    private int getStartPage() {
        // Falls back to page 0 when no page info is available.
        if (getArticlePageInfo() == null) {
            return 0;
        }

        return getArticlePageInfo().getStartPage();
    }

    @Override
    public void reloadArticle() {
        // The flag must be set before loadArticle, which reads it and clears it.
        fromPullToRefresh = true;
        loadArticle();
    }

    @Override
    public void loadArticleAt(int index) {
        // Compares the pager index with the start page and moves one step only: with start page 1,
        // index 0 calls setPrevToCurrent, index 2 calls setNextToCurrent, and index 1 returns with
        // no load.
        int startPage = getStartPage();

        if (startPage == index) {
            return;
        }

        if (startPage > index) {
            getArticlePageInfo().setPrevToCurrent();
        } else if (startPage < index) {
            getArticlePageInfo().setNextToCurrent();
        }

        loadArticle();
    }

    public void loadArticle(ArticleMeta articleMeta) {
        // Replaces the current meta and category, then loads with the usual dialog handling.
        getArticlePageInfo().setCurrentArticleMetaAndCategory(articleMeta);
        loadArticle();
    }

    @Override
    public Article getArticle() {
        // This accessor and the ones below return what the listener last stored in articleData, so
        // they give empty results before the first successful load.
        return articleData.getArticle();
    }

    @Override
    public Comments getCommentsForMemo() {
        return articleData.getMemoComments();
    }

    @Override
    public List<Comment> getCommentList() {
        return articleData.getComments();
    }

    @Override
    public int getCommentCount() {
        return articleData.getCommentCount();
    }

    @Override
    public Comment getComment(String dataId) {
        return articleData.getComment(dataId);
    }

    @Override
    public ArticlePageInfo getArticlePageInfo() {
        return this.articleData.getArticlePageInfo();
    }

    @Override
    public String getHtmlArticleString() {
        return articleData.getHtmlArticleContent();
    }

    @Override
    public CommentEntityMeta getCommentEntity() {
        return articleData.getCommentEntityMeta();
    }

    @Override
    public String commentDataString() {
        return articleData.getCommentDataString();
    }

    public boolean hasRole() {
        // Checks the board's short-comment permission against the loaded member's role code
        // through RoleHelper, so it needs a loaded article.
        return RoleHelper.hasRole(getArticle().getBoard().getShrtcmtwPerm(), getArticle().getMember().getRolecode());
    }

}

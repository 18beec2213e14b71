/*
 * Connects the article view to the interactor and keeps the loaded state in one ArticleData. Each
 * user action shows the view's dialog, then passes the current ArticleMeta from ArticlePageInfo to
 * the interactor. Results come back through the listener registered in the constructor, which
 * stores data in ArticleData, asks the view to render, and dismisses the dialog. The same object
 * also serves the pager adapter as an ArticlePagerAdapterPresenter, reading HTML and comment data
 * out of ArticleData. Moving between pages changes the page info's current meta and then reloads.
 */
package net.daum.android.cafe.activity.articleview.cafearticle.presenter;

import java.util.List;

import net.daum.android.cafe.activity.articleview.cafearticle.CafeArticleView;
import net.daum.android.cafe.activity.articleview.cafearticle.interactor.CafeArticleInteractor;
import net.daum.android.cafe.activity.articleview.cafearticle.interactor.CafeArticleInteractorListener;
import net.daum.android.cafe.activity.articleview.data.ArticleData;
import net.daum.android.cafe.activity.articleview.data.ArticleMeta;
import net.daum.android.cafe.activity.articleview.data.ArticlePageInfo;
import net.daum.android.cafe.activity.articleview.data.CommentEntityMeta;
import net.daum.android.cafe.activity.articleview.presenter.ArticlePagerAdapterPresenter;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.exception.ExceptionType;
import net.daum.android.cafe.exception.NestedCafeException;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.Comments;
import net.daum.android.cafe.model.WriteCommentEntity;
import net.daum.android.cafe.model.bookmark.BookmarkExistResult;
import net.daum.android.cafe.model.interest.InterestArticleResult;
import net.daum.android.cafe.model.legacy.SavedArticle;
import net.daum.android.cafe.model.write.WriteArticleEntity;
import net.daum.android.cafe.util.BoardTypeUtils;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

public class CafeArticlePresenterImpl implements CafeArticlePresenter, ArticlePagerAdapterPresenter {

    private CafeArticleView cafeArticleView;
    private CafeArticleInteractor cafeArticleInteractor;
    private ArticleData articleData;
    /**
     * Set only by reloadArticle. It makes the next loadArticle skip the blocking dialog, and
     * loadArticle resets it, so only that one load is affected.
     */
    private boolean fromPullToRefresh;
    /**
     * Every callback that answers a dialog-showing action ends with dismissDialog.
     * onLoadInterestArticleState, setBookmarkState and savedArticleInfo only update the view,
     * because nothing shows a dialog for them.
     */
    private CafeArticleInteractorListener interactorListener = new CafeArticleInteractorListener() {
        @Override
        public void articleLoadSuccess(Article article) {
            // The article is stored before render, so the view reads the new content through
            // getArticle and getHtmlArticleString. Bookmark state is then requested for the same
            // current meta.
            articleData.setArticle(article);
            cafeArticleView.render(getStartPage());
            cafeArticleView.dismissDialog();
            cafeArticleInteractor.loadBookmarkState(getArticlePageInfo().getCurrentArticleMeta());
        }

        @Override
        public void articleLoadFail(Exception exception) {
            // The error layout comes from the exception's ExceptionCode. A board is passed only
            // when a NestedCafeException carries a nested type; otherwise it is null.
            cafeArticleView.showErrorLayout(getErrorLayoutType(exception), getBoardForNestedCafeException(exception));
            cafeArticleView.dismissDialog();
        }

        @Override
        public void commentLoadSuccess(Comments comments) {
            // On memo boards the comments are the page content, so the whole page is rendered
            // again. On other boards only the comment list and total are stored, and comments are
            // re-rendered with scroll target 0.
            if (comments.getBoard().isMemoBoard()) {
                articleData.setMemoComments(comments);
                cafeArticleView.render(getStartPage());
            } else {
                articleData.setComments(comments.getComment(), comments.totalSize);
                cafeArticleView.renderComments(0);
            }
            cafeArticleView.dismissDialog();
        }

        @Override
        public void commentLoadFail(Exception exception) {
            // The choice follows the current board type rather than the failed response. A memo
            // board has no content without comments, so it gets the full error layout; other
            // boards keep the article and only toast.
            if (BoardTypeUtils.isMemo(getArticlePageInfo().getCurrentArticleMeta().getCurrentBoardType())) {
                cafeArticleView.showErrorLayout(getErrorLayoutType(exception), getBoardForNestedCafeException(exception));
            } else {
                cafeArticleView.showErrorToast(exception);
            }
            cafeArticleView.dismissDialog();
        }

        @Override
        public void writeCommentSuccess(Comment comment) {
            articleData.updateComment(comment);
            // Uses the new comment's scroll seq so the page scrolls to the comment just written.
            cafeArticleView.renderComments(comment.getSeqForScroll());
            cafeArticleView.dismissDialog();
        }

        @Override
        public void writeCommentFail(Exception exception) {
            cafeArticleView.showErrorToast(exception);
            cafeArticleView.dismissDialog();
        }

        @Override
        public void deleteCommentSuccess(Comment deletedComment) {
            articleData.deleteComment(deletedComment);
            cafeArticleView.renderComments(0);
            cafeArticleView.dismissDialog();
        }

        @Override
        public void commentDeleteFail(Exception exception) {
            cafeArticleView.showErrorToast(exception);
            cafeArticleView.dismissDialog();
        }

        @Override
        public void writeMemoSuccess(Article article) {
            // The whole article is reloaded instead of patching the memo in, so the new memo
            // arrives through articleLoadSuccess.
            loadArticle();
            cafeArticleView.dismissDialog();
        }

        @Override
        public void writeMemoFail(Exception exception) {
            cafeArticleView.showErrorToast(exception);
            cafeArticleView.dismissDialog();
        }

        @Override
        public void switchInterestArticleSuccess(InterestArticleResult result) {
            cafeArticleView.switchInterestArticle(result);
            cafeArticleView.dismissDialog();
        }

        @Override
        public void switchInterestArticleFail(Exception exception) {
            cafeArticleView.switchInterestArticleFail(exception);
            cafeArticleView.dismissDialog();
        }

        @Override
        public void onLoadInterestArticleState(InterestArticleResult result){
            cafeArticleView.updateInterestArticleIcon(result);
        }

        @Override
        public void setBookmarkState(BookmarkExistResult result) {
            cafeArticleView.setBookmarkState(result);
        }

        @Override
        public void savedArticleInfo(SavedArticle savedArticleInfo) {
            // True only when the saved article's dataid equals that of the article currently
            // loaded.
            boolean isSaveState = (getArticle().getDataid() == savedArticleInfo.getDataid());
            cafeArticleView.setArticleSaveStatus(isSaveState);
        }
    };

    public CafeArticlePresenterImpl(CafeArticleView cafeArticleView, CafeArticleInteractor cafeArticleInteractor, ArticleMeta articleMeta) {
        this.cafeArticleView = cafeArticleView;
        this.cafeArticleInteractor = cafeArticleInteractor;
        // Registered before any load, so every interactor result reaches this presenter's
        // listener.
        this.cafeArticleInteractor.setListener(interactorListener);
        // Page info starts from the initial meta. All later loads use its current meta, which page
        // moves and loadArticle(ArticleMeta) replace.
        articleData = new ArticleData(new ArticlePageInfo(articleMeta));
    }

    @Override
    public void loadArticle() {
        // A pull-down refresh shows no dialog here; the adapter's endLoading later stops the
        // pull-down state on render.
        if (!fromPullToRefresh) {
            cafeArticleView.showDialog();
        }
        fromPullToRefresh = false;
        cafeArticleInteractor.loadArticle(getArticlePageInfo().getCurrentArticleMeta());
    }

    @Override
    public void loadComments() {
        cafeArticleView.showDialog();
        cafeArticleInteractor.loadComments(getArticlePageInfo().getCurrentArticleMeta());
    }

    @Override
    public void writeComment(WriteCommentEntity writeCommentEntity) {
        cafeArticleView.showDialog();
        cafeArticleInteractor.writeComment(writeCommentEntity);
    }

    @Override
    public void deleteComment(WriteCommentEntity writeCommentEntity) {
        cafeArticleView.showDialog();
        cafeArticleInteractor.deleteComment(writeCommentEntity);
    }

    @Override
    public void writeMemoArticle(WriteArticleEntity writeArticleEntity) {
        cafeArticleView.showDialog();
        cafeArticleInteractor.writeMemoArticle(writeArticleEntity);

    }

    @Override
    public void switchInterestArticle(String toState) {
        cafeArticleView.showDialog();
        // toState is passed through unchanged; the result comes back in
        // switchInterestArticleSuccess or switchInterestArticleFail.
        cafeArticleInteractor.switchInterestArticle(getArticlePageInfo().getCurrentArticleMeta(), toState);
    }

    @Override
    public void getSaveArticleStatus() {
        // Despite its name this returns nothing; the answer arrives later in the savedArticleInfo
        // callback.
        cafeArticleInteractor.loadSavedArticleState(getArticle());
    }

    @Override
    public int getCurrentCommentCount() {
        return articleData.getCommentCount();
    }

    private ErrorLayoutType getErrorLayoutType(Exception exception) {
        ExceptionCode exceptionCode = ExceptionCode.getExceptionCode(exception);
        return exceptionCode.getErrorLayoutType();
    }

    /**
     * Returns null unless the exception is a NestedCafeException whose nested type is non-null.
     */
    private Board getBoardForNestedCafeException(Exception exception) {
        Board board = null;
        if (exception instanceof NestedCafeException) {
            NestedCafeException nestedCafeException = (NestedCafeException) exception;
            ExceptionType nestException = nestedCafeException.getNestException();
            if (nestException != null) {
                board = nestException.getBoard();
            }
        }
        return board;
    }

    private int getStartPage() {
        // With no page info the start page counts as 0.
        return (getArticlePageInfo() == null) ? 0 : getArticlePageInfo().getStartPage();
    }

    public void loadArticle(ArticleMeta articleMeta) {
        // Replaces the current meta and its category first, so the load below fetches the new
        // article.
        getArticlePageInfo().setCurrentArticleMetaAndCategory(articleMeta);
        loadArticle();
    }

    @Override
    public void reloadArticle() {
        // Set just before loading so this one load runs without the dialog.
        fromPullToRefresh = true;
        loadArticle();
    }

    @Override
    public void loadArticleAt(int newPage) {
        // Only the direction matters: from start page 1, newPage 2 makes the next entry current
        // and newPage 0 makes the previous one current, then the article reloads. newPage 1 equals
        // the current page, so nothing happens.
        int currentPage = getStartPage();
        boolean isPageMovePossible = (currentPage != newPage);
        if (isPageMovePossible) {
            if (currentPage > newPage) {
                getArticlePageInfo().setPrevToCurrent();
            } else if (currentPage < newPage) {
                getArticlePageInfo().setNextToCurrent();
            }
            loadArticle();
        }
    }

    @Override
    public void displayViewByScroll(boolean visibility) {
        cafeArticleView.displayShowCommentButton(visibility);
    }

    /**
     * These accessors read straight from articleData, so they return whatever the last listener
     * callback stored, or null before the first load.
     */
    @Override
    public Article getArticle() {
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
    public Comment getComment(String seq) {
        return articleData.getComment(seq);
    }

    @Override
    public ArticlePageInfo getArticlePageInfo() {
        return articleData.getArticlePageInfo();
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
}

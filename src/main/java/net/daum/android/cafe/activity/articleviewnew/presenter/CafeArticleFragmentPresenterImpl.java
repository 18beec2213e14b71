/*
 * Sits between the article view and a page-view interactor. It subscribes to the interactor's
 * asynchronous results and pushes them to the view, switching a progress dialog on and off around
 * each request. At construction it decides whether the board is a memo board, and that choice
 * picks which loading path every later load uses. The shared ArticleMetaModel holds the current
 * article meta that each request reads. Failures go either to a full error layout, a toast, or a
 * redirect to the cafe home.
 */
package net.daum.android.cafe.activity.articleviewnew.presenter;

import net.daum.android.cafe.activity.articleviewnew.model.ArticleMetaModel;
import net.daum.android.cafe.activity.articleviewnew.presenter.interactor.PageViewInteractor;
import net.daum.android.cafe.activity.articleviewnew.view.CafeArticleFragmentView;
import net.daum.android.cafe.model.ArticleType;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.exception.ExceptionType;
import net.daum.android.cafe.exception.NestedCafeException;
import net.daum.android.cafe.log.Logger;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.WriteCommentEntity;
import net.daum.android.cafe.model.article.ArticleMeta;
import net.daum.android.cafe.model.interest.InterestArticleResult;
import net.daum.android.cafe.util.BoardTypeUtils;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

public class CafeArticleFragmentPresenterImpl implements CafeArticleFragmentPresenter {

    private final CafeArticleFragmentView cafeArticleFragmentView;
    private final PageViewInteractor pageViewInteractor;
    /**
     * Fixed at construction: loadArticleAt can change the current article but never re-evaluates
     * this flag.
     */
    private final boolean isNormalBoard;
    private final ArticleMetaModel articleMetaModel;

    public CafeArticleFragmentPresenterImpl(CafeArticleFragmentView cafeArticleFragmentView, PageViewInteractor pageViewInteractor, ArticleMetaModel articleMetaModel) {

        this.cafeArticleFragmentView = cafeArticleFragmentView;
        this.pageViewInteractor = pageViewInteractor;
        this.articleMetaModel = articleMetaModel;
        // Requires the model to already have a current article meta, otherwise construction fails.
        this.isNormalBoard = !BoardTypeUtils.isMemo(articleMetaModel.getCurrentArticleMeta().getCurrentBoardType());
    }

    @Override
    public void loadArticle() {
        // The dialog is dismissed inside the success or failure handlers of the chosen path, not
        // here.
        cafeArticleFragmentView.showDialog();
        if (isNormalBoard) {
            getNormalArticle();
        } else {
            getMemoArticle();
        }
    }

    private void getNormalArticle() {
        pageViewInteractor.getArticle(articleMetaModel.getCurrentArticleMeta())
                .subscribe(article -> {
                    Logger.e(article.getName());
                    // The model is updated first so the page info handed to the view describes the
                    // article just fetched.
                    articleMetaModel.updateArticlePageInfo(article);
                    cafeArticleFragmentView.loadArticleSuccess(articleMetaModel.getArticlePageInfo(), article);
                    cafeArticleFragmentView.dismissDialog();
                    cafeArticleFragmentView.sendTiaraWhenLoadedArticle(articleMetaModel.getCurrentArticleMeta(), true);
                    // The bookmark lookup is chained after success, so it runs only for normal
                    // articles that loaded.
                    loadBookmarkState();
                }, error -> articleLoadFail(error));
    }

    private void getMemoArticle() {
        // The view switches to memo layout before the request, so it stays in memo mode even if
        // the load fails.
        cafeArticleFragmentView.setViewTypeMemo();
        pageViewInteractor.getMemoArticle(articleMetaModel.getCurrentArticleMeta())
                .subscribe(memoComments -> {
                    articleMetaModel.setMemoComments(memoComments);
                    // Memo boards fetch only the memo comments and pass the article already in the
                    // model, after the comments have been stored.
                    cafeArticleFragmentView.loadArticleSuccess(articleMetaModel.getArticlePageInfo(), articleMetaModel.getCurrentArticle());
                    cafeArticleFragmentView.dismissDialog();
                    cafeArticleFragmentView.sendTiaraWhenLoadedArticle(articleMetaModel.getCurrentArticleMeta(), false);
                    getInterestArticleState();
                }, error -> showErrorLayout(error));

    }

    private void getInterestArticleState() {
        // Errors are swallowed here, leaving the view's interest state untouched.
        pageViewInteractor.getInterested(articleMetaModel.getCurrentArticleMeta())
                .subscribe(interestArticleResult -> {
                    cafeArticleFragmentView.setInterestArticleState(articleMetaModel.getCurrentArticleMeta(), interestArticleResult);
                }, error -> {});
    }

    @Override
    public void loadArticleAt(ArticleMeta articleMeta) {
        // loadArticle reads the current meta back through the model, so the new target must be set
        // before calling it.
        articleMetaModel.getArticlePageInfo().setCurrentArticleMeta(articleMeta);
        loadArticle();
    }

    @Override
    public void loadBookmarkState() {
        // Failures are ignored, so the bookmark button keeps whatever state it had.
        pageViewInteractor.loadBookmarkState(articleMetaModel.getCurrentArticleMeta())
                .subscribe(bookmarkExistResult -> {
                    cafeArticleFragmentView.setBookmarkState(articleMetaModel.getCurrentArticleMeta(), bookmarkExistResult);
                }, error -> {});
    }

    @Override
    public void loadComments(int highlightCommentSeq) {
        cafeArticleFragmentView.showDialog();
        if (isNormalBoard) {
            pageViewInteractor.loadComments(articleMetaModel.getCurrentArticleMeta())
                    .subscribe(comments -> {
                        cafeArticleFragmentView.renderComments(articleMetaModel.getCurrentArticleMeta(), comments, highlightCommentSeq);
                        cafeArticleFragmentView.dismissDialog();
                    }, error -> {
                        // A non-Exception Throwable shows no toast, but the dialog is still
                        // dismissed.
                        if (error instanceof Exception) {
                            Exception exception = (Exception) error;
                            cafeArticleFragmentView.showErrorToast(exception);
                        }
                        cafeArticleFragmentView.dismissDialog();
                    });
        } else {
            getMemoArticle();
        }
    }

    @Override
    public void deleteComment(WriteCommentEntity deleteCommentEntity) {
        cafeArticleFragmentView.showDialog();
        pageViewInteractor.deleteComment(deleteCommentEntity)
                .subscribe(comments -> {
                    cafeArticleFragmentView.dismissDialog();
                    // Reloads with highlight seq 0; loadComments shows the dialog again right
                    // after it was dismissed.
                    loadComments(0);
                }, error -> showErrorToast(error));
    }

    @Override
    public void switchInterestArticle(ArticleMeta articleMeta, String interestState) {
        pageViewInteractor.switchInterestArticle(articleMeta, interestState)
                .subscribe(requestResult -> {
                    // The new state is built locally from the article ids and the requested value:
                    // "ON" gives true, while any other string, including null, gives false. Only
                    // the result code comes from the response.
                    InterestArticleResult lastInterestArticleState = new InterestArticleResult(articleMeta.getGrpcode(), articleMeta.getFldid(), articleMeta.getDataid(), "ON".equals(interestState));
                    lastInterestArticleState.setResultCode(requestResult.getResultCode());
                    cafeArticleFragmentView.switchInterestArticle(articleMeta, lastInterestArticleState);
                }, error -> {
                    // Errors that are not Exceptions are dropped without telling the view.
                    if (error instanceof Exception)
                    cafeArticleFragmentView.switchInterestArticleFail((Exception) error);
                });
    }

    /**
     * Error handler for the normal-article load.
     */
    final void articleLoadFail(Throwable throwable) {
        cafeArticleFragmentView.dismissDialog();
        // The redirect requires both conditions. For example, a scrap-link article failing with
        // any other code, or a direct article failing with the matching code, both get the error
        // layout.
        if (articleOpenFromScrapLink() && isNoReadPermission(throwable)) {
            cafeArticleFragmentView.requestGoCafeHome(articleMetaModel.getCurrentArticleMeta().getGrpcode());
        } else {
            showErrorLayout(throwable);
        }
    }

    private boolean articleOpenFromScrapLink() {
        return articleMetaModel.getCurrentArticleMeta().getArticleType() == ArticleType.NORMAL_FROM_SCRAP;
    }

    private boolean isNoReadPermission(final Throwable e) {
        // True only for a NestedCafeException whose internal result code equals "10015"; every
        // other error counts as false.
        return e instanceof NestedCafeException && "10015".equals(((NestedCafeException) e).getInternalResultCode());
    }

    final void showErrorToast(Throwable throwable) {
        cafeArticleFragmentView.dismissDialog();
        if (throwable instanceof Exception) {
            cafeArticleFragmentView.showErrorToast((Exception) throwable);
        }
    }

    /**
     * A non-Exception Throwable changes nothing, so the dialog stays visible.
     */
    final void showErrorLayout(final Throwable throwable) {
        if (throwable instanceof Exception) {
            Exception exception = (Exception) throwable;
            ExceptionCode exceptionCode = ExceptionCode.getExceptionCode(exception);

            // Passes true only when an exception code was found and that code asks for the tab bar
            // to be hidden.
            cafeArticleFragmentView.displayTabbar(exceptionCode != null && exceptionCode.isHideTabbarException());
            cafeArticleFragmentView.showErrorLayout(getErrorLayoutType(exception), getBoardForNestedCafeException(exception));
            cafeArticleFragmentView.hideBookmarkBtn();
            cafeArticleFragmentView.dismissDialog();
        }
    }

    private ErrorLayoutType getErrorLayoutType(final Exception e) {
        ExceptionCode exceptionCode = ExceptionCode.getExceptionCode(e);
        return exceptionCode.getErrorLayoutType();
    }

    /**
     * Returns the board carried by a nested exception, or null when there is no nested exception
     * or the error is a different type.
     */
    private Board getBoardForNestedCafeException(final Exception e) {
        if (e instanceof NestedCafeException) {
            ExceptionType nestException = ((NestedCafeException) e).getNestException();
            return nestException != null ? nestException.getBoard() : null;
        }
        return null;
    }

}

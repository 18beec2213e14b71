/*
 * Coordinates the single-article screen: it asks the interactor for the current article, stores
 * the result in ArticleData and tells the view to render it or show an error. Moving to another
 * page pushes the current metadata onto a stack before switching to the previous or next article,
 * so loadArticleFromStack can return to it. The constructor registers the presenter's own listener
 * with the interactor; replacing that listener would cut the presenter off from load results. The
 * comment-related adapter methods return null, an empty string, or data straight from ArticleData.
 */
package net.daum.android.cafe.activity.articleview.popular.presenter;

import java.util.List;

import net.daum.android.cafe.activity.articleview.data.ArticleData;
import net.daum.android.cafe.activity.articleview.data.ArticleMeta;
import net.daum.android.cafe.activity.articleview.data.ArticlePageInfo;
import net.daum.android.cafe.activity.articleview.data.CommentEntityMeta;
import net.daum.android.cafe.activity.articleview.popular.PopularArticleView;
import net.daum.android.cafe.activity.articleview.popular.interactor.PopularArticleInteractor;
import net.daum.android.cafe.activity.articleview.popular.interactor.PopularArticleInteractorImpl;
import net.daum.android.cafe.activity.articleview.presenter.ArticlePagerAdapterPresenter;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.Comments;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

public class PopularArticlePresenterImpl implements PopularArticlePresenter, ArticlePagerAdapterPresenter {


    private PopularArticleView popularArticleView;
    private ArticleData articleData;
    private PopularArticleInteractor interactor;
    /**
     * Set by reloadArticle so the next loadArticle skips the progress dialog; loadArticle clears
     * it, so it affects one load only.
     */
    private boolean fromPullToRefresh;

    private PopularArticleInteractorImpl.PopularArticleInteractorListener interactorListener = new PopularArticleInteractorImpl.PopularArticleInteractorListener() {
        @Override
        public void articleLoadSuccess(Article article) {
            // The article is stored first, so getArticle and getHtmlArticleString return it from
            // this point on.
            articleData.setArticle(article);
            popularArticleView.render(getStartPage());
            popularArticleView.dismissDialog();
        }

        @Override
        public void articleLoadFail(Exception ex) {
            popularArticleView.dismissDialog();
            popularArticleView.showErrorLayout(getErrorLayoutType(ex));
        }
    };

    public PopularArticlePresenterImpl(PopularArticleView popularArticleView, PopularArticleInteractor interactor, ArticleMeta currentArticleMeta) {
        this.popularArticleView = popularArticleView;
        articleData = new ArticleData(new ArticlePageInfo(currentArticleMeta));
        this.interactor = interactor;
        this.interactor.setListener(interactorListener);
    }

    @Override
    public void loadArticle() {
        if (!fromPullToRefresh) {
            popularArticleView.showDialog();
        }
        fromPullToRefresh = false;
        interactor.loadArticle(getArticlePageInfo().getCurrentArticleMeta());
    }

    /**
     * Maps the exception through ExceptionCode to the error layout type the view shows.
     */
    private ErrorLayoutType getErrorLayoutType(Exception ex) {
        ExceptionCode exceptionCode = ExceptionCode.getExceptionCode(ex);
        return exceptionCode.getErrorLayoutType();
    }

    @Override
    public void shareArticle(int result) {
        popularArticleView.shareArticleWith(result, articleData.getArticle());
    }

    @Override
    public void loadArticleFromStack() {
        loadArticle(articleData.popArticleMeta());
    }

    @Override
    public void pushArticleMetaToStack() {
        articleData.pushArticleMeta();
    }

    @Override
    public boolean articleStackNotEmpty() {
        return articleData.isNotEmptyStack();
    }

    @Override
    public void displayViewByScroll(boolean top) {
        popularArticleView.displayShareBar(top);
    }

    @Override
    public ArticlePageInfo getArticlePageInfo() {
        return articleData.getArticlePageInfo();
    }

    @Override
    public String getHtmlArticleString() {
        return getArticle().getHtmlArticleContent();
    }

    @Override
    public CommentEntityMeta getCommentEntity() {
        return null;
    }

    @Override
    public String commentDataString() {
        return "";
    }

    @Override
    public Article getArticle() {
        return articleData.getArticle();
    }

    @Override
    public Comments getCommentsForMemo() {
        return null;
    }

    @Override
    public List<Comment> getCommentList() {
        return articleData.getComments();
    }

    @Override
    public Comment getComment(String seqString) {
        return articleData.getComment(seqString);
    }

    private int getStartPage() {
        // Falls back to page 0 when there is no page info.
        return getArticlePageInfo() == null ? 0 : getArticlePageInfo().getStartPage();
    }

    @Override
    public void reloadArticle() {
        // The flag must be set before loadArticle, which reads it and then clears it.
        fromPullToRefresh = true;
        loadArticle();
    }

    @Override
    public void loadArticleAt(int newPage) {
        int currentPage = getStartPage();
        if (currentPage != newPage) {
            pushArticleMetaToStack();
            if (currentPage > newPage) {
                getArticlePageInfo().setPrevToCurrent();
            } else if (currentPage < newPage) {
                getArticlePageInfo().setNextToCurrent();
            }
            loadArticle();
        }
    }

    /**
     * Replaces the current metadata and category, then loads it with the progress dialog unless a
     * pull-to-refresh is pending.
     */
    public void loadArticle(ArticleMeta articleMeta) {
        getArticlePageInfo().setCurrentArticleMetaAndCategory(articleMeta);
        loadArticle();
    }
}

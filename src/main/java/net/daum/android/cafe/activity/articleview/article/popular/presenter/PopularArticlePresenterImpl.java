/*
 * Presenter for one popular article. It keeps an ArticleData holding the page info and the loaded
 * article, asks the interactor for the article and its bookmark state, and turns the listener
 * callbacks into view calls. Paging pushes the current meta onto ArticleData's stack before moving
 * to the previous or next one, and loadArticleFromStack pops it to go back. It also serves the
 * pager adapter through ArticlePagerAdapterPresenter but supplies no comment data.
 */
package net.daum.android.cafe.activity.articleview.article.popular.presenter;

import java.util.List;

import net.daum.android.cafe.activity.articleview.article.popular.PopularArticleView;
import net.daum.android.cafe.activity.articleview.article.popular.interactor.PopularArticleInteractor;
import net.daum.android.cafe.activity.articleview.article.popular.interactor.PopularArticleInteractorImpl;
import net.daum.android.cafe.activity.articleview.presenter.ArticlePagerAdapterPresenter;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.login.LoginFacade;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.Comments;
import net.daum.android.cafe.model.article.ArticleData;
import net.daum.android.cafe.model.article.ArticleMeta;
import net.daum.android.cafe.model.article.ArticlePageInfo;
import net.daum.android.cafe.model.article.CommentEntityMeta;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

public class PopularArticlePresenterImpl implements PopularArticlePresenter, ArticlePagerAdapterPresenter {
    private PopularArticleView popularArticleView;
    private ArticleData articleData;
    private PopularArticleInteractor interactor;
    /**
     * reloadArticle sets this and the next loadArticle clears it, so only that one load skips the
     * progress dialog.
     */
    private boolean fromPullToRefresh;
    private PopularArticleInteractorImpl.PopularArticleInteractorListener interactorListener =
            new PopularArticleInteractorImpl.PopularArticleInteractorListener() {
                @Override
                public void articleLoadSuccess(Article article) {
                    // The article is stored before render, so getArticle and getHtmlArticleString
                    // already return it while the view draws.
                    articleData.setArticle(article);
                    popularArticleView.render(getStartPage());
                    popularArticleView.sendTiaraWhenLoadedArticle(article);
                    popularArticleView.setPageInfoWhenLoadedArticle(article);
                    popularArticleView.dismissDialog();
                }

                @Override
                public void articleLoadFail(Exception e) {
                    popularArticleView.dismissDialog();
                    popularArticleView.showErrorLayout(getErrorLayoutType(e));
                    // The bookmark button is disabled on failure even if loadArticle enabled it
                    // just before.
                    popularArticleView.enableBookmarkButton(false);
                }

                @Override
                public void bookmarkLoadSuccess(boolean exist) {
                    popularArticleView.renderBookmark(exist);
                }

                @Override
                public void bookmarkLoadFail(Throwable throwable) {

                }
            };

    public PopularArticlePresenterImpl(PopularArticleView popularArticleView, PopularArticleInteractor interactor, ArticleMeta articleMeta) {
        this.popularArticleView = popularArticleView;
        // The meta becomes the current entry of a fresh ArticlePageInfo. Nothing is loaded until
        // loadArticle is called.
        this.articleData = new ArticleData(new ArticlePageInfo(articleMeta));
        this.interactor = interactor;
        // The listener is registered here, so interactor results reach this presenter before any
        // load can start.
        this.interactor.setListener(interactorListener);
    }

    @Override
    public void loadArticle() {
        if(!fromPullToRefresh) { popularArticleView.showDialog(); }
        fromPullToRefresh = false;
        interactor.loadArticle(getArticlePageInfo().getCurrentArticleMeta());
        // The bookmark status is requested only for a logged-in user. Otherwise the button is
        // disabled and no request is made.
        if(LoginFacade.INSTANCE.isLoggedIn()){
            popularArticleView.enableBookmarkButton(true);
            interactor.loadBookmarkStatus(getArticlePageInfo().getCurrentArticleMeta());
        } else {
            popularArticleView.enableBookmarkButton(false);
        }
    }

    @Override
    public void toggleBookmark() {
        interactor.toggleBookmark(articleData.getArticle());
    }

    private ErrorLayoutType getErrorLayoutType(Exception e) {
        return ExceptionCode.getExceptionCode(e).getErrorLayoutType();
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
    public void loadArticleFromStack() {
        // Pops the last pushed meta and loads it through loadArticle(ArticleMeta).
        // articleStackNotEmpty tells whether there is one to pop.
        loadArticle(articleData.popArticleMeta());
    }

    @Override
    public CommentEntityMeta getCommentEntity() {
        // This screen has no comment entity or memo comments, so these methods return null and
        // commentDataString returns an empty string.
        return null;
    }

    @Override
    public Comments getCommentsForMemo() {
        return null;
    }

    @Override
    public ArticlePageInfo getArticlePageInfo() {
        return articleData.getArticlePageInfo();
    }

    @Override
    public String getHtmlArticleString() {
        // This reads the loaded article, so it depends on articleLoadSuccess having stored one
        // first.
        return getArticle().getHtmlArticleContent();
    }

    public ArticleData getArticleData() {
        return articleData;
    }

    /**
     * Cancels the loads in flight, so no result reaches the view after it is gone.
     */
    public void unsubscribe() {
        interactor.unsubscribe();
    }

    @Override
    public Article getArticle() {
        return articleData.getArticle();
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
    public Comment getComment(String tempParentId) {
        return articleData.getComment(tempParentId);
    }

    private int getStartPage() {
        // With no page info, the start page falls back to 0.
        if (getArticlePageInfo() == null) {
            return 0;
        }
        return getArticlePageInfo().getStartPage();
    }

    @Override
    public void reloadArticle() {
        this.fromPullToRefresh = true;
        loadArticle();
    }

    @Override
    public void loadArticleAt(int position) {
        // The start page stands for the current position, so only the direction matters. With
        // start page 3, position 2 or 1 moves one step to the previous article, and 4 or 5 moves
        // one step to the next. An equal position does nothing.
        int currentPosition = getStartPage();
        if (currentPosition == position) {
            return;
        }
        // The meta is pushed before the current one changes, so the stack keeps the article being
        // left.
        pushArticleMetaToStack();

        if (currentPosition > position) {
            getArticlePageInfo().setPrevToCurrent();
        } else if (currentPosition < position) {
            getArticlePageInfo().setNextToCurrent();
        }
        loadArticle();
    }

    @Override
    public String commentDataString() {
        return "";
    }

    public void loadArticle(ArticleMeta articleMeta) {
        // Replaces the current meta and its category before the ordinary load, which then reads
        // the meta back through getArticlePageInfo.
        getArticlePageInfo().setCurrentArticleMetaAndCategory(articleMeta);
        loadArticle();
    }
}

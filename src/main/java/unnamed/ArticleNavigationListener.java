/*
 * Forwards page-navigation callbacks to the comments view's view model. Each next, previous and
 * write-form event becomes a fixed action string passed to doAction, and the view model is read
 * from the view on every call.
 */
package unnamed;

public final class ArticleNavigationListener implements PageNaviListener {
    public final ArticleCommentsView commentsView;

    public ArticleNavigationListener(ArticleCommentsView articleCommentsView) {
        this.commentsView = articleCommentsView;
    }

    @Override
    public void onClickPageNaviNext() {
        this.commentsView.viewModel.doAction("load-next-article:");
    }

    @Override
    public void onClickPageNaviPrev() {
        this.commentsView.viewModel.doAction("load-prev-article:");
    }

    @Override
    public void onShowWriteForm() {
        this.commentsView.viewModel.doAction("write-comment:");
    }
}

/*
 * Delivers the result of an advertisement load to an article list's view. The type fixed at
 * construction picks how accept reads its argument: 0 means an Advertisement, any other value
 * means a Throwable. Both branches refresh the view with the same articles, presenter list state
 * and position, set the advertisement slot at that position, and then turn the progress display
 * off.
 */
package unnamed;

import net.daum.android.cafe.model.Articles;
import net.daum.android.cafe.model.advertisement.Advertisement;

public final class AdvertisementCallback implements jh3 {
    public final int type;
    public final ArticleListPresenter presenter;
    public final Articles articles;
    public final int position;

    public AdvertisementCallback(ArticleListPresenter presenter, Articles articles, int position, int type) {
        this.type = type;
        this.presenter = presenter;
        this.articles = articles;
        this.position = position;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.type;
        int position = this.position;
        Articles articles = this.articles;
        ArticleListPresenter presenter = this.presenter;
        switch (i) {
            case 0:
                Advertisement advertisement = (Advertisement) obj;
                ArticleListView view = presenter.view;
                view.updateData(articles, presenter.listState, position);
                view.updateAdvertisementView(advertisement, position);
                view.displayProgress(false);
                return;
            default:
                Throwable throwable = (Throwable) obj;
                ArticleListView errorView = presenter.view;
                errorView.updateData(articles, presenter.listState, position);
                // Passes null in place of an advertisement, at the same position the success
                // branch fills.
                errorView.updateAdvertisementView(null, position);
                errorView.displayProgress(false);
                return;
        }
    }
}

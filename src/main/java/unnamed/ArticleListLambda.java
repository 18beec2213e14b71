/*
 * Packs two no-argument callbacks for an article list fragment into one Function0, chosen by
 * index. Index 0 asks the cafe activity view model to refresh the recent-folder drawer, and any
 * other index asks the article list view model to load more; both paths return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ArticleListLambda implements Function0 {

    public final int index;
    public final net.daum.android.cafe.activity.cafe.articlelist.ArticleListFragment fragment;

    public ArticleListLambda(net.daum.android.cafe.activity.cafe.articlelist.ArticleListFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Any index other than 0 falls through to loadMore, so only 0 selects the drawer refresh.
        switch (this.index) {
            case 0:
                this.requestDrawerUpdate();
                return Unit.INSTANCE;
            default:
                this.loadMore();
                return Unit.INSTANCE;
        }
    }

    private final void loadMore() {
        net.daum.android.cafe.activity.cafe.articlelist.ArticleListFragment.Companion companion = net.daum.android.cafe.activity.cafe.articlelist.ArticleListFragment.Companion;
        fragment.getArticleListViewModel().loadMore();
    }

    private final void requestDrawerUpdate() {
        net.daum.android.cafe.activity.cafe.articlelist.ArticleListFragment.Companion companion = net.daum.android.cafe.activity.cafe.articlelist.ArticleListFragment.Companion;
        fragment.getCafeActivityViewModel().requestRecentFolderUpdateDrawer();
    }
}

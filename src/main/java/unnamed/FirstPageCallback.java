package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.daum.android.cafe.activity.cafe.articlelist.InitLoadingStatus;
import net.daum.android.cafe.activity.cafe.articlelist.MoreLoadingStatus;
import net.daum.android.cafe.model.Articles;

/**
 * The first page of a cafe's recent articles with its notices (ArticleListLoader.loadFirstPage hands
 * both together): they replace what the view model shows, the loading ends and the list scrolls to
 * its top. Kind 2 is the only one built.
 */
public final class FirstPageCallback implements Function2<Object, Object, Object> {
    public final ArticleListViewModel3 viewModel;
    public final int kind;

    public FirstPageCallback(ArticleListViewModel3 viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object notices, Object firstPage) {
        if (this.kind != 2) {
            throw new IllegalArgumentException("no such kind: " + this.kind);
        }
        ArticleListViewModel3 viewModel = this.viewModel;
        Articles articles = (Articles) firstPage;
        viewModel.noticeArticles.setValue((Articles) notices);
        viewModel.initBlockMap(articles.getArticle());
        viewModel.articles.setValue(articles);
        viewModel.initLoadingEvent.setValue(InitLoadingStatus.Done);
        // More can be loaded while the server total exceeds the first page.
        viewModel.moreLoadingEvent.setValue(articles.getTotalSize() > articles.getArticle().size() ? MoreLoadingStatus.HasMoreItem : MoreLoadingStatus.Hide);
        viewModel.scrollTopEvent.call();
        return Unit.INSTANCE;
    }
}

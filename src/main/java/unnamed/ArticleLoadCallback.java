/*
 * One callback class serves three outcomes for ArticleListViewModel3, chosen by the int given at
 * construction. Value 0 merges a newly loaded Articles page into the current list. Value 1 ignores
 * its argument. Any other value treats the argument as a Throwable. Every branch reports only by
 * posting to the view model's LiveData and event fields, and every branch returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Collection;
import java.util.List;

import net.daum.android.cafe.activity.cafe.articlelist.InitLoadingStatus;
import net.daum.android.cafe.activity.cafe.articlelist.MoreLoadingStatus;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Articles;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

public final class ArticleLoadCallback implements Function1 {
    /**
     * Selects the branch in invoke: 0 handles a loaded page, 1 a retry state, and anything else an
     * error.
     */
    public final int switching_field;
    public final ArticleListViewModel3 viewModel;

    public ArticleLoadCallback(ArticleListViewModel3 articleListViewModel3, int i) {
        this.switching_field = i;
        this.viewModel = articleListViewModel3;
    }

    @Override
    public final Object invoke(Object result) {
        int i = this.switching_field;
        ArticleListViewModel3 viewModel = this.viewModel;
        switch (i) {
            case 0: {
                Articles articles = (Articles) result;
                viewModel.initLoadingEvent.postValue(InitLoadingStatus.Done);
                androidx.lifecycle.MutableLiveData articlesData = viewModel.articles;
                Object value = articlesData.getValue();
                // Precondition: the articles LiveData already holds a value here; case 1 checks
                // for null, but this branch does not.
                List currentArticles = ((Articles) value).getArticle();
                List<Article> loadedArticles = articles.getArticle();
                // Receives the new page and the existing list before the two are merged.
                viewModel.moreBlockMapThenUpdate(loadedArticles, currentArticles);
                // The existing items go first and the new ones after them; for example, 20 held
                // plus 20 loaded gives 40. The loaded Articles object is reused as the value that
                // gets posted.
                articles.setArticle(kotlin.collections.CollectionsKt.plus(currentArticles, articles.getArticle()));
                articlesData.postValue(articles);
                int totalSize = articles.getTotalSize();
                int size = articles.getArticle().size();
                EventLiveData moreLoadingStatus = viewModel.moreLoadingEvent;
                // For example, totalSize 55 against 40 held posts HasMoreItem, while 55 against 55
                // posts Hide.
                if (totalSize > size) {
                    moreLoadingStatus.postValue(MoreLoadingStatus.HasMoreItem);
                } else {
                    moreLoadingStatus.postValue(MoreLoadingStatus.Hide);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Articles value = (Articles) viewModel.articles.getValue();
                if (value != null) {
                    Collection article = value.getArticle();
                    // Done and Retry are posted only when articles are already shown; a null or
                    // empty list posts nothing.
                    if (article != null && !article.isEmpty()) {
                        viewModel.initLoadingEvent.postValue(InitLoadingStatus.Done);
                        viewModel.moreLoadingEvent.postValue(MoreLoadingStatus.Retry);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Throwable e = (Throwable) result;
                viewModel.initLoadingEvent.postValue(InitLoadingStatus.Done);
                viewModel.moreLoadingEvent.postValue(MoreLoadingStatus.Hide);
                // A non-Exception Throwable such as an Error gets only the Done and Hide updates,
                // with no error layout.
                if (e instanceof Exception) {
                    ExceptionCode exceptionCode = ExceptionCode.getExceptionCode((Exception) e);
                    ExceptionCode code = ExceptionCode.MCAFE_NOT_AUTHENTICATED;
                    EventLiveData errorLayoutType = viewModel.errorLayoutTypeEvent;
                    // An unauthenticated error is shown as BOARD_NOT_VALID; every other code uses
                    // its own error layout type.
                    if (code == exceptionCode) {
                        errorLayoutType.postValue(ErrorLayoutType.BOARD_NOT_VALID);
                    } else {
                        errorLayoutType.postValue(exceptionCode.getErrorLayoutType());
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}

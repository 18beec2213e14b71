/*
 * Bundles four article-list callbacks for a view model into one Function1, chosen by mode: 0
 * handles a first page, 1 a failed first load, 2 a further page, and any other mode a failed
 * further load. Each branch updates the view model's LiveData fields and returns Unit. Both
 * success branches set more-loading to HasMoreItem when the page has articles and to Hide when it
 * is empty, so an empty page ends paging.
 */
package unnamed;

import net.daum.android.cafe.R;

import kotlin.Unit;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function1;

import java.util.Collection;
import java.util.List;

import net.daum.android.cafe.activity.cafe.articlelist.InitLoadingStatus;
import net.daum.android.cafe.activity.cafe.articlelist.MoreLoadingStatus;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.exception.NestedCafeException;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Articles;
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel;
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

public final class ArticleListLoadHandler implements Function1 {
    public final int mode;
    public final ArticleListViewModel2 viewModel;

    public ArticleListLoadHandler(ArticleListViewModel2 articleListViewModel, int i) {
        this.mode = i;
        this.viewModel = articleListViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // mode is fixed at construction, and every value other than 0, 1 and 2 takes the default
        // branch.
        int i = this.mode;
        ArticleListViewModel2 articleListViewModel = this.viewModel;
        switch (i) {
            case 0:
                Articles articles = (Articles) obj;
                int i2 = ArticleListViewModel2.$stable;
                articles.getClass();
                // This branch uses setValue and so must run on the main thread, while the other
                // branches post their values.
                articleListViewModel.initLoadingEvent.setValue(InitLoadingStatus.Done);
                articleListViewModel.scrollTopEvent.call();
                articleListViewModel.articlesLiveData.setValue(articles);
                List<Article> article = articles.getArticle();
                article.getClass();
                // The block map is built from this first page alone.
                articleListViewModel.initBlockMap(article);
                // For example, a page of 20 articles keeps offering more items, while a page of 0
                // hides the footer.
                if (articles.getArticle().size() > 0) {
                    articleListViewModel.moreLoadingEvent.postValue(MoreLoadingStatus.HasMoreItem);
                } else {
                    articleListViewModel.moreLoadingEvent.postValue(MoreLoadingStatus.Hide);
                }
                return unit;
            case 1:
                Throwable th = (Throwable) obj;
                int i3 = ArticleListViewModel2.$stable;
                th.getClass();
                articleListViewModel.initLoadingEvent.postValue(InitLoadingStatus.Done);
                articleListViewModel.moreLoadingEvent.postValue(MoreLoadingStatus.Hide);
                // Only Exception instances pick an error layout; any other Throwable just ends
                // loading and leaves the error layout unchanged.
                if (th instanceof Exception) {
                    ExceptionCode exceptionCode = ExceptionCode.getExceptionCode((Exception) th);
                    // Not being authenticated shows BOARD_NOT_VALID instead of the layout type
                    // that the code itself carries.
                    if (ExceptionCode.MCAFE_NOT_AUTHENTICATED == exceptionCode) {
                        articleListViewModel.errorLayoutTypeEvent.postValue(ErrorLayoutType.BOARD_NOT_VALID);
                    } else {
                        articleListViewModel.errorLayoutTypeEvent.postValue(exceptionCode.getErrorLayoutType());
                    }
                }
                return unit;
            case 2:
                Articles articles2 = (Articles) obj;
                int i4 = ArticleListViewModel2.$stable;
                articles2.getClass();
                articleListViewModel.initLoadingEvent.postValue(InitLoadingStatus.Done);
                MutableLiveData articlesLiveData = articleListViewModel.articlesLiveData;
                Articles articles3 = (Articles) articlesLiveData.getValue();
                // Without a held first page the new page is dropped, though the loading states are
                // still updated.
                if (articles3 != null) {
                    List<Article> article2 = articles2.getArticle();
                    article2.getClass();
                    List<Article> article3 = articles3.getArticle();
                    article3.getClass();
                    // Runs before the join below, so it still sees the held list without the new
                    // page.
                    articleListViewModel.moreBlockMapThenUpdate(article2, article3);
                    // The held Articles object is changed in place and posted again as the same
                    // instance.
                    articles3.setArticle(ListExtensionsKt.join(articles3.getArticle(), articles2.getArticle()));
                    articlesLiveData.postValue(articles3);
                }
                if (articles2.getArticle().size() > 0) {
                    articleListViewModel.moreLoadingEvent.postValue(MoreLoadingStatus.HasMoreItem);
                } else {
                    articleListViewModel.moreLoadingEvent.postValue(MoreLoadingStatus.Hide);
                }
                return unit;
            default:
                Throwable th2 = (Throwable) obj;
                int i5 = ArticleListViewModel2.$stable;
                th2.getClass();
                Articles articles4 = (Articles) articleListViewModel.articlesLiveData.getValue();
                // A failed further load acts only while a non-empty list is shown; otherwise
                // nothing changes, not even the init loading state.
                if (articles4 != null) {
                    Collection article4 = articles4.getArticle();
                    if (article4 != null && !article4.isEmpty()) {
                        articleListViewModel.initLoadingEvent.postValue(InitLoadingStatus.Done);
                        // Result code "60093" shows an alert and hides the footer, so no retry is
                        // offered; any other failure switches the footer to Retry.
                        if (th2 instanceof NestedCafeException
                                && "60093".equals(((NestedCafeException) th2).getInternalResultCode())) {
                            articleListViewModel.tryEmit(articleListViewModel.getShowAlertMessageEvent(), new CafeStateViewModel.AlertMessage(CafeStateError.Companion.message(R.string.cafe_error_code_60093_message).setTitle(R.string.cafe_error_code_60093_title, new Object[0]), null, null, false, 0, 0, 62, null));
                            articleListViewModel.moreLoadingEvent.postValue(MoreLoadingStatus.Hide);
                        } else {
                            articleListViewModel.moreLoadingEvent.postValue(MoreLoadingStatus.Retry);
                        }
                    }
                }
                return unit;
        }
    }
}

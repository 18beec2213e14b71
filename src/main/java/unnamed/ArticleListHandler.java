/*
 * Handles the results of article list loads for an ArticleListViewModel, with kind choosing the
 * branch. Kind 0 stores a first page, 1 handles its failure, 2 appends a further page, and any
 * other kind handles a failed further page. Each branch updates the view model's loading statuses
 * and returns Unit.INSTANCE. The getClass() calls throw NullPointerException on a null result.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.Unit;

import net.daum.android.cafe.activity.cafe.articlelist.InitLoadingStatus;
import net.daum.android.cafe.activity.cafe.articlelist.MoreLoadingStatus;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Articles;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

public final class ArticleListHandler implements ResultCallback {
    public final int kind;
    public final ArticleListViewModel viewModel;

    public ArticleListHandler(ArticleListViewModel viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // 아티클 lists 리턴
            case 0: {
                Articles articles = (Articles) obj;
                articles.getClass();
                this.viewModel.initLoadingStatus.setValue(InitLoadingStatus.Done);
                this.viewModel.loadedEvent.call();
                this.viewModel.articles.setValue(articles);
                List<Article> article = articles.getArticle();
                article.getClass();
                this.viewModel.initBlockMap(article);

                // An empty first page hides the load-more state at once. Any non-empty page, even
                // a short one, reports that more items exist.
                if (articles.getArticle().size() > 0) {
                    this.viewModel.moreLoadingStatus.postValue(MoreLoadingStatus.HasMoreItem);
                } else {
                    this.viewModel.moreLoadingStatus.postValue(MoreLoadingStatus.Hide);
                }
                return Unit.INSTANCE;
            }
            // 아티클 리턴할 때 error 처리
            case 1: {
                Throwable th = (Throwable) obj;
                th.getClass();
                this.viewModel.initLoadingStatus.postValue(InitLoadingStatus.Done);
                this.viewModel.moreLoadingStatus.postValue(MoreLoadingStatus.Hide);

                // Only Exception subclasses choose an error layout. An Error such as
                // OutOfMemoryError only resets both statuses.
                if (th instanceof Exception) {
                    ExceptionCode exceptionCode = ExceptionCode.getExceptionCode((Exception) th);
                    // An unauthenticated failure shows the invalid-board layout instead of the
                    // layout that belongs to its code.
                    if (ExceptionCode.MCAFE_NOT_AUTHENTICATED == exceptionCode) {
                        this.viewModel.errorLayoutType.postValue(ErrorLayoutType.BOARD_NOT_VALID);
                    } else {
                        this.viewModel.errorLayoutType.postValue(exceptionCode.getErrorLayoutType());
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Articles moreArticles = (Articles) obj;
                moreArticles.getClass();
                this.viewModel.initLoadingStatus.postValue(InitLoadingStatus.Done);
                ObservableValue articlesValue = this.viewModel.articles;
                Articles articles2 = (Articles) articlesValue.getValue();
                // When no first page is stored, the new page is dropped, although the more status
                // below is still updated.
                if (articles2 != null) {
                    List<Article> first = moreArticles.getArticle();
                    first.getClass();
                    List<Article> second = articles2.getArticle();
                    second.getClass();
                    // The block map is updated with the new page first and the existing list
                    // second. After that the two lists are joined into the stored Articles, and
                    // the same object is posted again.
                    this.viewModel.moreBlockMapThenUpdate(first, second);
                    articles2.setArticle(ListExtensionsKt.join(articles2.getArticle(), moreArticles.getArticle()));
                    articlesValue.postValue(articles2);
                }
                if (moreArticles.getArticle().size() > 0) {
                    this.viewModel.moreLoadingStatus.postValue(MoreLoadingStatus.HasMoreItem);
                } else {
                    this.viewModel.moreLoadingStatus.postValue(MoreLoadingStatus.Hide);
                }
                return Unit.INSTANCE;
            }
            default: {
                ((Throwable) obj).getClass();
                Articles articles3 = (Articles) this.viewModel.articles.getValue();
                if (articles3 != null) {
                    Collection article2 = articles3.getArticle();
                    // Retry is shown only when the stored list already holds articles. When none
                    // are loaded, this branch posts nothing.
                    if (article2 != null && !article2.isEmpty()) {
                        this.viewModel.initLoadingStatus.postValue(InitLoadingStatus.Done);
                        this.viewModel.moreLoadingStatus.postValue(MoreLoadingStatus.Retry);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}

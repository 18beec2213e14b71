/*
 * Pages through a group's recent articles via the cafe API: the first page is fetched together
 * with the notices and delivered as a pair, and later pages continue from the last article seen.
 * The loading flag is set whenever a request starts, and loadNextPage refuses to start while it is
 * set. hasMore and lastArticle, kept by updateLastArticle, decide whether another page can be
 * asked for. Results and errors reach the caller through consumer objects subscribed via
 * RetrofitManager.
 */
package unnamed;

import io.reactivex.Single;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.Objects;

import net.daum.android.cafe.external.retrofit.RetrofitManager;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Articles;

public final class ArticleListLoader {

    public static final int $stable = 8;

    public final CafeApi cafeApi;

    public final String grpCode;

    public Article lastArticle;

    public final RetrofitManager retrofitManager;

    public boolean hasMore = true;
    public boolean loading;

    public ArticleListLoader(String grpCode) {
        grpCode.getClass();

        this.grpCode = grpCode;
        this.retrofitManager = new RetrofitManager();
        this.cafeApi = CafeApiProvider.getCafeApi();
    }

    public final String getGrpCode() {
        return this.grpCode;
    }

    public final void loadFirstPage(Function2 success, Function1 function1) {
        this.loading = true;

        Single<Articles> noticeArticles = this.cafeApi.getNotice(this.grpCode);
        Single<Articles> recentArticles = this.cafeApi.getRecentArticles(this.grpCode, true, "20");

        // The pair is (notices, recent articles).
        Function2<Object, Object, Object> toPair = (notices, recents) -> new Pair<>(notices, recents);
        // Zipping means the caller gets a pair only when both requests succeed, and an error from
        // either request ends the combined Single.
        Single zipped = Single.zip(noticeArticles, recentArticles, new MultiTypeListenerAdapter(toPair, 15));
        zipped.getClass();

        ActionConsumer actionConsumer = new ActionConsumer(20, this, success);
        ResultConsumer2 resultReporter = new ResultConsumer2(function1, this, 0);
        this.retrofitManager.subscribe(zipped, actionConsumer, resultReporter);
    }

    public final void loadNextPage(Function1 success, Function1 function1) {
        if (this.hasMore) {
            Article article = this.lastArticle;
            // A next page needs a previous page to continue from and no request in flight;
            // otherwise the call is dropped with no callback.
            if (article != null && !this.loading) {
                this.loading = true;
                String flid = article.getFldid();
                Article article2 = this.lastArticle;
                Objects.requireNonNull(article2);
                int dataid = article2.getDataid();
                Article article3 = this.lastArticle;
                Objects.requireNonNull(article3);
                String regDttm = article3.getRegDttm();

                // The last article's fldid, dataid and regDttm are passed as the paging cursor.
                Single<Articles> observable = this.cafeApi.getRecentArticles(this.grpCode, true, "20", flid, dataid, regDttm);

                ResultConsumer2 successReporter = new ResultConsumer2(this, success);
                ResultConsumer2 errorReporter = new ResultConsumer2(function1, this, 2);
                this.retrofitManager.subscribe(observable, successReporter, errorReporter);
            }
        }
    }

    /**
     * An empty page ends paging: lastArticle becomes null and hasMore false, which also makes
     * needDummyPlaceHolder return true. Otherwise the last element, for example index 19 of a
     * 20-item page, becomes the cursor.
     */
    public final void updateLastArticle(Articles articles) {
        if (articles.getArticle().size() > 0) {
            this.lastArticle = articles.getArticle().get(articles.getArticle().size() - 1);
            this.hasMore = true;
            return;
        }
        this.lastArticle = null;
        this.hasMore = false;
    }

    public final boolean needDummyPlaceHolder() {
        return this.lastArticle == null;
    }
}

/*
 * Loads a group's recent articles page by page and feeds the results to RecentArticleView. The
 * first load zips the notice request, or null when notices are hidden, with the first page of 20
 * recent articles. Later pages use the last article loaded as a cursor. The state hasMore,
 * lastArticle and isLoadingNextPage decides whether a next-page request may start.
 */
package net.daum.android.cafe.activity.cafe.home.view.recent;

import androidx.core.util.Pair;

import java.util.List;

import net.daum.android.cafe.activity.cafe.home.adapter.PageLoader;
import net.daum.android.cafe.dao.CafeApi;
import net.daum.android.cafe.external.retrofit.RetrofitManager;
import net.daum.android.cafe.external.retrofit.RetrofitServiceFactory;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Articles;
import net.daum.android.cafe.widget.placeholder.PlaceHolderDummyArticle;

import rx.Single;

public class RecentArticlePageLoader implements
        PageLoader {

    /**
     * Kept as a String because it is passed straight to the API calls.
     */
    private static final String DEFAULT_PAGE_SIZE = "20";

    private RecentArticleView view;
    /**
     * Together with lastArticle this forms the paging cursor. updateLastItem sets both after every
     * successful load.
     */
    private boolean hasMore = true;
    private Article lastArticle;
    private String grpCode;
    /**
     * Prevents duplicate next-page requests while one is in flight. It is cleared on success, on
     * error and by loadFirstPage.
     */
    private boolean isLoadingNextPage = false;
    private boolean isHideHomeNoticeSetting;

    private CafeApi cafeApi = RetrofitServiceFactory.getCafeApi();
    private RetrofitManager retrofitManager = new RetrofitManager();

    public RecentArticlePageLoader(RecentArticleView view, final String grpCode, boolean isHideHomeNoticeSetting) {
        this.view = view;
        this.grpCode = grpCode;
        this.isHideHomeNoticeSetting = isHideHomeNoticeSetting;
    }

    @Override
    public void loadFirstPage() {
        // lastArticle is null before any data has arrived or after an empty page. In that case 5
        // placeholder rows are shown until the response comes.
        if (lastArticle == null) {
            view.onUpdateData(PlaceHolderDummyArticle.makePlaceHolders(5));
        }

        isLoadingNextPage = false;

        // zip waits for both requests. When notices are hidden, Single.just(null) makes pair.first
        // null, so the notice update below is skipped.
        Single single = Single.zip(
                isHideHomeNoticeSetting ? Single.just(null) : cafeApi.getNotice(grpCode),
                cafeApi.getRecentArticles(grpCode, true, DEFAULT_PAGE_SIZE),
                (notice, recent) -> new Pair<Articles, Articles>(notice, recent));

        retrofitManager.subscribeObject(single, result -> {
            if (result instanceof Pair) {
                Pair<Articles,Articles> pair = (Pair<Articles,Articles>) result;
                if(pair.first!=null){
                    view.onUpdateNoticeData(pair.first.getArticle());
                }

                if(pair.second!=null) {
                    // The cursor is taken from this page before the view shows it, so a scroll
                    // that triggers loadNextPage uses the new last item.
                    updateLastItem(pair.second);
                    view.onUpdateData(pair.second);
                }
            }
        }, e -> {
            // If either request fails, the list is cleared before the error is reported to the
            // view.
            view.clear();
            view.apiError(e);
        });

    }

    @Override
    public void loadNextPage() {
        // Returns at once when there is no cursor or a request is already running.
        if(isNoMoreNextPage() || isLoadingNextPage) return;

        isLoadingNextPage = true;

        retrofitManager.subscribe(
                cafeApi.getRecentArticles(grpCode, true, DEFAULT_PAGE_SIZE, lastArticle.getFldid(), lastArticle.getDataid(), lastArticle.getRegDttm()),
                articles -> {
                    isLoadingNextPage = false;
                    view.onUpdateMoreData(articles);
                    // For example, a page of 20 makes item 19 the new cursor. An empty page sets
                    // hasMore to false, and loadNextPage then stops until loadFirstPage succeeds
                    // again.
                    updateLastItem(articles);
                },
                e -> {
                    view.apiError(e);
                    isLoadingNextPage = false;
                });
    }


    private boolean isNoMoreNextPage() {
        return !hasMore || lastArticle == null;
    }

    private void updateLastItem(Articles articles) {
        // An empty page means there is nothing more to load
        if (articles.getArticle().size() > 0) {
            lastArticle = getLastItem(articles);
            hasMore = true;
        } else {
            lastArticle = null;
            hasMore = false;
        }
    }

    private Article getLastItem(Articles articles) {
        List<Article> articleList = articles.getArticle();
        // Only called when the list is non-empty, so lastIndex is at least 0.
        int lastIndex = articles.getArticle().size()-1;
        return articleList.get(lastIndex);
    }
}

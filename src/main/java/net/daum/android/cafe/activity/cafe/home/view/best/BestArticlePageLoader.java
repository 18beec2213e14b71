/*
 * Loads best articles page by page for one group and pushes each result to a BestArticleView. A
 * first-page load resets the page counter and bumps a generation number. Next-page requests
 * remember the generation they started in and drop their reply if a first-page load began in the
 * meantime. A busy flag allows only one next-page request at a time.
 */
package net.daum.android.cafe.activity.cafe.home.view.best;

import net.daum.android.cafe.activity.cafe.home.adapter.PageLoader;
import net.daum.android.cafe.dao.CafeApi;
import net.daum.android.cafe.external.retrofit.RetrofitManager;
import net.daum.android.cafe.external.retrofit.RetrofitServiceFactory;
import net.daum.android.cafe.widget.placeholder.PlaceHolderDummyArticle;

public class BestArticlePageLoader implements PageLoader {
    /**
     * Stays 0 until loadFirstPage first runs, which is how the placeholders are limited to the
     * very first load.
     */
    private int page = 0;
    private boolean isLoadingNextPage = false;
    /**
     * Changes only in loadFirstPage and tags next-page requests so that stale replies can be
     * recognised.
     */
    private int generation = 0;
    private String grpCode;
    private CafeApi cafeApi = RetrofitServiceFactory.getCafeApi();
    private RetrofitManager retrofitManager = new RetrofitManager();

    private BestArticleView view;


    public BestArticlePageLoader(String grpCode, BestArticleView view) {
        this.grpCode = grpCode;
        this.view = view;
    }

    @Override
    public void loadFirstPage() {
        // Show placeholder items until the very first page arrives
        if (page == 0) {
            view.onUpdateData(PlaceHolderDummyArticle.makePlaceHolders(5));
        }

        page = 1;
        isLoadingNextPage = true;
        // Any next-page request still in flight now holds an older generation, so its reply is
        // ignored.
        generation++;

        retrofitManager.subscribe(cafeApi.getBestArticles(grpCode, page, "20"),
                articles -> {
                    isLoadingNextPage = false;
                    view.onUpdateData(articles);
                    // After a first page succeeds, page becomes 2, so the next loadNextPage asks
                    // for page 2.
                    ++page;
                },
                e -> {
                    isLoadingNextPage = false;
                    // Emptying the adapter first makes apiError see zero items and show the full
                    // error layout instead of a retry footer.
                    view.clear();
                    view.apiError(e);
                }
        );
    }

    @Override
    public void loadNextPage() {
        // A next page is already loading, or a first page is, since loadFirstPage also sets this
        // flag.
        if (isLoadingNextPage)
            return;
        isLoadingNextPage = true;
        final int requestGeneration = generation;

        retrofitManager.subscribe(cafeApi.getBestArticles(grpCode, page, "20"),
                articles -> {
                    // A stale reply returns early and leaves the busy flag alone, because the
                    // newer first-page request now owns it.
                    if (requestGeneration != generation) return;
                    isLoadingNextPage = false;
                    view.onUpdateMoreData(articles);
                    ++page;
                },
                e -> {
                    if (requestGeneration != generation) return;
                    isLoadingNextPage = false;
                    view.apiError(e);
                }
        );
    }
}

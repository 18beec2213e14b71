/*
 * Loads fan magazine articles for one group code page by page, 20 per request, and passes each
 * answer to a PageLoaderView. A first-page answer replaces the view's data, and later pages are
 * appended. The page field holds the next page to ask for and advances only after a successful
 * answer. A generation counter, raised by each first-page load, tags every request so that answers
 * to requests started before the latest refresh are dropped. The isLoadingNextPage flag lets only
 * one next-page request run at a time.
 */
package net.daum.android.cafe.activity.cafe.home.view.imagegrid;

import net.daum.android.cafe.activity.cafe.home.adapter.PageLoader;
import net.daum.android.cafe.activity.cafe.home.adapter.PageLoaderView;
import net.daum.android.cafe.dao.CafeApi;
import net.daum.android.cafe.external.retrofit.RetrofitManager;
import net.daum.android.cafe.external.retrofit.RetrofitServiceFactory;
import net.daum.android.cafe.util.VersionHelper;

public class FanMagazineArticlePageLoader implements PageLoader {

    private CafeApi cafeApi = RetrofitServiceFactory.getCafeApi();
    private RetrofitManager retrofitManager = new RetrofitManager();

    private String grpCode;

    /**
     * Starts at 1, and after the first page arrives it becomes 2, so the next loadNextPage asks
     * for page 2.
     */
    private int page = 1;
    private boolean isLoadingNextPage = false;
    private int generation = 0;

    private PageLoaderView view;

    public FanMagazineArticlePageLoader(String grpCode, PageLoaderView view) {
        this.grpCode = grpCode;
        this.view = view;
    }

    @Override
    public void loadFirstPage() {
        // Resetting the page and the busy flag lets a refresh start over even while a next-page
        // request or an earlier refresh is still pending; their answers are then ignored.
        page = 1;
        isLoadingNextPage = false;
        generation++;
        final int requestGeneration = generation;
        retrofitManager.subscribe(cafeApi.getFanMagazine(grpCode, 20, page, VersionHelper.getVersionName()),
                articles -> {
                    if (requestGeneration != generation) return;
                    view.onUpdateData(articles);
                    page++;
                },
                e -> {
                    if (requestGeneration != generation) return;
                    // Clearing first leaves the view's adapter empty, so the view's apiError shows
                    // the full error screen instead of putting the list into retry mode.
                    view.clearData();
                    view.apiError(e);
                });
    }

    @Override
    public void loadNextPage() {
        // Calls made while a next-page request is pending are ignored; either callback of the same
        // generation clears the flag.
        if (isLoadingNextPage) return;
        isLoadingNextPage = true;
        final int requestGeneration = generation;

        retrofitManager.subscribe(cafeApi.getFanMagazine(grpCode, 20, page, VersionHelper.getVersionName()),
                articles -> {
                    if (requestGeneration != generation) return;
                    isLoadingNextPage = false;
                    view.onUpdateMoreData(articles);
                    page++;
                },
                e -> {
                    if (requestGeneration != generation) return;
                    isLoadingNextPage = false;
                    view.apiError(e);
                });
    }
}

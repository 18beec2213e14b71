/*
 * Fetches the photo articles for one group code page by page and pushes each result into
 * PhotoArticleView. page holds the number of the next page to request and advances only on
 * success. generation tags every request, so the callbacks of any load that a later first-page
 * load has replaced are dropped.
 */
package net.daum.android.cafe.activity.cafe.home.view.photo;

import net.daum.android.cafe.activity.cafe.home.adapter.PageLoader;
import net.daum.android.cafe.dao.CafeApi;
import net.daum.android.cafe.external.retrofit.RetrofitManager;
import net.daum.android.cafe.external.retrofit.RetrofitServiceFactory;
import net.daum.android.cafe.model.Articles;

public class PhotoArticlePageLoader implements PageLoader {
    private String grpCode;
    private int page;
    private boolean isLoadingNextPage = false;
    /**
     * Bumped only by loadFirstPage; each callback compares it with the value it captured.
     */
    private int generation = 0;
    private CafeApi cafeApi;
    private PhotoArticleView view;
    private RetrofitManager retrofitManager;

    public PhotoArticlePageLoader(String grpCode, PhotoArticleView bestArticleView) {
        this.cafeApi = RetrofitServiceFactory.getCafeApi();
        this.retrofitManager = new RetrofitManager();
        this.page = 1;
        this.grpCode = grpCode;
        this.view = bestArticleView;
    }

    @Override
    public void loadFirstPage() {
        // A reload starts over at page 1 and drops the in-progress flag, so a next-page request
        // still in flight does not block paging; its result is ignored, as is an earlier reload's.
        page = 1;
        isLoadingNextPage = false;
        generation++;
        final int requestGeneration = generation;
        retrofitManager.subscribe(cafeApi.getPhotoArticles(grpCode, page),
                o -> {
                    if (requestGeneration != generation) return;
                    Articles articles = (Articles) o;
                    view.onUpdateData(articles);
                    // After the first page succeeds, the next request asks for page 2.
                    page++;
                }, throwable -> {
                    if (requestGeneration != generation) return;
                    // Clears the list before reporting, so apiError sees zero items and shows the
                    // full error screen instead of a retry footer.
                    view.clearData();
                    view.apiError((Throwable) throwable);
				}
        );
    }

    @Override
    public void loadNextPage() {

        // The adapter calls this every time the footer binds; while one request is pending, later
        // calls do nothing.
        if (!isLoadingNextPage) {
            isLoadingNextPage = true;
            // Captures the generation without bumping it, so a reload that starts before this
            // request returns voids its result.
            final int requestGeneration = generation;
            retrofitManager.subscribe(cafeApi.getPhotoArticles(grpCode, page),
                    o -> {
                        if (requestGeneration != generation) return;
                        Articles articles = (Articles) o;
                        isLoadingNextPage = false;
                        view.onUpdateMoreData(articles);
                        page++;
                    }, throwable -> {
                        if (requestGeneration != generation) return;
                        // Failure leaves page unchanged, so the retry asks for the same page
                        // again.
                        isLoadingNextPage = false;
                        view.apiError((Throwable) throwable);
                    }
            );
        }
    }
}

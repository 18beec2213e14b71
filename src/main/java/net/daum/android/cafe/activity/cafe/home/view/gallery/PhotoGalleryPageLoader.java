/*
 * Loads a cafe's photo articles page by page through the cafe API and regroups each page into rows
 * before pushing it to a PageLoaderView. page holds the next page to request; it starts at 1 and
 * rises after each successful load. loadGeneration ties each next-page request to the first-page
 * load before it, so a reload makes pending next-page results drop silently. isLoadingNextPage
 * keeps at most one next-page request in flight.
 */
package net.daum.android.cafe.activity.cafe.home.view.gallery;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.activity.cafe.home.adapter.PageLoader;
import net.daum.android.cafe.activity.cafe.home.adapter.PageLoaderView;
import net.daum.android.cafe.activity.cafe.home.view.gallery.model.PhotoGallery;
import net.daum.android.cafe.dao.CafeApi;
import net.daum.android.cafe.external.retrofit.RetrofitManager;
import net.daum.android.cafe.external.retrofit.RetrofitServiceFactory;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Articles;

public class PhotoGalleryPageLoader implements PageLoader {

    private String grpCode;
    private int page;

    private boolean isLoadingNextPage = false;
    private int loadGeneration = 0;

    private PageLoaderView view;

    private CafeApi cafeApi;
    private RetrofitManager retrofitManager;

    public PhotoGalleryPageLoader(String grpCode, PageLoaderView view) {
        cafeApi = RetrofitServiceFactory.getCafeApi();
        retrofitManager = new RetrofitManager();
        page = 1;

        this.grpCode = grpCode;
        this.view = view;
    }

    @Override
    public void loadFirstPage() {
        // A first-page load resets paging and clears the in-flight flag; a pending next-page
        // result that arrives after this reset is ignored.
        page = 1;
        loadGeneration++;
        isLoadingNextPage = false;

        retrofitManager.subscribe(cafeApi.getPhotoArticles(grpCode, page), articles -> {
            PhotoGallery data = convertArticlesToGallery(articles);
            view.onUpdateData(data);
            // page is raised only on success, so a failed load requests the same page again.
            page++;
        }, throwable -> {
            // A failed first page clears the view's data before reporting the error.
            view.clearData();
            view.apiError(throwable);
        });
    }

    @Override
    public void loadNextPage() {
        if (isLoadingNextPage) {
            return;
        }

        isLoadingNextPage = true;
        // Captured for the callbacks to compare; a mismatch means loadFirstPage ran in the
        // meantime.
        final int generation = loadGeneration;

        retrofitManager.subscribe(cafeApi.getPhotoArticles(grpCode, page), articles -> {
            if (generation != loadGeneration) {
                return;
            }
            // The flag is cleared on both success and error so the next scroll can request again.
            // Stale results return earlier without clearing it, because loadFirstPage has already
            // reset it.
            isLoadingNextPage = false;
            PhotoGallery data = convertArticlesToGallery(articles);
            view.onUpdateMoreData(data);
            page++;
        }, throwable -> {
            if (generation != loadGeneration) {
                return;
            }
            isLoadingNextPage = false;
            view.apiError(throwable);
        });
    }

    // Groups the articles into rows of alternately two and three items
    @NonNull
    private PhotoGallery convertArticlesToGallery(Articles articles) {
        List<Article> articleList = articles.getArticle();
        int size = articleList.size();

        List<List<Article>> galleryItemList = new ArrayList<>();
        boolean isTwoItem = true;
        // Example: 7 articles give rows of 2, 3 and 2, while 6 give 2, 3 and 1. An empty page
        // gives no rows.
        for (int i = 0; i < size; ) {
            int count = isTwoItem ? 2 : 3;

            int end = i + count;
            if (end > size) {
                end = size;
            }

            // subList returns a view backed by the page's list, not a copy.
            List<Article> subList = articleList.subList(i, end);
            galleryItemList.add(subList);
            isTwoItem = !isTwoItem;
            i = end;
        }

        return new PhotoGallery(articles.getCafeInfo(), galleryItemList);
    }
}

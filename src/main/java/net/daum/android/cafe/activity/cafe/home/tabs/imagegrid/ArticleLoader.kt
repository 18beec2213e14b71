package net.daum.android.cafe.activity.cafe.home.tabs.imagegrid

import io.reactivex.functions.Consumer
import net.daum.android.cafe.external.retrofit.RetrofitManager
import net.daum.android.cafe.model.Articles
import unnamed.CafeApiProvider

/**
 * Pages through the cafe's photo articles for the image grid tab. page holds the next page to
 * request, starts at 1 and advances only after a successful response, so a failed request is
 * retried with the same page number.
 */
class ArticleLoader(private val grpCode: String) {
    private val cafeApi = CafeApiProvider.cafeApi
    private val retrofitManager = RetrofitManager()

    private var page = 1
    private var isLoadingNextPage = false

    /**
     * A first-page load starts over at page 1 even while a next page is pending; a next-page
     * request is dropped while another one is in flight.
     */
    fun load(
        success: (Articles) -> Unit,
        failure: (Throwable) -> Unit,
        isFirstPage: Boolean = false,
    ) {
        if (isFirstPage) {
            page = 1
        } else if (isLoadingNextPage) {
            return
        }
        isLoadingNextPage = true

        retrofitManager.subscribe(
            cafeApi.getPhotoArticles(grpCode, page),
            Consumer { articles: Articles ->
                isLoadingNextPage = false
                page++
                success(articles)
            },
            Consumer<Throwable> { e ->
                isLoadingNextPage = false
                failure(e)
            },
        )
    }
}

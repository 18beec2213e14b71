package net.daum.android.cafe.activity.cafe.home.tabs.best

import io.reactivex.functions.Consumer
import net.daum.android.cafe.external.retrofit.RetrofitManager
import net.daum.android.cafe.model.Articles
import unnamed.CafeApiProvider

/**
 * Pages through the cafe's best articles, 20 a page. Pages are 1-based; page holds the next page to
 * request and advances only after a successful response, and a first-page load starts at 1 again.
 */
class BestArticleLoader(private val grpCode: String) {
    private val cafeApi = CafeApiProvider.cafeApi
    private val retrofitManager = RetrofitManager()

    // 0 until the first load is requested.
    private var page = 0
    private var isLoadingNextPage = false
    private var generation = 0

    /**
     * Placeholder rows are shown only before the very first page is requested.
     */
    fun needDummyPlaceHolder(): Boolean = page == 0

    /**
     * A next-page request is dropped while another one is pending, so one page is never fetched
     * twice.
     */
    fun load(
        success: (Articles) -> Unit,
        failure: (Throwable) -> Unit,
        isFirstPage: Boolean = false,
    ) {
        if (isFirstPage) {
            page = 1
            generation += 1
        } else if (isLoadingNextPage || page == 0) {
            return
        }
        isLoadingNextPage = true
        val requestGeneration = generation

        retrofitManager.subscribe(
            cafeApi.getBestArticles(grpCode, page, PAGE_SIZE),
            Consumer { articles: Articles ->
                if (requestGeneration != generation) return@Consumer
                isLoadingNextPage = false
                ++page
                success(articles)
            },
            Consumer<Throwable> { e ->
                if (requestGeneration != generation) return@Consumer
                isLoadingNextPage = false
                failure(e)
            },
        )
    }

    private companion object {
        const val PAGE_SIZE = "20"
    }
}

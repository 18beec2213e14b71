/*
 * Fetches photo articles for one group code page by page, allowing one request at a time and
 * dropping responses from requests started before the latest reset.
 */
package unnamed

import net.daum.android.cafe.external.retrofit.RetrofitManager
import net.daum.android.cafe.model.Articles

class PhotoArticleLoader(val grpCode: String) {
    private val retrofitManager =  RetrofitManager()
    private val cafeApi: CafeApi = CafeApiProvider.cafeApi

    /**
     * Starts at 0, so a first call without isInit requests page 0; isInit sets it to 1.
     */
    private var page = 0
    private var loading = false
    private var generation = 0

    fun load(
        loadEndCallback: (Articles) -> Unit,
        throwableCallback: (Throwable) -> Unit,
        isInit: Boolean = false
    ) {
        if (isInit) {
            page = 1
            loading = false
            // Bumping generation lets a reset start a new request while an old one is still in
            // flight. For example, a request tagged 2 that answers after the counter reaches 3 is
            // ignored, and the loading flag is left to the new request.
            generation += 1
        }
        if (loading) {
            return
        }
        this.loading = true
        val requestGeneration = generation
        retrofitManager.subscribe(
            cafeApi.getPhotoArticles(grpCode, page),
            success@{ articles: Articles ->
                if (requestGeneration != generation) return@success
                loadEndCallback(articles)
                // The page advances only after success; a failure keeps it, so the next load asks
                // for the same page again.
                page += 1
                this.loading = false
            },
            failure@{ throwable: Throwable ->
                if (requestGeneration != generation) return@failure
                throwableCallback(throwable)
                this.loading = false
            }
        )
    }
}

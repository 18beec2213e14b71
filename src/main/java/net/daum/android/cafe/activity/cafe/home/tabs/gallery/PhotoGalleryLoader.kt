package net.daum.android.cafe.activity.cafe.home.tabs.gallery

import io.reactivex.functions.Consumer
import net.daum.android.cafe.external.retrofit.RetrofitManager
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.Articles
import net.daum.android.cafe.model.photogallery.PhotoGallery
import unnamed.CafeApiProvider

/**
 * Loads the cafe's photo articles page by page as gallery rows. page holds the next page to ask
 * for, starts at 1 and advances only on success, so a failed request retries the same page.
 */
class PhotoGalleryLoader(private val grpCode: String) {
    private val cafeApi = CafeApiProvider.cafeApi
    private val retrofitManager = RetrofitManager()

    private var page = 1
    private var isLoadingNextPage = false
    private var generation = 0

    /**
     * A first-page load resets paging and sets the in-flight flag; a next-page request is
     * dropped while another one is pending.
     */
    fun load(
        success: (PhotoGallery) -> Unit,
        failure: (Throwable) -> Unit,
        isFirstPage: Boolean = false,
    ) {
        if (isFirstPage) {
            page = 1
            isLoadingNextPage = true
            generation += 1
        } else if (isLoadingNextPage) {
            return
        } else {
            isLoadingNextPage = true
        }
        val requestGeneration = generation

        retrofitManager.subscribe(
            cafeApi.getPhotoArticles(grpCode, page),
            Consumer { articles: Articles ->
                if (requestGeneration != generation) return@Consumer
                isLoadingNextPage = false
                page++
                success(toGallery(articles))
            },
            Consumer<Throwable> { e ->
                if (requestGeneration != generation) return@Consumer
                isLoadingNextPage = false
                failure(e)
            },
        )
    }

    /**
     * Groups the articles into rows of alternately two and three items, starting with two on each
     * page: 7 articles give [0,1], [2,3,4], [5,6]; the last row may be shorter.
     */
    private fun toGallery(articles: Articles): PhotoGallery {
        val articleList: List<Article> = articles.article
        val rows = ArrayList<List<Article>>()
        var isTwoItem = true
        var i = 0
        while (i < articleList.size) {
            val end = minOf(i + if (isTwoItem) 2 else 3, articleList.size)
            rows.add(articleList.subList(i, end))
            isTwoItem = !isTwoItem
            i = end
        }
        return PhotoGallery(articles.cafeInfo, rows)
    }
}

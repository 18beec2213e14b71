/*
 * Retrofit endpoints for the user's feed: a paged list of all items or of one category, popular
 * category articles, a new-item count and deletion of a single item. Each returns an RxJava
 * Observable, and paging works by passing the last feed id already seen as a query parameter.
 */
package unnamed

import io.reactivex.Observable
import net.daum.android.cafe.model.RequestResult
import net.daum.android.cafe.model.myfeed.MyFeedResult
import net.daum.android.cafe.model.myfeed.NewFeedCountResult
import net.daum.android.cafe.model.popular.category.PopularCategoryArticleResult
import retrofit2.http.GET
import retrofit2.http.DELETE
import retrofit2.http.Path
import retrofit2.http.Query

interface MyFeedService {
    /**
     * Retrofit leaves out a query parameter whose value is null, so the default call is sent
     * without lastFeedId.
     */
    @GET("v2/myfeed/all")
    fun getMyFeedList(@Query("lastFeedId") lastFeedId: String? = null): Observable<MyFeedResult>

    @GET("v2/myfeed/category/{category}")
    fun getMyFeedListByCategory(@Path("category") category: String, @Query("keyword") keyword: String? = null, @Query("lastFeedId") lastFeedId: String? = null): Observable<MyFeedResult>

    @get:GET("v2/popular/category/articles") val popularCategoryArticleList: Observable<PopularCategoryArticleResult>

    /**
     * Same path and parameters as getNewFeedCount below; both leave out category and keyword when
     * they are null.
     */
    @GET("v1/myfeed/newFeedCount")
    fun getNewFeedCountObservable(@Query("feedId") feedId: String, @Query("category") category: String? = null, @Query("keyword") keyword: String? = null): Observable<NewFeedCountResult>

    @GET("v1/myfeed/newFeedCount")
    fun getNewFeedCount(@Query("feedId") feedId: String, @Query("category") category: String? = null, @Query("keyword") keyword: String? = null): Observable<NewFeedCountResult>

    @DELETE("v1/myfeed/{feedId}")
    fun delete(@Path("feedId") feedId: String): Observable<RequestResult>
}

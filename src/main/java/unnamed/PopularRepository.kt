package unnamed

import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import net.daum.android.cafe.model.popular.PopularPage
import net.daum.android.cafe.model.popular.PopularPages
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The popular articles API (CafeModule.providePopularApi): the first page of every category, and
 * the pages of one daily, weekly or monthly category.
 */
interface PopularRepository {
    @GET("v2/favorite/articles")
    fun loadArticlesList(): Single<PopularPages>

    /** The same pages as loadArticlesList, for callers that collect a flow (the widget's worker). */
    @GET("v2/favorite/articles")
    fun loadArticlesListFlow(): Flow<PopularPages>

    @GET("v2/favorite/daily/articles/{id}")
    fun loadDailyList(@Path("id") categoryId: String, @Query("page") page: Int): Single<PopularPage>

    @GET("v2/favorite/weekly/articles/{id}")
    fun loadWeeklyList(@Path("id") categoryId: String, @Query("page") page: Int): Single<PopularPage>

    @GET("v2/favorite/monthly/articles/{id}")
    fun loadMonthlyList(@Path("id") categoryId: String, @Query("page") page: Int): Single<PopularPage>
}

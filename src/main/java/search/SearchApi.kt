package search

import io.reactivex.Single
import net.daum.android.cafe.v5.data.model.OcafeShotSearchPostResultDTO
import net.daum.android.cafe.v5.domain.model.OcafeSearchShotResultOrder
import net.daum.android.cafe.v5.domain.model.ShotSearchRequestModel
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Open-cafe shot (hashtag) search, on the older search API's paths (as api.SearchApi). The sort
 * order is sent by name.
 */
interface SearchApi {

    @GET("v1/search/shots")
    fun searchShots(
        @Query("query") query: String,
        @Query("page") page: Int,
        @Query("sort") sort: OcafeSearchShotResultOrder,
    ): Single<OcafeShotSearchPostResultDTO>

    fun getShotSearch(request: ShotSearchRequestModel): Single<OcafeShotSearchPostResultDTO> =
        searchShots(request.query, request.page, request.sortOrder)
}

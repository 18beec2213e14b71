package unnamed

import kotlinx.coroutines.flow.Flow
import net.daum.android.cafe.model.advertisement.PowercontentsResponse
import net.daum.android.cafe.model.advertisement.PowerlinkResponse
import net.daum.android.cafe.model.popular.SelectAd
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The ads of the advertisement host (CafeApiProvider.advertisementApi): the search ads and the popular
 * list's ad selection. Each call is a cold flow (ApiCallAdapterFactory) that makes its request when
 * collected and emits one response.
 */
interface AdRepository {
    @GET("search/powercontents")
    fun getPowercontentsAdvertisement(@Query("q") query: String): Flow<PowercontentsResponse>

    @GET("search/powerlink")
    fun getPowerlinkAdvertisement(@Query("q") query: String): Flow<PowerlinkResponse>

    /** Which ad network fills the popular list's ad slots. */
    @GET("popular/selectAd")
    fun selectAd(): Flow<SelectAd>
}

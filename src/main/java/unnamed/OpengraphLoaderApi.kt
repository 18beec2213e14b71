package unnamed

import net.daum.android.cafe.model.LinkInfoModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The link preview (open graph) of an address, the API's "link/info" that LinkDaoImpl also asks.
 */
interface OpengraphLoaderApi {
    @GET("v1/link/info")
    fun getLinkInfo(@Query("url") url: String): Call<LinkInfoModel>
}

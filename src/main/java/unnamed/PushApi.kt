package unnamed

import net.daum.android.cafe.model.CafeInfoModel
import net.daum.android.cafe.model.RequestResult
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The push API of the cafe API host (the application component's notification API,
 * CafeModule.provideNotificationApi): the icon of a pushed message's cafe, and the log of each
 * handled push (PushMessageHandler).
 */
interface PushApi {
    /** The cafe's info with its iconImage, looked up by the push message's group id. */
    @GET("v1/push/cafeicon/{grpid}")
    suspend fun getCafeIconUrl(@Path("grpid") grpId: String): CafeInfoModel

    /** The push log is a JSON body (CafeApiProvider.APPLICATION_JSON). */
    @POST("v1/push/log")
    suspend fun sendPushLog(@Body body: RequestBody): RequestResult
}

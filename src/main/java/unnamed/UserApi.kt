package unnamed

import io.reactivex.Completable
import io.reactivex.Single
import net.daum.android.cafe.model.PushModel
import net.daum.android.cafe.model.PushTestModel
import net.daum.android.cafe.model.RequestResult
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The user's push settings on the cafe API host (CafeApiProvider.userApi, UserRepository): the
 * device's push registration, its update, and the self test push (the paths of UserDAOImpl).
 */
interface UserApi {
    @POST("v1/settings/android/push")
    suspend fun register(@Body pushModel: PushModel): RequestResult

    @POST("v1/settings/android/push")
    fun updatePushInfo(@Body pushModel: PushModel): Completable

    @POST("v1/notification/send")
    fun pushSelfTest(@Body pushTestModel: PushTestModel): Single<RequestResult>
}

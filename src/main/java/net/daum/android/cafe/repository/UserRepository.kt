/*
 * Sends the current user's push requests through UserApi. register is a suspend call that returns
 * its outcome, success or thrown error, as a Result. pushSelfTest, unsubscribe and update hand an
 * Rx Single to RetrofitManager and return at once. Both collaborators are set in the init block,
 * so every method can use them right after construction.
 */
package net.daum.android.cafe.repository

import kotlin.Result
import net.daum.android.cafe.external.retrofit.RetrofitManager
import net.daum.android.cafe.model.PushModel
import net.daum.android.cafe.model.PushTestModel
import net.daum.android.cafe.model.RequestResult
import unnamed.CafeApiProvider
import io.reactivex.Single
import io.reactivex.functions.Consumer
import unnamed.UserApi

class UserRepository {
    private val userApi: UserApi
    private val retrofitManager: RetrofitManager
    /**
     * Both callbacks default to no-op consumers, so callers can leave out either one.
     * RetrofitManager subscribes to the Single here, not the caller.
     */
    fun pushSelfTest(
        pushTestModel: PushTestModel,
        callback: Consumer<RequestResult> = Consumer { },
        errorCallback: Consumer<Throwable> = Consumer { }
    ) {
        val single: Single<RequestResult> = userApi.pushSelfTest(pushTestModel)
        retrofitManager.subscribe(single, callback, errorCallback)
    }

    suspend fun register(token: String): Result<RequestResult> {
        // An empty token fails at once with IllegalArgumentException, and no request is sent.
        if (token.isEmpty()) return Result.failure(IllegalArgumentException("Empty token"))
        return try {
            val pushModel = PushModel.getInstance(token)
            val result = userApi.register(pushModel)
            Result.success(result)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    fun unsubscribe(oldToken: String, newToken: String) {
        val pushModel: PushModel = PushModel.getInstanceForUnregisterLastLoginUser(oldToken, newToken)
        val request = userApi.updatePushInfo(pushModel)
        retrofitManager.subscribe(request)
    }

    fun update(deviceToken: String) {
        val pushModel: PushModel = PushModel.getInstance(deviceToken)
        val request = userApi.updatePushInfo(pushModel)
        retrofitManager.subscribe(request)
    }

    init {
        retrofitManager = RetrofitManager()
        userApi = CafeApiProvider.userApi
    }
}

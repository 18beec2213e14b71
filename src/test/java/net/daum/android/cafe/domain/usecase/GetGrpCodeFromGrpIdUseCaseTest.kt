/*
 * Checks that the use case sends the grpid to CafeApi.getGrpCodeFromGrpId and turns the Rx Single
 * answer into a flow of CafeAsyncState values, which run collects into a list. The CafeApi given
 * to the use case is a java.lang.reflect.Proxy that records each grpid in asked and answers with
 * the Single the test passes in. A successful answer gives a Loading state followed by Success. An
 * IOException or an HttpException ends the flow with an Error state that wraps CafeStateError.Api.
 */
package net.daum.android.cafe.domain.usecase

import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import net.daum.android.cafe.external.retrofit.RetrofitManager
import net.daum.android.cafe.model.cafe.GrpcodeModel
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.usecase.compat.CafeApiCoroutineConverter
import net.daum.android.cafe.v5.presentation.model.error.CafeApiErrorCode
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response
import unnamed.CafeApi
import java.io.IOException
import java.lang.reflect.Proxy

/** The search article screen turns a cafe's grpid into its grpcode through this use case. */
@RunWith(RobolectricTestRunner::class)
class GetGrpCodeFromGrpIdUseCaseTest {

    /**
     * Grpid arguments the proxy received, in call order; JUnit builds a new test instance per
     * method, so each test starts with an empty list.
     */
    private val asked = mutableListOf<String>()

    /**
     * Replaces RxAndroid's main-thread scheduler with the trampoline scheduler, which runs work on
     * the calling thread; tearDown resets the plugins so other tests get the default back.
     */
    @Before
    fun setUp() = RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }

    @After
    fun tearDown() = RxAndroidPlugins.reset()

    private fun run(answer: Single<GrpcodeModel>): List<CafeAsyncState<GrpcodeModel>> {
        // The proxy rejects any method other than getGrpCodeFromGrpId through check, so an
        // unexpected API call fails the test with the method name as its message.
        val api = Proxy.newProxyInstance(CafeApi::class.java.classLoader, arrayOf(CafeApi::class.java)) { _, method, args ->
            check(method.name == "getGrpCodeFromGrpId") { method.name }
            asked += args[0] as String
            answer
        } as CafeApi
        // toList collects every state until the flow completes; with "123" as the grpid, asked
        // ends as ["123"].
        return runBlocking { GetGrpCodeFromGrpIdUseCase(CafeApiCoroutineConverter(RetrofitManager()), api)("123").toList() }
    }

    /**
     * Expects the last state to be an Error that wraps CafeStateError.Api; any other shape throws
     * ClassCastException and fails the test.
     */
    private fun error(states: List<CafeAsyncState<GrpcodeModel>>) =
        (states.last() as CafeAsyncState.Error).error as CafeStateError.Api

    @Test
    fun theGrpcodeFollowsTheLoadingState() {
        // Gson fills the model from the JSON text, so grpcode reads "cats".
        val model = Gson().fromJson("""{"resultCode":200,"grpcode":"cats"}""", GrpcodeModel::class.java)
        val states = run(Single.just(model))
        assertEquals(listOf("123"), asked)
        // Exactly two states are emitted: Loading with null data, then Success carrying the model.
        assertEquals(2, states.size)
        assertEquals(CafeAsyncState.Loading(null), states[0])
        assertEquals("cats", (states[1] as CafeAsyncState.Success).data.grpcode)
    }

    @Test
    fun failuresEndAsAnErrorStateInsteadOfAnException() {
        // A plain IOException is reported with the NetworkError code.
        assertEquals(CafeApiErrorCode.NetworkError, error(run(Single.error(IOException("down")))).errorCode)

        val body = """{"apiError":{"code":90003,"message":"login"}}""".toResponseBody()
        // An HTTP 401 whose body carries apiError code 90003 maps to NotLogin and keeps 401 as
        // httpStatus.
        val http = error(run(Single.error(HttpException(Response.error<Any>(401, body)))))
        assertEquals(CafeApiErrorCode.NotLogin, http.errorCode)
        assertEquals(401, http.httpStatus)
    }
}

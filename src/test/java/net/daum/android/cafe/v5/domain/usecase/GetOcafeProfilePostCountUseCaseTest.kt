/*
 * Runs GetOcafeProfilePostCountUseCase over a real OcafeRepositoryImpl, whose OcafeApi is a
 * dynamic proxy. The proxy records the arguments of each getProfilePostsCount call and returns
 * whatever flow answer currently holds. The success test checks the emitted states and the
 * arguments sent. The failure test swaps answer for throwing flows and checks how each failure is
 * mapped.
 */
package net.daum.android.cafe.v5.domain.usecase

import api.OcafeApi
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import net.daum.android.cafe.v5.data.local.OcafeDataStore
import net.daum.android.cafe.v5.data.repository.OcafeRepositoryImpl
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.OcafeProfileLookupModel
import net.daum.android.cafe.v5.presentation.model.error.CafeApiErrorCode
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response

/** A profile's post count on the open-cafe profile screen: the lookup sent, and how a failure is reported. */
@RunWith(RobolectricTestRunner::class)
class GetOcafeProfilePostCountUseCaseTest {
    /**
     * The arguments of each API call, in order.
     */
    private val asked = mutableListOf<List<Any?>>()
    /**
     * A var so a test can swap the result before calling; each test instance starts with
     * flowOf(5).
     */
    private var answer: Flow<Int> = flowOf(5)

    private val useCase = GetOcafeProfilePostCountUseCase(
        OcafeRepositoryImpl(
            Proxy.newProxyInstance(OcafeApi::class.java.classLoader, arrayOf(OcafeApi::class.java)) { _, m, args ->
                check(m.name == "getProfilePostsCount") { "unexpected ${m.name}" }
                // The proxied method takes arguments, so args is not null here.
                asked += args!!.toList()
                answer
            } as OcafeApi,
            OcafeDataStore(),
        ),
    )

    private fun error(state: CafeAsyncState<*>) = (state as CafeAsyncState.Error).error as CafeStateError.Api

    @Test
    fun countOfAProfileInATableIsLoadedAfterALoadingState() = runBlocking {
        // The profile id "p1" and table id 7 reach the API in that order.
        assertEquals(listOf(CafeAsyncState.Loading(null), CafeAsyncState.Success(5)), useCase(OcafeProfileLookupModel("p1", 7L)).toList())
        assertEquals(listOf<Any?>("p1", 7L), asked.single())
    }

    @Test
    fun serverAndNetworkFailuresBecomeErrorStates() = runBlocking {
        val body = """{"apiError":{"code":10008,"message":"taken"}}"""
        answer = flow { throw HttpException(Response.error<Int>(409, body.toResponseBody())) }
        val http = useCase(OcafeProfileLookupModel("p1")).toList()
        // Loading, then the Error.
        assertEquals(2, http.size)
        assertEquals(CafeApiErrorCode.TableNameAlreadyInUse, error(http.last()).errorCode)
        assertEquals(409, error(http.last()).httpStatus)

        answer = flow { throw IOException("down") }
        // An IOException becomes NetworkError.
        assertEquals(CafeApiErrorCode.NetworkError, error(useCase(OcafeProfileLookupModel("p1")).toList().last()).errorCode)
    }
}

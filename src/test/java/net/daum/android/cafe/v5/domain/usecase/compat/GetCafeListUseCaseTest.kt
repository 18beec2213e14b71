/*
 * Runs GetCafeListUseCase against a proxy CafeApi whose getCafeLists returns a failed Single
 * wrapping a NestedCafeException in CafeErrorCompatException; CafeApiCoroutineConverter turns it
 * into a flow. The last state must be an Error whose code is OldCafeError holding that same
 * exception. RxAndroid's main-thread scheduler is replaced with trampoline for each test and
 * restored afterwards.
 */
package net.daum.android.cafe.v5.domain.usecase.compat

import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.exception.ExceptionType
import net.daum.android.cafe.exception.NestedCafeException
import net.daum.android.cafe.external.retrofit.RetrofitManager
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.presentation.model.error.CafeApiErrorCode
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.CafeApi

/** The writer's cafe list: how a failed request is reported. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class) // the API error reads its texts through the app
class GetCafeListUseCaseTest {

    @Before
    fun setUp() = RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }

    @After
    fun tearDown() = RxAndroidPlugins.reset()

    @Test
    fun aServerErrorKeepsItsCauseInsteadOfBecomingANetworkError() {
        val cause = NestedCafeException("API_RESULT_EXCEPTION", ExceptionType().apply { setResultCode("500") })
        val api = Proxy.newProxyInstance(CafeApi::class.java.classLoader, arrayOf(CafeApi::class.java)) { _, m, _ ->
            check(m.name == "getCafeLists") { "unexpected ${m.name}" }
            // The result type is Any because the proxy hands back an untyped value.
            Single.error<Any>(CafeErrorCompatException(cause))
        } as CafeApi

        val last = runBlocking { GetCafeListUseCase(CafeApiCoroutineConverter(RetrofitManager()), api)().toList() }.last()

        val error = (last as CafeAsyncState.Error).error as CafeStateError.Api
        // If the code is not OldCafeError, as? yields null and assertSame fails.
        assertSame(cause, (error.errorCode as? CafeApiErrorCode.OldCafeError)?.cause)
    }
}

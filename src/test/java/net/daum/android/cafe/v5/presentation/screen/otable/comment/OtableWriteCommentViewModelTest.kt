/*
 * Tests OtableWriteCommentViewModel with its real comment use cases over a proxied API. The proxy
 * records each call with its first three arguments, answers deleteComment with EmptyDTO, and fails
 * every createComment with an HTTP 400 whose body carries an apiError code. A stub LoginRepository
 * that always reports a guest login feeds OcafeUserStatusController. The tests call the view model
 * and poll its event streams with until, which idles the main looper between 5 ms sleeps for up to
 * 5 seconds.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.comment

import android.os.Looper
import api.OcafeApi
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import net.daum.android.cafe.feature.login.domain.repository.LoginRepository
import net.daum.android.cafe.v5.data.local.OcafeDataStore
import net.daum.android.cafe.v5.data.model.EmptyDTO
import net.daum.android.cafe.v5.data.repository.OcafeRepositoryImpl
import net.daum.android.cafe.v5.data.repository.OcafeUserStatusController
import net.daum.android.cafe.v5.domain.usecase.comment.CreateCommentUseCase
import net.daum.android.cafe.v5.domain.usecase.comment.DeleteOcafeCommentUseCase
import net.daum.android.cafe.v5.domain.usecase.comment.ModifyCommentUseCase
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import net.daum.android.cafe.v5.presentation.model.error.CafeApiErrorCode
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import net.daum.android.cafe.v5.presentation.model.request.CommentRequest
import net.daum.android.cafe.v5.presentation.model.request.OtableRequestCommentId
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import retrofit2.Response
import unnamed.LoginState

/** Writing and deleting a comment of a post: a delete is confirmed first, and a failed write either alerts or reports. */
@RunWith(RobolectricTestRunner::class)
class OtableWriteCommentViewModelTest : CafeFlow {
    /**
     * Method names with their first three arguments, appended under synchronized by the proxy.
     */
    private val calls = mutableListOf<String>()
    /**
     * The apiError code sent back on the next createComment. The test expects 40016 to map to
     * CommentExceededWriteRateLimit, and it switches to 40000 for the second create.
     */
    @Volatile private var failureCode = 40016

    private val api = Proxy.newProxyInstance(OcafeApi::class.java.classLoader, arrayOf(OcafeApi::class.java)) { _, m, args ->
        synchronized(calls) { calls += "${m.name} ${args!!.take(3)}" }
        when (m.name) {
            "deleteComment" -> flowOf(EmptyDTO)
            "createComment" -> flow<Any> {
                // The exception is thrown only when the flow is collected, and failureCode is read
                // at that moment, so changing the field affects the next create.
                throw HttpException(Response.error<Any>(400, """{"apiError":{"code":$failureCode,"message":"m"}}""".toResponseBody()))
            }
            else -> error("unexpected ${m.name}")
        }
    } as OcafeApi
    private val repository = OcafeRepositoryImpl(api, OcafeDataStore())
    /**
     * Built for table 7 and post post1; JUnit makes a new test instance per test, so each test
     * starts with a fresh view model and an empty calls list.
     */
    private val vm = OtableWriteCommentViewModel(
        CreateCommentUseCase(repository), ModifyCommentUseCase(repository), DeleteOcafeCommentUseCase(repository),
        OcafeUserStatusController(
            object : LoginRepository {
                override val loginStateFlow: StateFlow<LoginState> = MutableStateFlow(LoginState.GuestLoginState)
                override val loginStateChangedFlow: Flow<LoginState.Result> = emptyFlow()
                override suspend fun awaitLoginState(): LoginState = LoginState.GuestLoginState
                override suspend fun getLastLoginUserId() = ""
                override suspend fun startLogout() = Unit
                override suspend fun refreshLoginState(): LoginState = LoginState.GuestLoginState
            },
            api,
        ),
        7, "post1",
    )

    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out; calls $calls" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @Test
    fun deletingAsksFirstAndOnlyTheConfirmSendsIt() {
        val id = OtableRequestCommentId("c1")
        // delete only raises the confirmation alert, so the list of calls is still empty after the
        // main looper has run.
        vm.delete(id)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<String>(), calls)

        (vm.showAlertMessageEvent.lastValue().onOk as CafeStateViewModel.AlertAction.Custom).cafeAction()
        until { vm.onDeletedCommentEvent.lastValueOrNull() != null }
        assertEquals(id, vm.onDeletedCommentEvent.lastValue())
        // The request carries table 7, post1 and the comment id, in that order.
        assertEquals(listOf("deleteComment [7, post1, c1]"), calls)
    }

    @Test
    fun aRateLimitedWriteAlertsAndAnotherFailureReportsTheComment() {
        // The first create fails with the rate-limit code.
        vm.create(CommentRequest.Create("hi", emptyList()))
        until { vm.showAlertMessageEvent.lastValueOrNull() != null }
        val alert = vm.showAlertMessageEvent.lastValue()
        assertEquals(CafeApiErrorCode.CommentExceededWriteRateLimit, (alert.error as CafeStateError.Api).errorCode)
        // The rate-limit failure becomes a cancellable alert, and no failed-comment event is
        // emitted.
        assertEquals(true, alert.cancellable)
        assertNull(vm.onErrorUpdatedComment.lastValueOrNull())

        // Any other code takes the other path: onErrorUpdatedComment receives a value instead.
        failureCode = 40000
        vm.create(CommentRequest.Create("hi", emptyList()))
        until { vm.onErrorUpdatedComment.lastValueOrNull() != null }
    }
}

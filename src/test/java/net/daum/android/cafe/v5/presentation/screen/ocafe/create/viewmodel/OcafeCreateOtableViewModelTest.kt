/*
 * Exercises the table creation view model with proxies for the API and the upload repository, a
 * login repository that reports a guest, and a limit policy of 10 total and 3 daily tables passed
 * through saved state. The API proxy records every create request. It refuses by code when the
 * name, description or image url is in the refusal map, and otherwise returns table id 55. Tests
 * drive the view model through its update and request methods and poll its state while running the
 * main looper. They collect its events on a background scope that is cancelled after each test.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.create.viewmodel

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import api.OcafeApi
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import net.daum.android.cafe.feature.login.domain.repository.LoginRepository
import net.daum.android.cafe.v5.data.local.OcafeDataStore
import net.daum.android.cafe.v5.data.model.OtableIdDTO
import net.daum.android.cafe.v5.data.model.request.OtableCreateRequestDTO
import net.daum.android.cafe.v5.data.repository.OcafeRepositoryImpl
import net.daum.android.cafe.v5.data.repository.OcafeUserStatusController
import net.daum.android.cafe.v5.domain.model.FilesizeModel
import net.daum.android.cafe.v5.domain.model.HttpsModel
import net.daum.android.cafe.v5.domain.model.OcafeUploadUrlInfoModel
import net.daum.android.cafe.v5.domain.model.PropertyModel
import net.daum.android.cafe.v5.domain.model.Tenth2UploadResultModel
import net.daum.android.cafe.v5.domain.model.UrlModel
import net.daum.android.cafe.v5.domain.usecase.otable.CreateOtableUseCase
import net.daum.android.cafe.v5.domain.usecase.otable.GetOtableRandomProfileImageUseCase
import net.daum.android.cafe.v5.domain.usecase.upload.UploadTableProfileImageUseCase
import net.daum.android.cafe.v5.domain.usecase.upload.tenth.OtableTenthUploadUseCase
import net.daum.android.cafe.v5.domain.usecase.user.GetOcafeUserCertifiedInfoUseCase
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import net.daum.android.cafe.v5.presentation.model.OtableCreationLimitPolicy
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repositories.UploadRepository
import retrofit2.HttpException
import retrofit2.Response
import unnamed.LoginState

/** Creating a table: what the draft sends, and how the server's refusals show on the form. */
@RunWith(RobolectricTestRunner::class)
class OcafeCreateOtableViewModelTest : CafeFlow {
    /**
     * Requests the API proxy received, in arrival order, added under a lock on the list itself.
     */
    private val sent = mutableListOf<OtableCreateRequestDTO>()
    // The server refuses some names, descriptions and images by code.
    private val refusals = mapOf("Taken" to 10008, "Rude" to 10006, "rude words" to 10007, "https://img/bad.png" to 90002)

    /**
     * Builds a dynamic proxy of interface T that hands each call's method name and arguments to
     * answer; a call without arguments gets an empty array instead of null.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            answer(m.name, args ?: emptyArray())
        } as T

    private val api = proxy<OcafeApi> { name, args ->
        check(name == "createOtable") { "unexpected $name" }
        val dto = args[0] as OtableCreateRequestDTO
        synchronized(sent) { sent += dto }
        // The name is looked up first, then the description, then the image url; "Taken" gives
        // 10008, while name "Cats" with description "about cats" matches nothing and gets table id
        // 55.
        val code = refusals[dto.name] ?: refusals[dto.description] ?: refusals[dto.imageUrl]
        if (code == null) {
            flowOf(OtableIdDTO(55))
        } else {
            // The refusal is thrown only when the flow is collected, as an HTTP 400 whose body
            // holds the apiError code, so the view model receives it the way it would receive a
            // server error response.
            flow<OtableIdDTO> {
                throw HttpException(Response.error<Any>(400, """{"apiError":{"code":$code,"message":"no"}}""".toResponseBody()))
            }
        }
    }

    /**
     * One repository over the API proxy and an OcafeDataStore feeds the creation, certified info
     * and random image use cases below.
     */
    private val repository = OcafeRepositoryImpl(api, OcafeDataStore())
    // A table profile image is uploaded to the url the server hands out and comes back as https://img/uploaded.png.
    private val uploads = proxy<UploadRepository> { name, _ ->
        when (name) {
            "getUploadUrlForTableProfile" -> flowOf(OcafeUploadUrlInfoModel("POST", "https://upload/table"))
            "uploadFile" -> flowOf(
                Tenth2UploadResultModel(
                    FilesizeModel(20, 20),
                    UrlModel("p", "http://img/uploaded.png", "o", "d", "pr", "i"),
                    HttpsModel("p", "https://img/uploaded.png", "o", "d", "pr", "i"),
                    PropertyModel(1, "cats.jpg", "image/jpeg", "o", 0, 20, 0),
                ),
            )
            else -> error("unexpected $name")
        }
    }
    /**
     * The limit policy reaches the view model only through the OTABLE_CREATION_LIMIT_POLICY saved
     * state key.
     */
    private val vm = OcafeCreateOtableViewModel(
        SavedStateHandle(mapOf("OTABLE_CREATION_LIMIT_POLICY" to OtableCreationLimitPolicy(10, 3))),
        CreateOtableUseCase(repository),
        GetOcafeUserCertifiedInfoUseCase(repository),
        UploadTableProfileImageUseCase(OtableTenthUploadUseCase(uploads)),
        GetOtableRandomProfileImageUseCase(repository),
        OcafeUserStatusController(
            object : LoginRepository {
                // This login repository always reports a guest, emits no change and gives an empty
                // last user id.
                override val loginStateFlow: StateFlow<LoginState> = MutableStateFlow(LoginState.GuestLoginState)
                override val loginStateChangedFlow: Flow<LoginState.Result> = emptyFlow()
                override suspend fun awaitLoginState(): LoginState = LoginState.GuestLoginState
                override suspend fun getLastLoginUserId() = ""
                override suspend fun startLogout() = Unit
                override suspend fun refreshLoginState(): LoginState = LoginState.GuestLoginState
            },
            api,
        ),
    )

    private val events = mutableListOf<OcafeCreateOtableEvent>()
    /**
     * Starting undispatched subscribes to eventFlow before the property is assigned, so no event a
     * test triggers can be missed; events arrive on Default threads and are added under a lock.
     */
    private val collector = CoroutineScope(Dispatchers.Default).apply {
        launch(start = CoroutineStart.UNDISPATCHED) { vm.eventFlow.collect { synchronized(events) { events += it } } }
    }

    /**
     * Cancelling the scope stops the collector so it does not run on past the test.
     */
    @After
    fun tearDown() = collector.cancel()

    /**
     * Polls the condition for up to 30 seconds, running pending main looper work between checks;
     * on timeout the failure message includes the current state.
     */
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out; state ${vm.currentState}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    /**
     * Waits for exactly the expected error type, so a different refusal shows up as a timeout that
     * reports the state.
     */
    private fun create(expected: DraftErrorType) {
        vm.requestCreateTable()
        until { vm.currentState.draftErrorType == expected }
    }

    @Test
    fun refusalsMarkTheFieldAtFaultAndEditingClearsTheMark() {
        // Without a name nothing is sent.
        create(OcafeCreateOtableNameErrorType.EmptyTableName)
        // The empty name error is raised before the API is called, so no request is recorded.
        assertTrue(sent.isEmpty())

        vm.updateName("Taken")
        // Waiting for None makes the next wait see a fresh refusal rather than the mark left by
        // the empty name.
        until { vm.currentState.draftErrorType == DraftErrorType.None }
        create(OcafeCreateOtableNameErrorType.DuplicatedTableNameErrorType)
        // The refusal is shown on the form, not in an alert.
        assertNull(vm.showAlertMessageEvent.lastValueOrNull())

        // "Rude" maps to 10006, which shows as a forbidden name.
        vm.updateName("Rude")
        create(OcafeCreateOtableNameErrorType.ForbiddenTableName)

        vm.updateName("Cats")
        // Name "Cats" matches nothing, so code 10007 for the description is what refuses this
        // request and marks the description.
        vm.updateDescription("rude words")
        create(OcafeCreateOtableDescriptionErrorType.ForbiddenTableDescription)
        vm.updateDescription("about cats")
        until { vm.currentState.draftErrorType == DraftErrorType.None }

        // A refused image is dropped from the draft.
        vm.updateImageUrl("https://img/bad.png")
        // The image url reaches the draft through state updates, so the wait ensures it is there
        // before creation is requested.
        until { vm.currentState.draft.profileImageUrl != null }
        vm.requestCreateTable()
        // Code 90002 for the image leaves the draft's image url as an empty string rather than
        // null.
        until { vm.currentState.draft.profileImageUrl == "" }
    }

    @Test
    fun acceptedDraftIsSentAndTheResultOpensAfterTheAlert() {
        vm.updateName("Cats")
        vm.updateImageUrl("https://img/t.png")
        vm.setPersonalType(true)
        // Awaiting isPersonal ensures the request is built with the personal type already in the
        // draft.
        until { vm.currentState.draft.isPersonal }
        vm.requestCreateTable()
        // The success alert marks the end of creation; the event is not awaited here because it
        // comes only after the alert's OK.
        until { vm.showAlertMessageEvent.lastValueOrNull() != null }

        val request = sent.single()
        assertEquals("Cats", request.name)
        // A missing description goes out empty; a public table has no join condition.
        assertEquals("", request.description)
        assertEquals("https://img/t.png", request.imageUrl)
        assertEquals(false, request.hasJoinCondition)
        // The request carries a write condition here even though no write option was set.
        assertTrue(request.writeCondition != null)

        // No event has been emitted yet: the table-created event comes from the alert's custom OK
        // action invoked next.
        assertTrue(synchronized(events) { events.isEmpty() })
        (vm.showAlertMessageEvent.lastValue().onOk as CafeStateViewModel.AlertAction.Custom).cafeAction()
        until { synchronized(events) { events.isNotEmpty() } }
        // The single event carries the id 55 returned by the API proxy.
        assertEquals(55L, (events.single() as OcafeCreateOtableEvent.ShowCreateResult.TableCreated).otableId.tableId)
    }

    @Test
    fun aPickedPhotoIsUploadedAndTheTableIsCreatedWithTheUploadedUrl() {
        vm.updateName("Cats")
        vm.updateImageUrl("/storage/emulated/0/DCIM/cats.jpg")
        until { vm.currentState.draft.profileImageUrl != null }
        vm.requestCreateTable()
        until { vm.showAlertMessageEvent.lastValueOrNull() != null }

        // The request carries the uploaded image, not the path of the file on the device.
        assertEquals("https://img/uploaded.png", sent.single().imageUrl)
    }
}

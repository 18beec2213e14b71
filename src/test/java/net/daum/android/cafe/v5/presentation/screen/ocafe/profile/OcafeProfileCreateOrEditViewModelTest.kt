/*
 * Builds OcafeProfileCreateOrEditViewModel over a real OcafeRepositoryImpl whose OcafeApi is a
 * reflection proxy. The proxy answers only getUseTermAgree, checkToDuplicateProfileName,
 * createUser and modifyProfileInfo, and logs the last three into calls. Any other API call throws,
 * as does any call to the UploadRepository proxy. The status repository proxy accepts only
 * fetchOcafeUserState and counts each call in statusRefreshes. The tests call the view model's
 * update and request methods, poll with until while the main looper runs, and read the outcomes
 * from its event properties with lastValue and lastValueOrNull.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.profile

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import api.OcafeApi
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.flowOf
import net.daum.android.cafe.R
import net.daum.android.cafe.v5.data.local.OcafeDataStore
import net.daum.android.cafe.v5.data.model.CreateUserDTO
import net.daum.android.cafe.v5.data.model.EmptyDTO
import net.daum.android.cafe.v5.data.model.request.OcafeProfileCreateRequestDTO
import net.daum.android.cafe.v5.data.model.request.OtableNicknameExistCheckDTO
import net.daum.android.cafe.v5.data.repository.OcafeRepositoryImpl
import net.daum.android.cafe.v5.data.repository.OcafeUserStatusRepository
import net.daum.android.cafe.v5.domain.model.ProfileStatusModel
import net.daum.android.cafe.v5.domain.usecase.upload.UploadUserProfileImageUseCase
import net.daum.android.cafe.v5.domain.usecase.upload.tenth.OtableTenthUploadUseCase
import net.daum.android.cafe.v5.domain.usecase.user.CheckToDuplicateProfileNameUseCase
import net.daum.android.cafe.v5.domain.usecase.user.CreateCertifiedProfileUseCase
import net.daum.android.cafe.v5.domain.usecase.user.CreateUserUseCase
import net.daum.android.cafe.v5.domain.usecase.user.GetUseTermAgreeUseCase
import net.daum.android.cafe.v5.domain.usecase.user.GetUserProfileRandomImageUseCase
import net.daum.android.cafe.v5.domain.usecase.user.ModifyProfileInfoUseCase
import net.daum.android.cafe.v5.presentation.base.BackPressAction
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import net.daum.android.cafe.v5.presentation.model.OcafeImage
import net.daum.android.cafe.v5.presentation.model.OcafeProfile
import net.daum.android.cafe.v5.presentation.model.ProfileType
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.OcafeProfileCreateOrEditViewModel.NicknameValidity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repositories.UploadRepository

/** Creating a public profile or editing one: the checks on the draft and the request it sends. */
@RunWith(RobolectricTestRunner::class)
class OcafeProfileCreateOrEditViewModelTest : CafeFlow {
    /**
     * The API proxy appends here under synchronized(calls). Entries read "check name", "create
     * nickname|introduction|imageUrl" or "modify id nickname|introduction|imageUrl".
     */
    private val calls = mutableListOf<String>()
    /**
     * Counted by the status proxy. The create test expects exactly 1 and the edit test expects 0.
     */
    private var statusRefreshes = 0

    /**
     * Routes every interface method to answer with its name and arguments. Proxy passes null args
     * for methods without parameters, so an empty array replaces it.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            answer(m.name, args ?: emptyArray())
        } as T

    private val api = proxy<OcafeApi> { name, args ->
        synchronized(calls) {
            when (name) {
                "getUseTermAgree" -> flowOf(false)
                "checkToDuplicateProfileName" -> {
                    val nickname = (args[0] as OtableNicknameExistCheckDTO).nickname
                    calls += "check $nickname"
                    // Only the nickname "taken" is reported as in use; any other name is free.
                    flowOf(nickname == "taken")
                }
                "createUser" -> {
                    val dto = args[0] as OcafeProfileCreateRequestDTO
                    calls += "create ${dto.nickname}|${dto.introduction}|${dto.imageUrl}"
                    // Creation answers with profile id "new1", which the success event later
                    // carries.
                    flowOf(CreateUserDTO("new1"))
                }
                "modifyProfileInfo" -> {
                    // modifyProfileInfo takes the profile id first and the request second, so the
                    // log entry starts with that id.
                    val dto = args[1] as OcafeProfileCreateRequestDTO
                    calls += "modify ${args[0]} ${dto.nickname}|${dto.introduction}|${dto.imageUrl}"
                    flowOf(EmptyDTO)
                }
                else -> error("unexpected $name")
            }
        }
    }

    /**
     * Each extras pair becomes a SavedStateHandle entry; the view model reads EXTRA_TYPE and then
     * EXTRA_PROFILE_TYPE or EXTRA_PROFILE from it.
     */
    private fun viewModel(vararg extras: Pair<String, Any?>): OcafeProfileCreateOrEditViewModel {
        // A new repository is built per view model over the one api proxy. JUnit creates a fresh
        // test instance per test, so calls and statusRefreshes start empty each time.
        val repository = OcafeRepositoryImpl(api, OcafeDataStore())
        return OcafeProfileCreateOrEditViewModel(
            SavedStateHandle(mapOf(*extras)),
            GetUseTermAgreeUseCase(repository),
            CreateUserUseCase(repository),
            CreateCertifiedProfileUseCase(repository),
            ModifyProfileInfoUseCase(repository),
            UploadUserProfileImageUseCase(OtableTenthUploadUseCase(proxy<UploadRepository> { n, _ -> error("unexpected $n") })),
            CheckToDuplicateProfileNameUseCase(repository),
            GetUserProfileRandomImageUseCase(repository),
            proxy<OcafeUserStatusRepository> { name, _ ->
                check(name == "fetchOcafeUserState") { "unexpected $name" }
                // The proxy returns Unit because the caller needs only the call itself, not a
                // value.
                statusRefreshes++
                Unit
            },
        )
    }

    /**
     * Polls for up to 5 s, idling the main looper between checks and sleeping 5 ms each round. On
     * a timeout, the message lists the API calls logged so far.
     */
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out; calls $calls" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @Test
    fun publicProfileNeedsAFreeNameAndTheTermsThenCreatesWithTheTrimmedName() {
        val vm = viewModel("EXTRA_TYPE" to OcafeProfileCreateOrEditViewModel.Type.Create, "EXTRA_PROFILE_TYPE" to ProfileType.PUBLIC)
        // The server says the terms are not agreed yet, so they are shown.
        until { vm.isCafeTermsVisibleEvent.lastValueOrNull() == true }

        // An empty name is rejected as EmptyNicknameValidity; the wait below holds until the first
        // validity result exists.
        vm.updateDraftProfileName("")
        until { vm.draftValidityEvent.lastValueOrNull() != null }
        assertEquals(NicknameValidity.EmptyNicknameValidity, vm.draftValidityEvent.lastValue().nicknameValidity)

        vm.updateDraftProfileName("taken")
        until { vm.draftValidityEvent.lastValue().nicknameValidity == NicknameValidity.DuplicateNicknameValidity }
        // A taken name leaves the draft invalid.
        assertFalse(vm.draftValidityEvent.lastValue().isValid())

        vm.updateDraftProfileName("kim")
        until { vm.draftValidityEvent.lastValue().nicknameValidity == NicknameValidity.AvailableNicknameValidity }
        // A free name is not enough while the terms are unagreed; isValid turns true only after
        // updateCafeTermAgree(true).
        assertFalse(vm.draftValidityEvent.lastValue().isValid())
        vm.updateCafeTermAgree(true)
        until { vm.draftValidityEvent.lastValue().cafeTermsAgreed }
        assertTrue(vm.draftValidityEvent.lastValue().isValid())

        // An image already on the server is sent as it is, with no upload.
        vm.updateImageUrl("https://img/p.png")
        vm.requestCreateProfile("  kim ", " hello ")
        // The status refresh comes after creation in this flow, so once it is counted, the create
        // request has already been logged.
        until { statusRefreshes == 1 }
        assertEquals("create kim| hello |https://img/p.png", calls.last())

        val alert = vm.showAlertMessageEvent.lastValue()
        assertEquals(R.string.debug_message_for_succeed_profile_created, alert.error.message!!.messageId)
        // No success event yet; it is sent only when the alert's OK action runs.
        assertTrue(vm.onSuccessEvent.lastValueOrNull() == null)
        (alert.onOk as CafeStateViewModel.AlertAction.Custom).cafeAction()
        // "new1" is the id that the createUser answer carried.
        assertEquals("new1", vm.onSuccessEvent.lastValue())
    }

    @Test
    fun editStartsFromTheProfileKeepsItsOwnNameValidAndSendsToItsId() {
        // TEMPORARY_RESTRICTED is the status that the next assertion expects to open with a
        // BackPressAction alert.
        val profile = OcafeProfile(
            "p9", OcafeImage("https://img/old.png"), "old", "intro", ProfileType.PUBLIC, false, ProfileStatusModel.TEMPORARY_RESTRICTED,
        )
        val vm = viewModel("EXTRA_TYPE" to OcafeProfileCreateOrEditViewModel.Type.Edit, "EXTRA_PROFILE" to profile)

        // A restricted profile opens with an alert that closes the screen.
        assertEquals(BackPressAction, vm.showAlertMessageEvent.lastValue().onOk)
        // The draft starts from the profile's name and image URL.
        assertEquals("old", vm.profileDraftFlow().name)
        assertEquals("https://img/old.png", vm.profileDraftFlow().profileImageUrl)

        // Its own current name needs no duplicate check, and edits need no terms.
        vm.updateDraftProfileName("old")
        until { vm.draftValidityEvent.lastValueOrNull() != null }
        assertTrue(vm.draftValidityEvent.lastValue().isValid())
        // No duplicate check reached the API for the profile's own name, and the terms were never
        // asked about either.
        assertTrue(calls.isEmpty())

        vm.updateDescription("new intro")
        vm.requestCreateProfile("old", "new intro")
        // Editing has no status refresh to wait on, so the wait is for the alert's action to
        // change from BackPressAction to a Custom one.
        until { vm.showAlertMessageEvent.lastValue().onOk is CafeStateViewModel.AlertAction.Custom }
        // The only call is the modify for id p9, sent with the old image URL unchanged because no
        // new image was chosen.
        assertEquals(listOf("modify p9 old|new intro|https://img/old.png"), calls)
        (vm.showAlertMessageEvent.lastValue().onOk as CafeStateViewModel.AlertAction.Custom).cafeAction()
        assertEquals("p9", vm.onSuccessEvent.lastValue())
        // Editing never asks for a user status refresh.
        assertEquals(0, statusRefreshes)
    }
}

/*
 * Tests OcafeProfileBlockedViewModel with a proxied OcafeApi backed by the mutable blocked list.
 * Each getMyBlockedProfiles call builds JSON from the current list, with a limit of 30, and
 * decodes it with the real serializer. unblockProfile removes the id as soon as it is called. The
 * test loads the list and limit, unblocks the only profile, and expects the view model to reload
 * and report the no-blocked-user layout.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.blocked

import android.os.Looper
import api.OcafeApi
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.flowOf
import kotlinx.serialization.json.Json
import net.daum.android.cafe.v5.data.local.OcafeDataStore
import net.daum.android.cafe.v5.data.model.BlockedUserResponseDTO
import net.daum.android.cafe.v5.data.model.EmptyDTO
import net.daum.android.cafe.v5.data.repository.OcafeRepositoryImpl
import net.daum.android.cafe.v5.domain.usecase.block.GetBlockedProfilesUseCase
import net.daum.android.cafe.v5.domain.usecase.block.OcafeUnblockProfileUseCase
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ViewState

/** The profile's blocked tab: the list with its limit, and unblocking, after which the list is asked again. */
@RunWith(RobolectricTestRunner::class)
class OcafeProfileBlockedViewModelTest {
    /**
     * Shared with the proxy, so access goes through synchronized.
     */
    private val blocked = mutableListOf("p1")
    private val repository = OcafeRepositoryImpl(
        Proxy.newProxyInstance(OcafeApi::class.java.classLoader, arrayOf(OcafeApi::class.java)) { _, m, args ->
            when (m.name) {
                "unblockProfile" -> flowOf(EmptyDTO).also { synchronized(blocked) { blocked.remove(args[0]) } }
                "getMyBlockedProfiles" -> flowOf(Json.decodeFromString(BlockedUserResponseDTO.serializer(), synchronized(blocked) {
                    // Rebuilt on every call, so a fetch after unblocking sees the shorter list;
                    // for ["p1"] it yields one entry with nickname "np1".
                    blocked.joinToString(",", """{"blockProfiles":[""", """],"blockProfileMaxCount":30}""") {
                        """{"profileId":"$it","nickname":"n$it","imageUrl":"u","type":"PUBLIC","status":"NORMAL"}"""
                    }
                }))
                else -> error("unexpected ${m.name}")
            }
        } as OcafeApi,
        OcafeDataStore(),
    )
    /**
     * The list and the unblock use cases share the one repository, so unblocking changes what the
     * next fetch returns.
     */
    private val vm = OcafeProfileBlockedViewModel(GetBlockedProfilesUseCase(repository), OcafeUnblockProfileUseCase(repository))

    /**
     * Drains the main looper every 5 ms until the condition holds, failing after 30 s with the
     * state in the message.
     */
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out; state ${vm.currentState}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @Test
    fun theListAndLimitLoadAndUnblockingTheLastShowsTheEmptyLayout() {
        vm.fetchBlockedProfiles()
        until { vm.currentState.items.loadState == ViewState.Success }
        // The item carries the profile id and the nickname from the JSON.
        assertEquals(listOf(BlockedProfileItem("p1", "np1")), vm.currentState.items.data)
        assertEquals(30, vm.currentState.blockProfileMaxCount)

        vm.unblockProfile("p1")
        // Only a new fetch after unblocking can produce this state, since the removal changes
        // nothing already loaded.
        until { vm.currentState.items.loadState is ViewState.LoadFailure }
        // An empty list comes back as a load failure that carries the no-blocked-user layout, not
        // as an empty success.
        assertEquals(ViewState.LoadFailure(ErrorLayoutType.OCAFE_PROFILE_NO_BLOCKED_USER), vm.currentState.items.loadState)
    }
}

/*
 * Tests OtableSuspendProfileListViewModel for table 3, with the whole OcafeRepository replaced by
 * a proxy. getSuspendProfileList returns a snapshot of a shared suspended list, and
 * unsuspendProfile records its first two arguments and clears that list. The suspend feature built
 * here posts to an event bus that the test reads. The single test loads the list, opens a profile,
 * lifts its suspension, and expects the reload to end in the empty-list error state.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.details

import android.os.Looper
import event.ProfileEvent
import eventbus.OtableProfileUpdateEventBus
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.flowOf
import net.daum.android.cafe.v5.domain.feature.OtableProfileSuspendFeature
import net.daum.android.cafe.v5.domain.model.EmptyModel
import net.daum.android.cafe.v5.domain.model.SuspendProfileListModel
import net.daum.android.cafe.v5.domain.model.SuspendProfileModel
import net.daum.android.cafe.v5.domain.repository.OcafeRepository
import net.daum.android.cafe.v5.domain.usecase.user.GetSuspendProfileListUseCase
import net.daum.android.cafe.v5.domain.usecase.user.SuspendProfileUseCase
import net.daum.android.cafe.v5.domain.usecase.user.UnsuspendProfileUseCase
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import net.daum.android.cafe.v5.presentation.model.WriterSuspendStatus
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A table's suspended profiles: the list and its count, and lifting a suspension, after which the list is asked again. */
@RunWith(RobolectricTestRunner::class)
class OtableSuspendProfileListViewModelTest : CafeFlow {
    /**
     * The only suspended profile; per the test name, its 9 is the table the lift uses, not the
     * view model's 3.
     */
    private val profile = SuspendProfileModel(9, "p1", "nick")
    /**
     * Shared by both proxy answers and guarded by synchronized; the list call returns a copy, so
     * clearing it later does not change a reply already sent.
     */
    private val suspended = mutableListOf(profile)
    /**
     * Each lift as "first second", from unsuspendProfile's first two arguments.
     */
    private val unsuspended = mutableListOf<String>()

    /**
     * Any repository method not listed throws, so the view model is limited to these two calls.
     */
    private val repository = Proxy.newProxyInstance(OcafeRepository::class.java.classLoader, arrayOf(OcafeRepository::class.java)) { _, m, args ->
        when (m.name) {
            "getSuspendProfileList" -> synchronized(suspended) { flowOf(SuspendProfileListModel(suspended.size, suspended.toList())) }
            "unsuspendProfile" -> {
                // Recording and clearing happen under one lock, so the next list request returns
                // an empty list with a count of 0.
                synchronized(suspended) { unsuspended += "${args[0]} ${args[1]}"; suspended.clear() }
                flowOf(EmptyModel)
            }
            else -> error("unexpected ${m.name}")
        }
    } as OcafeRepository
    private val bus = OtableProfileUpdateEventBus()
    private val vm = OtableSuspendProfileListViewModel(
        GetSuspendProfileListUseCase(repository),
        OtableProfileSuspendFeature(SuspendProfileUseCase(repository), UnsuspendProfileUseCase(repository), bus),
        3,
    )

    /**
     * Polls for at most 30 seconds with the main looper idled each pass; on timeout the failure
     * shows the view model's current state.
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
    fun liftingASuspensionUsesTheProfilesTableAndReloadsToTheEmptyList() {
        vm.setUp()
        // The load succeeds with one profile, and the count stream carries 1.
        until { vm.currentState.suspendProfileList is CafeAsyncState.Success }
        assertEquals(1, vm.suspendProfileListCount.lastValue())

        // Opening a profile emits it at once, with no repository call.
        vm.onAction(OtableSuspendProfileListAction.OpenProfile(profile))
        assertEquals(profile, vm.openProfileEvent.lastValue())

        vm.onAction(OtableSuspendProfileListAction.SelectProfile(profile))
        // After the lift the list is requested again and, being empty, ends in the Error state
        // rather than an empty Success.
        until { vm.currentState.suspendProfileList is CafeAsyncState.Error }
        assertEquals(listOf("9 p1"), unsuspended)
        assertEquals(0, vm.suspendProfileListCount.lastValue())
        val error = (vm.currentState.suspendProfileList as CafeAsyncState.Error).error
        // The empty-list layout is carried by the error.
        assertEquals(ErrorLayoutType.OTABLE_SUSPEND_PROFILE_LIST_EMPTY, error.errorLayoutTypeCompat)
        // The bus gets a status event that returns p1 to NORMAL.
        assertEquals(ProfileEvent.ProfileStatusEvent("p1", WriterSuspendStatus.NORMAL), bus.events.lastValue())
    }
}

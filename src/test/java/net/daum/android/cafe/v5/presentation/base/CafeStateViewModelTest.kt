/*
 * Checks three CafeStateViewModel behaviours: common error handling on a flow of CafeAsyncState,
 * the delayed loading dialog around a suspending block, and init that runs once. The error test
 * collects each flow to the end and then reads the alert and navigation events through lastValue.
 * Both flow tests work inside with(vm) to use its extension members.
 */
package net.daum.android.cafe.v5.presentation.base

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.OcafeProfileModel
import net.daum.android.cafe.v5.domain.model.ProfileStatusModel
import net.daum.android.cafe.v5.domain.model.ProfileTypeModel
import net.daum.android.cafe.v5.presentation.model.error.CafeApiErrorCode
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CafeStateViewModelTest {
    /**
     * JUnit creates a new test instance for each test, so each test gets its own view model.
     */
    private val vm = CafeStateViewModel()

    @Test
    fun adminDeletedProfileErrorOffersToEditThatProfile() = runBlocking {
        // An ADMIN_DELETED profile, which the error code carries so the handling can offer to edit
        // it.
        val profile = OcafeProfileModel(
            "p1", "nick", "intro", "https://img", ProfileTypeModel.PUBLIC, ProfileStatusModel.ADMIN_DELETED, false,
        )
        val error = CafeAsyncState.Error<String>(
            CafeStateError.Api(CafeApiErrorCode.CannotActionByAdminDeletedProfile(profile)),
        )

        with(vm) {
            // toList drives the handling. The items themselves are not checked, only the events
            // the handling raises.
            flowOf<CafeAsyncState<String>>(error).applyCommonErrorHandling().toList()
            val alert = showAlertMessageEvent.lastValue()
            // Cancelling the alert only dismisses it.
            assertEquals(DismissDialogAction, alert.onCancel)
            (alert.onOk as CafeStateViewModel.AlertAction.Custom).cafeAction()
            assertEquals("p1", goToEditProfileEvent.lastValue().profileId)

            // Without the profile the error goes to the plain common alert.
            val bare = CafeAsyncState.Error<String>(CafeStateError.Api(CafeApiErrorCode.CannotActionByAdminDeletedProfile(null)))
            // This second error raises a newer alert, so lastValue reads it instead of the first.
            flowOf<CafeAsyncState<String>>(bare).applyCommonErrorHandling().toList()
            assertEquals(bare.error, showAlertMessageEvent.lastValue().error)
            assertNull(showAlertMessageEvent.lastValue().onCancel)
        }
    }

    @Test
    fun loadingDialogShowsOnlyForBlocksLongerThanTheDelay() = runBlocking {
        val shown = mutableListOf<Boolean>()
        with(vm) {
            // The block finishes long before the 5000 ms delay, so the dialog is never shown and
            // the block sees false.
            vm.showLoadingWith(delayMillis = 5_000) { shown += showLoadingDialog() }
            assertEquals(listOf(false), shown)

            // With no delay the dialog is showing when the block checks it after 200 ms, and it is
            // hidden once the block returns.
            vm.showLoadingWith(delayMillis = 0) { delay(200); shown += showLoadingDialog() }
            assertTrue(shown.last())
            assertFalse(showLoadingDialog())

            // A failing block still hides the dialog.
            runCatching { vm.showLoadingWith { delay(200); error("boom") } }
            assertFalse(showLoadingDialog())
        }
    }

    @Test
    fun initRunsOnlyOnce() {
        var runs = 0
        // The second init is ignored, so runs stays at 1.
        vm.init { runs++ }
        vm.init { runs++ }
        assertEquals(1, runs)
    }
}

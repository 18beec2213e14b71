/*
 * Drives OtableHomeViewModel under Robolectric against a real OcafeRepositoryImpl whose OcafeApi
 * is a reflective proxy. The proxy logs each call's method name and argument list into calls. It
 * answers only addRecentVisitTable, with one empty result or, while offline is set, a flow that
 * throws IOException, and any other method fails the test. Each test builds a view model for table
 * 11 through viewModel, then polls with until, which also runs the main looper, so work the view
 * model posts there can finish before each check.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.home

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import api.OcafeApi
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import net.daum.android.cafe.favorite.FavoriteState
import net.daum.android.cafe.v5.data.local.OcafeDataStore
import net.daum.android.cafe.v5.data.model.EmptyDTO
import net.daum.android.cafe.v5.data.repository.OcafeRepositoryImpl
import net.daum.android.cafe.v5.domain.model.OtableHomeModel
import net.daum.android.cafe.v5.domain.model.OtableSimplifiedModel
import net.daum.android.cafe.v5.domain.model.TableRestrictedTypeModel
import net.daum.android.cafe.v5.domain.model.TableRestrictionStatusModel
import net.daum.android.cafe.v5.domain.model.TableTypeModel
import net.daum.android.cafe.v5.domain.model.UserTableSettingsModel
import net.daum.android.cafe.v5.domain.usecase.black.GetBlackTableTypeUseCase
import net.daum.android.cafe.v5.domain.usecase.black.SetBlackTableTypeUseCase
import net.daum.android.cafe.v5.domain.usecase.home.CancelAgreeAccTermsUseCase
import net.daum.android.cafe.v5.domain.usecase.home.CancelJoinTableUseCase
import net.daum.android.cafe.v5.domain.usecase.otable.AddLatestVisitedTableUseCase
import net.daum.android.cafe.v5.domain.usecase.user.SetIsTableEnteredUseCase
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import net.daum.android.cafe.v5.presentation.model.OtableHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A table's home: the favourite state it opens with and the drawer's changes to it, and recording the visit. */
@RunWith(RobolectricTestRunner::class)
class OtableHomeViewModelTest : CafeFlow {
    /**
     * Written by the proxy and read by the test thread, so appends are synchronized on the list
     * itself; entries read like "addRecentVisitTable [11]".
     */
    private val calls = mutableListOf<String>()
    /**
     * Volatile, so a change made on the test thread is seen by the proxy when it builds the next
     * response.
     */
    @Volatile private var offline = false

    private val repository = OcafeRepositoryImpl(
        Proxy.newProxyInstance(OcafeApi::class.java.classLoader, arrayOf(OcafeApi::class.java)) { _, m, args ->
            synchronized(calls) { calls += "${m.name} ${args?.toList()}" }
            when {
                // Any other request is an error, so the test fails if the view model asks the api
                // for anything but the visit.
                m.name != "addRecentVisitTable" -> error("unexpected ${m.name}")
                // The exception is thrown only when the flow is collected, not when the api method
                // is called.
                offline -> flow<EmptyDTO> { throw java.io.IOException("offline") }
                else -> flowOf(EmptyDTO)
            }
        } as OcafeApi,
        OcafeDataStore(),
    )

    /**
     * Puts the table under the TABLE_HOME key of the saved state; settings may be null for a home
     * without user settings. Table id 11 is both in the model and the last constructor argument,
     * which the drawer test relies on when it compares ids.
     */
    private fun viewModel(settings: UserTableSettingsModel?) = OtableHomeViewModel(
        SavedStateHandle(mapOf("TABLE_HOME" to OtableHome.from(OtableHomeModel(
            OtableSimplifiedModel(11, "table", "", "", TableTypeModel.Public, "",
                TableRestrictionStatusModel(TableRestrictedTypeModel.NORMAL, TableRestrictedTypeModel.NORMAL), 0, 0, 0, null, false),
            settings,
        )))),
        CancelJoinTableUseCase(repository), SetIsTableEnteredUseCase(repository), GetBlackTableTypeUseCase(repository),
        SetBlackTableTypeUseCase(repository), CancelAgreeAccTermsUseCase(repository), AddLatestVisitedTableUseCase(repository), 11,
    )

    /**
     * Polls until the condition holds and fails after 5 seconds with the calls seen so far; each
     * round runs everything queued on the main looper, then sleeps 5 ms so background work can
     * move on.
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
    fun theHomeOpensWithItsFavoriteStateAndTheVisitIsRecordedQuietly() {
        // With these settings the home is expected to open as subscribed, which is awaited before
        // the visit.
        val vm = viewModel(UserTableSettingsModel(true, true, false, null, false))
        until { vm.favoriteStateFlow.value == FavoriteState.Favorite.Subscribed }
        vm.visitOcafeHome()
        // Exact equality, so a missing call or any extra request makes this wait time out.
        until { calls == listOf("addRecentVisitTable [11]") }

        // A visit that cannot be recorded raises nothing on the home.
        offline = true
        // The returned job is awaited together with the second call, so the checks below run only
        // after the failure has been handled.
        val job = vm.visitOcafeHome()
        until { calls.size == 2 && job.isCompleted }
        assertNull(vm.showAlertMessageEvent.lastValueOrNull())
        assertNull(vm.showToastWithCodeEvent.lastValueOrNull())
    }

    @Test
    fun aHomeWithoutSettingsIsNoFavoriteAndOnlyItsOwnTableChangesFromTheDrawer() {
        val vm = viewModel(null)
        until { vm.favoriteStateFlow.value == FavoriteState.None }
        // Table 12 is another table, so this change must leave the state alone; idling the looper
        // once lets any posted update land before the check.
        vm.onDrawerFavoriteStateChanged(12, FavoriteState.Favorite.UnSubscribed)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(FavoriteState.None, vm.favoriteStateFlow.value)
        // The same change for this home's own table 11 is applied.
        vm.onDrawerFavoriteStateChanged(11, FavoriteState.Favorite.UnSubscribed)
        until { vm.favoriteStateFlow.value == FavoriteState.Favorite.UnSubscribed }
    }
}

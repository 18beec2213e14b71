/*
 * Tests OtableDetailsViewModel for table 11 against its real use cases over a proxied API that
 * records method names only. The details reply takes the table's type from a volatile field that
 * modifyOtableType switches to Certified, so a reload after a type change shows the new type.
 * Closing is checked through the OtableEventBus handed to the view model and through the toast id
 * it emits. A stub LoginRepository keeps the user a guest.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.details

import android.os.Looper
import api.OcafeApi
import event.TableEvent
import eventbus.OtableEventBus
import java.lang.reflect.Proxy
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import net.daum.android.cafe.R
import net.daum.android.cafe.favorite.FavoriteState
import net.daum.android.cafe.feature.login.domain.repository.LoginRepository
import net.daum.android.cafe.v5.data.local.OcafeDataStore
import net.daum.android.cafe.v5.data.model.OtableCreatorDTO
import net.daum.android.cafe.v5.data.model.OtableDTO
import net.daum.android.cafe.v5.data.model.OtableDetailsDTO
import net.daum.android.cafe.v5.data.model.OtableIdDTO
import net.daum.android.cafe.v5.data.model.TableRestrictedTypeDTO
import net.daum.android.cafe.v5.data.model.TableRestrictionStatusDTO
import net.daum.android.cafe.v5.data.model.TableTypeDTO
import net.daum.android.cafe.v5.data.repository.OcafeRepositoryImpl
import net.daum.android.cafe.v5.data.repository.OcafeUserStatusController
import net.daum.android.cafe.v5.domain.usecase.otable.CloseOtableUseCase
import net.daum.android.cafe.v5.domain.usecase.otable.GetOtableDetailsUseCase
import net.daum.android.cafe.v5.domain.usecase.otable.ModifyOtableTypeUseCase
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import net.daum.android.cafe.v5.presentation.model.TableType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.LoginState

/** A table's details screen: loading them, changing the table's type (only when it differs), closing the table. */
@RunWith(RobolectricTestRunner::class)
class OtableDetailsViewModelTest : CafeFlow {
    private val calls = mutableListOf<String>()
    /**
     * Read every time getOtableDetails is answered; starts as Public and changes only in the
     * modifyOtableType branch.
     */
    @Volatile private var type = TableTypeDTO.Public

    private val api = Proxy.newProxyInstance(OcafeApi::class.java.classLoader, arrayOf(OcafeApi::class.java)) { _, m, _ ->
        synchronized(calls) { calls += m.name }
        when (m.name) {
            "getOtableDetails" -> flowOf(OtableDetailsDTO(OtableDTO(
                11, "t", "", "", type, null, null, 0, 0, 0, OtableCreatorDTO("c", "n"), OffsetDateTime.now(), true, true,
                TableRestrictionStatusDTO(TableRestrictedTypeDTO.NORMAL, TableRestrictedTypeDTO.NORMAL), false,
            )))
            "modifyOtableType" -> flowOf(OtableIdDTO(11)).also { type = TableTypeDTO.Certified }
            "closeOtable" -> flowOf(OtableIdDTO(11))
            else -> error("unexpected ${m.name}")
        }
    } as OcafeApi
    private val repository = OcafeRepositoryImpl(api, OcafeDataStore())
    private val bus = OtableEventBus()
    /**
     * Built for table 11 with the same bus the close test reads from.
     */
    private val vm = OtableDetailsViewModel(
        GetOtableDetailsUseCase(repository), ModifyOtableTypeUseCase(repository), CloseOtableUseCase(repository), bus,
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
        11,
    )

    /**
     * Polls for at most 5 seconds, idling the main looper and sleeping 5 ms each pass; on timeout
     * the failure lists the calls made so far.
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
    fun detailsLoadAndOnlyAnotherTypeIsSentThenReloaded() {
        vm.fetchOtableDetails()
        until { vm.otableDetails != null }
        // Right after the load, the test expects no favorite state and the report info at the
        // bottom.
        assertEquals(FavoriteState.None, vm.favoriteState)
        assertEquals(OtableDetailsViewModel.BottomInfoType.REPORT_INFO, vm.bottomInfoType.value)

        // The table is already Public, so this call sends nothing.
        vm.changeTableType(TableType.Public)
        // Certified differs from the current type, so it is sent and the details are then loaded
        // again.
        vm.changeTableType(TableType.Certified)
        until { vm.table.tableType == TableType.Certified }
        // Exactly three calls, the first load, the change and the reload; if the Public request
        // had been sent, a second modifyOtableType would show up here.
        assertEquals(listOf("getOtableDetails", "modifyOtableType", "getOtableDetails"), calls)
    }

    @Test
    fun closingTheTableAnnouncesIt() {
        // close runs without any prior details load.
        vm.close()
        until { bus.events.lastValueOrNull() != null }
        // The bus carries a Close event with the table id 11.
        assertEquals(TableEvent.Close(11), bus.events.lastValue())
        assertEquals(R.string.OtableDetailsFragment_message_for_close, vm.showToastMessageIdEvent.lastValue())
    }
}

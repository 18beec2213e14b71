/*
 * Fetches a profile's created tables through the real use case and repository, with OcafeApi
 * replaced by a reflection proxy that answers only getUserCreatedTables. While `offline` is false,
 * the proxy returns a response with an empty list. Once it is set, the proxy returns a flow that
 * throws IOException when collected. The one test fetches twice on the same view model and polls
 * the load state after each fetch, running the Robolectric main looper between checks.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.createdtables

import android.os.Looper
import api.OcafeApi
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import net.daum.android.cafe.v5.data.local.OcafeDataStore
import net.daum.android.cafe.v5.data.model.CreatedTablesResponseDTO
import net.daum.android.cafe.v5.data.repository.OcafeRepositoryImpl
import net.daum.android.cafe.v5.domain.usecase.user.GetUserCreatedTablesUseCase
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ViewState

/** The profile's created-tables tab: no tables has its own layout, a failed load the network one. */
@RunWith(RobolectricTestRunner::class)
class OcafeProfileCreatedTablesViewModelTest {
    /**
     * Volatile because the proxy's lambda can read it on a coroutine thread other than the test
     * thread.
     */
    @Volatile private var offline = false
    private val vm = OcafeProfileCreatedTablesViewModel(GetUserCreatedTablesUseCase(OcafeRepositoryImpl(
        Proxy.newProxyInstance(OcafeApi::class.java.classLoader, arrayOf(OcafeApi::class.java)) { _, m, _ ->
            check(m.name == "getUserCreatedTables") { "unexpected ${m.name}" }
            // The throwing flow fails only when it is collected, so the IOException travels the
            // repository's normal collection path; the test expects it to end as BAD_NETWORK.
            if (offline) flow<CreatedTablesResponseDTO> { throw java.io.IOException("offline") } else flowOf(CreatedTablesResponseDTO(emptyList(), 5))
        } as OcafeApi,
        OcafeDataStore(),
    )))

    /**
     * Compares by value against LoadFailure(expected). Each round drains the main looper and
     * sleeps 5 ms for background threads. It fails after 30 s, with the current state in the
     * message.
     */
    private fun awaitFailure(expected: ErrorLayoutType) {
        val end = System.currentTimeMillis() + 30_000
        while (vm.currentState.tables.loadState != ViewState.LoadFailure(expected)) {
            check(System.currentTimeMillis() < end) { "timed out; state ${vm.currentState}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @Test
    fun noTablesAndAFailedLoadShowTheirLayouts() {
        vm.fetchCreatedTables()
        // An empty list is expected to end as a load failure carrying the no-created-table layout,
        // not as a success.
        awaitFailure(ErrorLayoutType.OCAFE_PROFILE_NO_CREATED_TABLE)

        // Only the second fetch fails, so the state must move from the first failure to the
        // network one.
        offline = true
        vm.fetchCreatedTables()
        awaitFailure(ErrorLayoutType.BAD_NETWORK)
    }
}

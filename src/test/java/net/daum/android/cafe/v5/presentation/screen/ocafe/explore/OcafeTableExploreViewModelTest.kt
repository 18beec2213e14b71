/*
 * Builds the explore view model over a real OcafeRepositoryImpl whose OcafeApi is a reflection
 * proxy that answers only getExploreCategories, with one category (id 3, "food"), and over a login
 * repository that answers only as a guest. The test marks the list as scrolled and fetches the
 * categories. It then polls the main looper until the tabs hold the ranking plus that category,
 * and checks that the fetch cleared the scroll flag and that categoryId "3" from the
 * SavedStateHandle became the preselected id.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.explore

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import api.OcafeApi
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import net.daum.android.cafe.feature.login.domain.repository.LoginRepository
import net.daum.android.cafe.v5.data.local.OcafeDataStore
import net.daum.android.cafe.v5.data.model.OtableCategoryDTO
import net.daum.android.cafe.v5.data.repository.OcafeRepositoryImpl
import net.daum.android.cafe.v5.data.repository.OcafeUserStatusController
import net.daum.android.cafe.v5.domain.feature.CheckCreateTableFeature
import net.daum.android.cafe.v5.domain.model.OtableCategoryModel
import net.daum.android.cafe.v5.domain.usecase.home.GetTableCategoriesUseCase
import net.daum.android.cafe.v5.domain.usecase.otable.CheckCreateOtableLimitUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.LoginState

/** The table explore screen's tabs: the ranking first, then the categories, the opened one preselected. */
@RunWith(RobolectricTestRunner::class)
class OcafeTableExploreViewModelTest {
    /**
     * Any OcafeApi method other than getExploreCategories throws IllegalStateException naming it,
     * even when it comes through CheckCreateTableFeature or the user status controller, which
     * share this api.
     */
    private val api = Proxy.newProxyInstance(OcafeApi::class.java.classLoader, arrayOf(OcafeApi::class.java)) { _, m, _ ->
        check(m.name == "getExploreCategories") { "unexpected ${m.name}" }
        // Category id 3 matches the categoryId saved in the handle below, so the preselection and
        // the fetched tab refer to the same category.
        flowOf(listOf(OtableCategoryDTO(3, "food", null)))
    } as OcafeApi
    private val repository = OcafeRepositoryImpl(api, OcafeDataStore())
    /**
     * The handle holds the categoryId as the string "3", yet the last assertion expects
     * defaultCategoryId to be the number 3.
     */
    private val vm = OcafeTableExploreViewModel(
        SavedStateHandle(mapOf("categoryId" to "3")),
        GetTableCategoriesUseCase(repository),
        CheckCreateTableFeature(
            CheckCreateOtableLimitUseCase(repository),
            OcafeUserStatusController(
                object : LoginRepository {
                    // Every member answers with the guest state, and loginStateChangedFlow emits
                    // nothing, so no login change can reach the view model while the test runs.
                    override val loginStateFlow: StateFlow<LoginState> = MutableStateFlow(LoginState.GuestLoginState)
                    override val loginStateChangedFlow: Flow<LoginState.Result> = emptyFlow()
                    override suspend fun awaitLoginState(): LoginState = LoginState.GuestLoginState
                    override suspend fun getLastLoginUserId() = ""
                    override suspend fun startLogout() = Unit
                    override suspend fun refreshLoginState(): LoginState = LoginState.GuestLoginState
                },
                api,
            ),
        ),
    )

    /**
     * Polls for up to 30 s. Each round runs what is queued on the main looper without moving its
     * clock, then sleeps 5 ms so work on other threads can post its result. On a timeout, the
     * message carries the view model's current state.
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
    fun categoriesFollowTheRankingTabAndAFetchScrollsBackUp() {
        // Marking the list scrolled before the fetch is what lets the hasScrolledDown assertion
        // show that fetchTableCategories reset it.
        vm.onScrolled(true)
        vm.fetchTableCategories()
        // Two items: the ranking tab plus the one category the proxy returns.
        until { vm.currentState.tabsState.items.size == 2 }
        assertEquals(
            listOf(OcafeTableExploreViewModel.TableBadge.Ranking, OcafeTableExploreViewModel.TableBadge.Category(OtableCategoryModel(3, "food", null))),
            vm.currentState.tabsState.items,
        )
        assertFalse(vm.currentState.hasScrolledDown)
        // The category the screen was opened for is preselected.
        assertEquals(3, vm.currentState.defaultCategoryId)
    }
}

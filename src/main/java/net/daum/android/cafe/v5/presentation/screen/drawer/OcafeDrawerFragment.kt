/*
 * Shows the side-menu drawer as a Compose screen whose state and data come from two view models
 * obtained with cafeActivityViewModels. OcafeDrawerScreen renders the drawer view model's state
 * flow and reports taps back through onDrawerAction. Each tap either goes to the drawer view
 * model, goes to the favorite view model, or closes the drawer through the host activity. Once the
 * view exists, observeViewModel listens for three things: drawer-open events, which log a page
 * view; favorite changes, which reload the side menu; and the loss of the representative profile,
 * which clears the menu data.
 */
package net.daum.android.cafe.v5.presentation.screen.drawer

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.core.view.GravityCompat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.daum.android.cafe.extension.launchWithLifecycle
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.external.tiara.TiaraParams
import net.daum.android.cafe.v5.data.repository.OcafeUserStatusController
import net.daum.android.cafe.v5.data.repository.checkPublicProfile
import net.daum.android.cafe.v5.presentation.base.cafeActivityViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.daum.android.cafe.v5.presentation.screen.otable.OcafeFavoriteViewModel

@AndroidEntryPoint
class OcafeDrawerFragment : Hilt_OcafeDrawerFragment() {

    private val activityViewModel: OcafeDrawerViewModel by cafeActivityViewModels<OcafeDrawerViewModel>()
    private val favoriteViewModel: OcafeFavoriteViewModel by cafeActivityViewModels<OcafeFavoriteViewModel>()

    /**
     * Both parameters have defaults, so the result callbacks reload with no profile id and a
     * closed drawer, while an author tap passes isDrawerOpen = true.
     */
    fun fetchProfileData(
        profileId: String? = null,
        isDrawerOpen: Boolean = false,
    ) {
        activityViewModel.fetchSideMenu(profileId, isDrawerOpen)
    }

    @Inject
    lateinit var ocafeUserStatusController: OcafeUserStatusController

    /**
     * getTiaraPage hands back this one instance on every call, with a fixed section and page.
     */
    private val _tiaraParams = TiaraParams(
        section = Section.table,
        page = Page.slide_menu
    )

    // Reload the side menu when a launched screen returns.
    private val profileLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        fetchProfileData()
    }

    private val tableLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        fetchProfileData()
    }

    override fun getTiaraPage(): TiaraParams = _tiaraParams

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called on every view creation, so the collectors are launched again for each new view,
        // with this fragment passed as their owner.
        observeViewModel()
    }

    @Composable
    override fun ComposeView() {
        OcafeDrawerContent()
    }

    @Composable
    private fun OcafeDrawerContent() {
        // Seeding the collection with currentState gives the first composition a state before the
        // flow emits anything.
        val uiState by activityViewModel.stateFlow.collectAsStateWithLifecycle(initialValue = activityViewModel.currentState)
        OcafeDrawerScreen(
            uiState = uiState,
            onDrawerAction = ::onDrawerAction,
        )
    }

    /**
     * The menu's own actions (refresh, fold, open a table, favorite and notice toggles) are carried
     * out here; the top bar and the profile row close the drawer.
     */
    private fun onDrawerAction(action: OcafeDrawerAction) {
        // Each action type leads to exactly one call; the four post interactions in the last
        // branch do nothing except close the drawer.
        when (action) {
            is LatestPostAuthorClick -> fetchProfileData(isDrawerOpen = true)
            is SectionFoldToggle -> activityViewModel.setSideMenuFoldState(action.section, action.isFolded)
            is LatestPostClick -> activityViewModel.selectTable(action.tableId)
            is FavoriteSwitch -> favoriteViewModel.toggleFavorite(action.tableId, action.favoriteState)
            is CafeFlow -> favoriteViewModel.toggleNewPostAlim(action.tableId, action.favoriteState)
            is LatestPostCommentClick,
            is LatestPostEnterPost,
            is LatestPostRecommendClick,
            is LatestPostOpenComments -> closeDrawer()
        }
    }

    fun observeViewModel() {
        activityViewModel.eventFlow.launchWithLifecycle(this) { uiEvent ->
            when (uiEvent) {
                is OcafeDrawerEvent.DrawerState -> {
                    // A page view is logged only when the drawer opens; close events and every
                    // other event type are ignored.
                    if (uiEvent.isDrawerOpen) {
                        pageView()
                    }
                }

                else -> Unit
            }
        }
        favoriteViewModel.favoriteStateChangedEvent.launchWithLifecycle(this) {
            // The reload runs inside the checkPublicProfile callback and uses the profileId of the
            // profile it supplies.
            ocafeUserStatusController.checkPublicProfile {
                activityViewModel.fetchSideMenu(it.profileId)
            }
        }
        ocafeUserStatusController.representProfileFlow.launchWithLifecycle(this) {
            // If the representative profile reports no profile, the drawer's loaded data is
            // cleared.
            if (!it.hasProfile()) {
                activityViewModel.clearData()
            }
        }
    }

    fun closeDrawer() {
        (activity as? DrawerHost)?.closeDrawer(GravityCompat.END)
    }
}

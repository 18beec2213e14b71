/*
 * Builds the drawer state and keeps its search results in step with the typed query.
 * rememberOcafeDrawerState reads the UserSideMenu from the StateHolder. It then starts an effect
 * that watches state.query, turns each new query into search tables from that menu, and hands them
 * to a SideMenuCollector bound to the same state. The effect restarts whenever the side menu
 * object changes.
 */
package net.daum.android.cafe.v5.presentation.screen.drawer.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalFocusManager
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import net.daum.android.cafe.v5.presentation.model.SideMenuTableInfo
import net.daum.android.cafe.v5.presentation.model.UserSideMenu
import stateholder.StateHolder

@Composable
internal fun rememberOcafeDrawerState(stateHolder: StateHolder): OcafeDrawerState {
    val localFocusManager = LocalFocusManager.current
    val sideMenu = stateHolder.castedData<UserSideMenu>()
    // Without keys, this state survives recomposition and keeps the first focus manager it was
    // given.
    val state = remember { OcafeDrawerState(localFocusManager) }

    LaunchedEffect(sideMenu) {
        // Each query change re-reads the current query from the state
        snapshotFlow { state.query }
            .map { _ ->
                if (state.query.text.isEmpty()) {
                    // An empty query clears the results without running a search.
                    emptyList<SideMenuTableInfo>()
                } else {
                    // A null result is dropped below, so the collector keeps the tables it last
                    // received.
                    sideMenu.getSearchResultTables(state.query.text)
                }
            }
            .filterNotNull()
            .collect(SideMenuCollector(state))
    }

    return state
}

package net.daum.android.cafe.v5.presentation.screen.drawer

import net.daum.android.cafe.v5.domain.model.OcafeSideMenuSection
import net.daum.android.cafe.v5.domain.model.createSideMenuFoldedInfo
import net.daum.android.cafe.v5.presentation.model.UserSideMenu
import unnamed.CafeStateHolder
import unnamed.UiEvent
import unnamed.UiState

/**
 * What the open cafe side menu shows: the viewer's side menu (kept while a reload runs), which
 * sections are folded, and whether the drawer is open.
 */
data class OcafeDrawerState(
    val userSideMenuState: CafeStateHolder<UserSideMenu> = CafeStateHolder(null),
    val foldStates: Map<OcafeSideMenuSection, Boolean> = createSideMenuFoldedInfo(),
    val isDrawerOpen: Boolean = false,
) : UiState

/**
 * What the side menu asks its host to do.
 */
sealed interface OcafeDrawerEvent : UiEvent {
    /** Open the home of the table picked in the menu. */
    data class OpenTableHome(val tableId: Long) : OcafeDrawerEvent

    /** The drawer was opened or closed. */
    data class DrawerState(val isDrawerOpen: Boolean) : OcafeDrawerEvent
}

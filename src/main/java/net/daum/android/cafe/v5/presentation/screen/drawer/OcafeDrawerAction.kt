package net.daum.android.cafe.v5.presentation.screen.drawer

import net.daum.android.cafe.favorite.FavoriteState
import net.daum.android.cafe.v5.domain.model.OcafeSideMenuSection
import net.daum.android.cafe.v5.presentation.model.OcafeProfile

/**
 * What the user does in the open cafe side menu (OcafeDrawerScreen, SideMenuItemList); the
 * fragment that hosts the menu carries each out. The subclasses keep the names the menu's
 * composables give them.
 */
sealed interface OcafeDrawerAction

/** The close button of the top bar. */
data object LatestPostCommentClick : OcafeDrawerAction

/** The button of the top bar that lists all of the viewer's profiles. */
data object LatestPostEnterPost : OcafeDrawerAction

/** The viewer's profile row: open that profile. */
data class LatestPostRecommendClick(val profile: OcafeProfile) : OcafeDrawerAction

/** The edit button of the viewer's profile row. */
data class LatestPostOpenComments(val profile: OcafeProfile) : OcafeDrawerAction

/** Pull to refresh: reload the side menu. */
data object LatestPostAuthorClick : OcafeDrawerAction

/** A table row: open that table's home. */
data class LatestPostClick(val tableId: Long) : OcafeDrawerAction

/** A table row's favorite menu: add or remove the favorite. */
data class FavoriteSwitch(val tableId: Long, val favoriteState: FavoriteState) : OcafeDrawerAction

/** A table row's favorite menu: turn the new post notice on or off. */
data class CafeFlow(val tableId: Long, val favoriteState: FavoriteState) : OcafeDrawerAction

/** A section header: fold or unfold the section. */
data class SectionFoldToggle(val section: OcafeSideMenuSection, val isFolded: Boolean) : OcafeDrawerAction

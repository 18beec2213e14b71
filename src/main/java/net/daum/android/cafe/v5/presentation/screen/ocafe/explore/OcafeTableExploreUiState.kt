package net.daum.android.cafe.v5.presentation.screen.ocafe.explore

import net.daum.android.cafe.v5.presentation.model.OtableCategoryList
import net.daum.android.cafe.v5.presentation.screen.otable.TableFavoriteStateInfo
import unnamed.UiState

/**
 * The table explore screen: its tabs (the ranking, then one per table category), the category to
 * open first (from the screen's arguments), whether the list is scrolled down (the floating button
 * then scrolls back up), whether that scroll back up is asked for and not yet done, and a favorite
 * change the pages have still to apply.
 */
data class OcafeTableExploreUiState(
    val tabsState: OtableCategoryList = OtableCategoryList(),
    val defaultCategoryId: Int? = null,
    val hasScrolledDown: Boolean = false,
    val scrollTopRequested: Boolean = false,
    val changedTableFavoriteStateInfo: TableFavoriteStateInfo? = null,
) : UiState

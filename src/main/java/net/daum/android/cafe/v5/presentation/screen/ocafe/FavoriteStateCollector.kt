/*
 * Collects table favorite changes and passes each one's table id and favorite state to the
 * fragment's OcafeViewModel through changeFavoriteState.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe

import net.daum.android.cafe.v5.presentation.screen.otable.TableFavoriteStateInfo

internal class FavoriteStateCollector(private val fragment: OcafeMainFragment) {
    suspend operator fun invoke(tableFavoriteStateInfo: TableFavoriteStateInfo) {
        fragment.ocafeViewModel.changeFavoriteState(
            tableFavoriteStateInfo.tableId,
            tableFavoriteStateInfo.favoriteState,
        )
    }
}

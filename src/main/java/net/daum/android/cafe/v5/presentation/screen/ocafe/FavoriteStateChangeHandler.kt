/*
 * Suspending callback that forwards the table id and favorite state in each received info to the
 * fragment's ocafeViewModel.changeFavoriteState.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe

import net.daum.android.cafe.v5.presentation.screen.otable.TableFavoriteStateInfo

internal class FavoriteStateChangeHandler(val fragment: OcafeMainFragment) : suspend (TableFavoriteStateInfo) -> Unit {
    override suspend fun invoke(info: TableFavoriteStateInfo) {
        fragment.ocafeViewModel.changeFavoriteState(info.tableId, info.favoriteState)
    }
}

/*
 * Pairs a table id with its favorite state in one Parcelable value.
 */
package net.daum.android.cafe.v5.presentation.screen.otable

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import net.daum.android.cafe.favorite.FavoriteState

@Parcelize
data class TableFavoriteStateInfo(
    val tableId: Long,
    val favoriteState: FavoriteState
) : Parcelable

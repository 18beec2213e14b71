/*
 * Holds a Cafes value and a list of favorite tables together as one value.
 */
package net.daum.android.cafe.model

import net.daum.android.cafe.v5.presentation.model.FavoriteTable

data class CafesAndFavoriteTables(
    val cafes: Cafes,
    val tables: List<FavoriteTable>,
) {
    /**
     * Counts as empty only if both the cafe list and the tables are empty.
     */
    val isEmpty: Boolean get() = cafes.list.isEmpty() && tables.isEmpty()
}

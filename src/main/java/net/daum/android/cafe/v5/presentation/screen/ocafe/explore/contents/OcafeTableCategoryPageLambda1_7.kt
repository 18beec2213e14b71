/*
 * Ignores the id and FavoriteState passed as onFavoriteClick by the sample category page, so
 * nothing changes.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.explore.contents

import net.daum.android.cafe.favorite.FavoriteState

internal object OcafeTableCategoryPageLambda1_7 : Function2<Long, FavoriteState, Unit> {
    override fun invoke(
        id: Long,
        state: FavoriteState,
    ) {
        // no-op
    }
}

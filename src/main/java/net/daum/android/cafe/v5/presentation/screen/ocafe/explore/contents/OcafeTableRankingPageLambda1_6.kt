/*
 * Ignores the id and FavoriteState passed as onSubscribeClick by the sample ranking page.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.explore.contents

import net.daum.android.cafe.favorite.FavoriteState

internal object OcafeTableRankingPageLambda1_6 : Function2<Long, FavoriteState, Unit> {
    override fun invoke(
        id: Long,
        state: FavoriteState,
    ) {}
}

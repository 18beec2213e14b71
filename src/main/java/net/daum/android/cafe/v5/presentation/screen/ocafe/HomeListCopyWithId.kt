package net.daum.android.cafe.v5.presentation.screen.ocafe

import net.daum.android.cafe.v5.presentation.model.OcafeMainHomeItemList
import java.util.UUID

/**
 * Copies the given [OcafeState] with a fresh random [id] and updated
 * pagination/token fields from the content load result.
 */
internal class HomeListCopyWithId {
    operator fun invoke(
        state: OcafeState,
        list: OcafeMainHomeItemList
    ): OcafeState {
        // A new random id makes each loaded state distinct even when every other field is equal.
        return state.copy(
            id = UUID.randomUUID().toString(),
            hasMore = list.hasMore,
            lastToken = list.lastToken,
            secondLastToken = list.secondLastToken,
            poolDepth = list.poolDepth,
        )
    }
}

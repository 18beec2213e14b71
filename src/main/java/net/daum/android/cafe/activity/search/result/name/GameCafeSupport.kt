/*
 * Wraps the game-cafe display name for a name-search result; the companion maps the domain model
 * by copying displayName.
 */
package net.daum.android.cafe.activity.search.result.name

import net.daum.android.cafe.v5.domain.model.GameCafeSupportModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper

data class GameCafeSupport(val displayName: String) {

    companion object : ModelMapper<GameCafeSupportModel, GameCafeSupport> {
        override fun from(model: GameCafeSupportModel): GameCafeSupport {
            return GameCafeSupport(displayName = model.displayName)
        }
    }
}

package net.daum.android.cafe.activity.search.result.name

import net.daum.android.cafe.v5.domain.model.GameCafeSupportModel
import unnamed.Converter2

data class GameCafeSupport(val displayName: String) {

    companion object : Converter2<GameCafeSupportModel, GameCafeSupport> {
        override fun from(model: GameCafeSupportModel): GameCafeSupport {
            // Carries only the display name from the domain model.
            return GameCafeSupport(displayName = model.displayName)
        }
    }
}

/*
 * Decodes a single displayName string and wraps it unchanged in the domain game-cafe support
 * model.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.domain.model.GameCafeSupportModel
import net.daum.android.cafe.v5.data.base.ModelConvertible

@Serializable
data class GameCafeSupportDTO(
    val displayName: String,
) : ModelConvertible<GameCafeSupportModel> {
    /**
     * The name is copied as is, with no trimming or fallback, so an empty string reaches the model
     * unchanged.
     */
    override fun toModel(): GameCafeSupportModel {
        return GameCafeSupportModel(
            displayName = displayName,
        )
    }
}

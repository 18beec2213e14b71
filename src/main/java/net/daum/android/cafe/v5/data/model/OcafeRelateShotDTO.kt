/*
 * Decodes one related-shot entry and converts it to the domain model by passing its required name
 * through unchanged.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.OcafeRelateShotModel

@Serializable
data class OcafeRelateShotDTO(
    val recommendShotName: String
): ModelConvertible<OcafeRelateShotModel> {
    override fun toModel(): OcafeRelateShotModel {
        return OcafeRelateShotModel(recommendShotName)
    }
}

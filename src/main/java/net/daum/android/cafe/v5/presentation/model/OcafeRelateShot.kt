/*
 * Carries one recommended shot name from the domain OcafeRelateShotModel into the presentation
 * layer, copied unchanged by the companion's from mapper.
 */
package net.daum.android.cafe.v5.presentation.model

import net.daum.android.cafe.v5.domain.model.OcafeRelateShotModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper

data class OcafeRelateShot(
    val recommendShotName: String,
) {
    companion object : ModelMapper<OcafeRelateShotModel, OcafeRelateShot> {
        override fun from(model: OcafeRelateShotModel): OcafeRelateShot =
            OcafeRelateShot(
                recommendShotName = model.recommendShotName,
            )
    }
}

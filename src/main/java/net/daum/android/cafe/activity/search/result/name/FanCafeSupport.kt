/*
 * Holds the two fan-cafe flags for a name-search result. The companion mapper copies them field
 * for field from the domain model, so callers write FanCafeSupport.from(model).
 */
package net.daum.android.cafe.activity.search.result.name

import net.daum.android.cafe.v5.domain.model.FanCafeSupportModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper

data class FanCafeSupport(
    val isStarjoin: Boolean,
    val isManage: Boolean,
) {
    companion object : ModelMapper<FanCafeSupportModel, FanCafeSupport> {
        override fun from(model: FanCafeSupportModel): FanCafeSupport {
            return FanCafeSupport(
                isStarjoin = model.isStarjoin, isManage = model.isManage
            )
        }
    }
}

package net.daum.android.cafe.activity.search.result.name

import net.daum.android.cafe.v5.domain.model.FanCafeSupportModel
import unnamed.Converter2

data class FanCafeSupport(
    val isStarjoin: Boolean,
    val isManage: Boolean,
) {
    /**
     * The companion is the converter, so callers write FanCafeSupport.from(model).
     */
    companion object : Converter2<FanCafeSupportModel, FanCafeSupport> {
        /**
         * Copies only the two flags from the domain model.
         */
        override fun from(model: FanCafeSupportModel): FanCafeSupport {
            return FanCafeSupport(
                isStarjoin = model.isStarjoin, isManage = model.isManage
            )
        }
    }
}

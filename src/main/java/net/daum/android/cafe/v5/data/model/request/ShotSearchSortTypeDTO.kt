/*
 * Converts the domain order for shot search results into its serializable request form. The
 * mapping is one to one between constants of the same name.
 */
package net.daum.android.cafe.v5.data.model.request

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.DtoMapper
import net.daum.android.cafe.v5.domain.base.DomainModel2
import net.daum.android.cafe.v5.domain.model.OcafeSearchShotResultOrder

@Serializable
enum class ShotSearchSortTypeDTO {
    RECENCY, COMMENT, RECOMMEND;

    companion object : DtoMapper<OcafeSearchShotResultOrder, ShotSearchSortTypeDTO> {

        override fun from(requestModel: OcafeSearchShotResultOrder): ShotSearchSortTypeDTO {
            // This when has no else branch, so it must cover every domain value. A new order added
            // on the domain side needs a branch here before this code compiles.
            return when (requestModel) {
                OcafeSearchShotResultOrder.RECENCY -> RECENCY
                OcafeSearchShotResultOrder.COMMENT -> COMMENT
                OcafeSearchShotResultOrder.RECOMMEND -> RECOMMEND
            }
        }
    }
}

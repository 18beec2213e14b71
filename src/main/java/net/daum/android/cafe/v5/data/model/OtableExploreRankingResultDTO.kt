/*
 * Deserializes ranking entries together with their tables, then maps both into the domain ranking
 * model through each element's own toModel.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.OtableRankingResultModel

@Serializable
data class OtableExploreRankingResultDTO(
    val popularTableIdOrders: List<OtableRankingInfoDTO>? = null,
    val tables: List<ExploreOtableDTO>,
) : ModelConvertible<OtableRankingResultModel> {
    /**
     * An absent popularTableIdOrders stays null here instead of being replaced by an empty list.
     */
    override fun toModel() = OtableRankingResultModel(
        rankingInfos = popularTableIdOrders?.map { it.toModel() },
        tables = tables.map { it.toModel() },
    )
}

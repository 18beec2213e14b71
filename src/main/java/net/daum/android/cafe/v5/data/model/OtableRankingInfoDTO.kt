/*
 * Carries one deserialized ranking entry and maps it to the domain ranking model.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.OtableRankingInfoModel
import net.daum.android.cafe.v5.domain.model.RankingChangedModel

@Serializable
data class OtableRankingInfoDTO(
    val tableId: Long,
    val rank: Int,
    val previousRank: Int,
    val isHot: Boolean,
) : ModelConvertible<OtableRankingInfoModel> {

    /**
     * Arguments are positional and ordered differently from this class: isHot comes before rank,
     * and the change value comes from indexing RankingChangedModel with previousRank then rank.
     */
    override fun toModel() = OtableRankingInfoModel(
        tableId,
        isHot,
        rank,
        RankingChangedModel[previousRank, rank],
    )

}

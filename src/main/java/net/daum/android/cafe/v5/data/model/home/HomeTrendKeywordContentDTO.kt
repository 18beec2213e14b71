/*
 * Deserialized trend-keyword payload: a list of search terms and a time string, turned into the
 * domain item model by toModel.
 */
package net.daum.android.cafe.v5.data.model.home

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.domain.model.home.HomeTrendKeywordItemModel
import net.daum.android.cafe.v5.domain.model.home.HomeTrendKeywordModel
import net.daum.android.cafe.v5.data.base.ModelConvertible

@Serializable
data class HomeTrendKeywordContentDTO(
    val searchTerms: List<HomeTrendKeywordDTO>,
    val time: String,
    val showBizBoard: Boolean = false,
) : ModelConvertible<HomeTrendKeywordItemModel> {
    /**
     * Converts each term in list order, and showBizBoard is false when the serialized input omits
     * it.
     */
    override fun toModel() = HomeTrendKeywordItemModel(
        searchTerms.map { it.toModel() },
        time,
        showBizBoard,
    )
}

/*
 * One search term as deserialized, mapped field by field into the domain keyword model.
 */
package net.daum.android.cafe.v5.data.model.home

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.domain.model.home.HomeTrendKeywordModel
import net.daum.android.cafe.v5.data.base.ModelConvertible

@Serializable
data class HomeTrendKeywordDTO(
    val term: String,
    val isNew: Boolean,
    val rankChange: Int = 0,
) : ModelConvertible<HomeTrendKeywordModel> {
    /**
     * rankChange falls back to 0 when the serialized input omits it.
     */
    override fun toModel() = HomeTrendKeywordModel(term, isNew, rankChange)
}

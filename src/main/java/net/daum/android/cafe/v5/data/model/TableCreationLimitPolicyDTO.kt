/*
 * Serializable table creation limit payload whose total and daily maximums toModel copies into
 * TableCreationLimitPolicyModel.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.TableCreationLimitPolicyModel

@Serializable
class TableCreationLimitPolicyDTO(
    val totalMaxCount: Int,
    val dailyMaxCount: Int,
) : ModelConvertible<TableCreationLimitPolicyModel> {
    /**
     * No validation happens here, so zero or negative limits pass straight through.
     */
    override fun toModel() = TableCreationLimitPolicyModel(
        totalMaxCount = totalMaxCount,
        dailyMaxCount = dailyMaxCount,
    )
}

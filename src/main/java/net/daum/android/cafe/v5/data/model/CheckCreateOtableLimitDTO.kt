/*
 * Converts a decoded Otable creation limit payload into its domain model, where the policy is
 * required and the user limit type may be absent.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.CheckCreateOtableLimitModel
import net.daum.android.cafe.v5.domain.model.LimitTypeOfUserModel

@Serializable
class CheckCreateOtableLimitDTO(
    val limitTypeOfUser: LimitTypeOfUserDTO? = null,
    val tableCreationLimitPolicy: TableCreationLimitPolicyDTO,
) : ModelConvertible<CheckCreateOtableLimitModel> {
    override fun toModel() = CheckCreateOtableLimitModel(
        limitTypeOfUser = limitTypeOfUser?.toModel() as LimitTypeOfUserModel?,
        tableCreationLimitPolicy = tableCreationLimitPolicy.toModel(),
    )
}

/*
 * Holds a user's gender status for a table join condition, decoded by kotlinx.serialization, and
 * copies its three fields unchanged into the domain model through toModel.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.TableJoinGenderConditionOfUserModel

@Serializable
data class TableJoinGenderConditionOfUserDTO(
    val gender: String,
    val isMatched: Boolean,
    val isCertified: Boolean,
) : ModelConvertible<TableJoinGenderConditionOfUserModel> {
    override fun toModel(): TableJoinGenderConditionOfUserModel =
        TableJoinGenderConditionOfUserModel(
            gender = gender,
            isMatched = isMatched,
            isCertified = isCertified,
        )
}

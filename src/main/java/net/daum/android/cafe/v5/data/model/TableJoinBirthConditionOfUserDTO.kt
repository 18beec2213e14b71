/*
 * Holds a user's birth-year join condition decoded with kotlinx serialization and maps it
 * one-to-one into the domain model.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.TableJoinBirthConditionOfUserModel

@Serializable
data class TableJoinBirthConditionOfUserDTO(
    val from: Int?,
    val to: Int?,
    val isMatched: Boolean,
    val isCertified: Boolean,
) : ModelConvertible<TableJoinBirthConditionOfUserModel> {
    /**
     * A null from or to is handed on as null, with no default value filled in.
     */
    override fun toModel(): TableJoinBirthConditionOfUserModel {
        return TableJoinBirthConditionOfUserModel(
            from = from,
            to = to,
            isMatched = isMatched,
            isCertified = isCertified,
        )
    }
}

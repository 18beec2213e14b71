/*
 * Pairs a profile with a created table and converts both into one domain model.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.UserCreatedTableModel

@Serializable
class UserCreatedTableDTO(
    val profile: OcafeProfileDTO,
    val table: CreatedTableDTO,
) : ModelConvertible<UserCreatedTableModel> {
    /**
     * Calls toModel on each of the two nested DTOs to build the model.
     */
    override fun toModel() =
        UserCreatedTableModel(
            profile = profile.toModel(),
            table = table.toModel(),
        )
}

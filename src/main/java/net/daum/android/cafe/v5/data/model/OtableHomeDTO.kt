package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.OtableHomeModel

/**
 * A table's home: the table and, for a signed-in user, the user's settings in it.
 */
@Serializable
data class OtableHomeDTO(
    val table: OtableSimplifiedDTO,
    val userTableSettings: UserTableSettingsDTO? = null,
) : ModelConvertible<OtableHomeModel> {
    override fun toModel() = OtableHomeModel(table.toModel(), userTableSettings?.toModel())
}

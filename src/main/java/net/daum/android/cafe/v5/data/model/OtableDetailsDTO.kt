package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.OtableDetailsModel

/** A table with the viewer's settings for it (none when the viewer has not joined). */
@Serializable
data class OtableDetailsDTO(
    val table: OtableDTO,
    val userTableSettings: UserTableSettingsDTO? = null,
) : ModelConvertible<OtableDetailsModel> {
    override fun toModel() = OtableDetailsModel(table.toModel(), userTableSettings?.toModel())
}

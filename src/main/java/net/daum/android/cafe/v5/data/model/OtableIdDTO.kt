package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.OtableIdModel

/** The id of a table the server created or changed. */
@Serializable
data class OtableIdDTO(
    val tableId: Long,
) : ModelConvertible<OtableIdModel> {
    override fun toModel() = OtableIdModel(tableId)
}

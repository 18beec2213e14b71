/*
 * Decodes one table entry from JSON with kotlinx.serialization and turns it into the domain model,
 * copying the plain fields and handing the nested table type to its own toModel.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.WriteSelectTableInfoModel

/**
 * None of the five properties has a default, so every key must be present in the JSON or decoding
 * fails.
 */
@Serializable
class WriteSelectTableInfoDTO(
    @SerialName("tableId")
    val tableId: Long,
    @SerialName("name")
    val name: String,
    @SerialName("imageUrl")
    val imageUrl: String,
    @SerialName("tableType")
    val tableType: TableTypeDTO,
    @SerialName("guestCount")
    val guestCount: Int,
) : ModelConvertible<WriteSelectTableInfoModel> {

    override fun toModel(): WriteSelectTableInfoModel =
        WriteSelectTableInfoModel(
            tableId = tableId,
            name = name,
            imageUrl = imageUrl,
            tableType = tableType.toModel(),
            guestCount = guestCount
        )
}

/*
 * Decodes a group of tables with its type string and maps it to the domain model by converting
 * each table in turn.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.WriteSelectTableItemInfoModel

@Serializable
class WriteSelectTableItemInfoDTO(
    @SerialName("tables")
    val tables: List<WriteSelectTableInfoDTO>,
    @SerialName("type")
    val type: String
) : ModelConvertible<WriteSelectTableItemInfoModel> {

    /**
     * The tables keep their order, and an empty tables list gives an empty model list; type passes
     * through unchanged.
     */
    override fun toModel(): WriteSelectTableItemInfoModel =
        WriteSelectTableItemInfoModel(
            tables = tables.map { it.toModel() },
            type = type
        )
}

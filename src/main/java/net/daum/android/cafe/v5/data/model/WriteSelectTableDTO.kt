package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.WriteSelectTableModel

/** The tables suggested for a post being written, by place (recommended, recent, ...). */
@Serializable
data class WriteSelectTableDTO(
    val places: List<WriteSelectTableItemInfoDTO> = emptyList(),
    val title: String = "",
    val parsedContent: String = "",
) : ModelConvertible<WriteSelectTableModel> {
    override fun toModel() = WriteSelectTableModel(places.map { it.toModel() }, title, parsedContent)
}

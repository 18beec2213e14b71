package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.OtableNameHintModel

/** For a table name being typed: the table that already has it, if any, and names to suggest. */
@Serializable
data class OtableNameHintDTO(
    val duplicateTable: OtableRecommendNameDTO? = null,
    val recommendTables: List<OtableRecommendNameDTO> = emptyList(),
) : ModelConvertible<OtableNameHintModel> {
    override fun toModel() = OtableNameHintModel(duplicateTable?.toModel(), recommendTables.map { it.toModel() })
}

/*
 * Deserializable response that pairs a profile with its joined tables and turns both into a
 * JoinedTablesModel.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.JoinedTablesModel

@Serializable
data class JoinedTablesDTO(
    val profile: OcafeProfileDTO,
    val joinedTables: List<JoinedTableDTO>
): ModelConvertible<JoinedTablesModel> {
    /**
     * Each nested DTO converts itself, and map keeps the list order, so an empty list gives an
     * empty list in the model.
     */
    override fun toModel(): JoinedTablesModel =
        JoinedTablesModel(
            profile = profile.toModel(),
            joinedTables = joinedTables.map { it.toModel() }
        )
}

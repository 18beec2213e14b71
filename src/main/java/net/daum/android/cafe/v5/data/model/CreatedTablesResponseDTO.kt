/*
 * Deserialized holder of a user's created tables and the table creation limit, converted into the
 * domain model on request.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable

import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.CreatedTablesResponseModel

@Serializable
class CreatedTablesResponseDTO(
    val createdTables: List<UserCreatedTableDTO>,
    val tableCreateMaxCount: Int
) : ModelConvertible<CreatedTablesResponseModel> {
    /**
     * Converts each table entry through its own toModel, keeping list order, and passes the limit
     * through unchanged; an empty list gives an empty model list.
     */
    override fun toModel(): CreatedTablesResponseModel =
        CreatedTablesResponseModel(
            createdTables = createdTables.map { it.toModel() },
            tableCreateMaxCount = tableCreateMaxCount
        )
}

/*
 * Wraps the user's created tables with the maximum number of tables allowed, and exposes the list
 * as the items required by ItemList.
 */
package net.daum.android.cafe.v5.presentation.model

import net.daum.android.cafe.v5.domain.model.CreatedTablesResponseModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper

data class CreatedTablesResponse(
    val createdTables: List<UserCreatedTable>,
    val tableCreateMaxCount: Int
) : ItemList {
    companion object: ModelMapper<CreatedTablesResponseModel, CreatedTablesResponse> {
    
        override fun from(model: CreatedTablesResponseModel): CreatedTablesResponse {
            return CreatedTablesResponse(
                createdTables = model.createdTables.map {
                    // Each domain entry becomes one UserCreatedTable, keeping the list's order and
                    // size.
                    UserCreatedTable.from(it)
                },
                tableCreateMaxCount = model.tableCreateMaxCount
            )
        }

        fun empty(): CreatedTablesResponse {
            // Gives an empty list with a maximum count of zero.
            return CreatedTablesResponse(emptyList(), 0)
        }
    }
    
    override val items: List<UserCreatedTable>
        get() = createdTables
}

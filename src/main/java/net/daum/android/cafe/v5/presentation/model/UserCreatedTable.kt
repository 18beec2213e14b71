/*
 * Pairs a profile with a table it created. Both halves are mapped from the domain
 * UserCreatedTableModel through OcafeProfile.from and CreatedTable.from, so any conversion rules
 * come from those two mappers.
 */
package net.daum.android.cafe.v5.presentation.model

import net.daum.android.cafe.v5.domain.base.DomainModel
import net.daum.android.cafe.v5.domain.model.UserCreatedTableModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper

data class UserCreatedTable(
    val profile: OcafeProfile,
    val table: CreatedTable
) {
    companion object : ModelMapper<UserCreatedTableModel, UserCreatedTable> {

        override fun from(model: UserCreatedTableModel): UserCreatedTable {
            return UserCreatedTable(
                profile = OcafeProfile.from(model.profile),
                table = CreatedTable.from(model.table)
            )
        }
    }
}

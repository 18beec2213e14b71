/*
 * Pairs the user's created tables with the maximum number of tables that may be created.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

class CreatedTablesResponseModel(
    val createdTables: List<UserCreatedTableModel>,
    val tableCreateMaxCount: Int
) : DomainModel

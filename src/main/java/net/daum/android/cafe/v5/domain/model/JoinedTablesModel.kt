/*
 * Pairs a profile with the list of tables it has joined, as one domain value.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

data class JoinedTablesModel(
    val profile: OcafeProfileModel,
    val joinedTables: List<JoinedTableModel>,
) : DomainModel

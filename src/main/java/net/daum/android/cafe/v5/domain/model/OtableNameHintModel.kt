/*
 * Name hints for a table, holding an optional duplicate-table entry and a list of recommended
 * names.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

class OtableNameHintModel(
    val duplicateTable: OtableRecommendNameModel?,
    val recommendTables: List<OtableRecommendNameModel>,
) : DomainModel

/*
 * Holds an ordered list of table ids and a list of table models; nothing here checks that they
 * match.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

data class OtableCategoryTablesResultModel(
    val tableIdOrders: List<Long>,
    val tables: List<ExploreOtableModel>,
) : DomainModel

/*
 * Pairs a table id with a name and table type; as a plain class, it compares by identity.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

class OtableRecommendNameModel(val tableId: Long, val name: String, val tableType: TableTypeModel) : DomainModel

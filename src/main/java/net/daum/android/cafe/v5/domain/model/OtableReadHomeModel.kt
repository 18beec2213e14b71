/*
 * Bundles a table's type, name and description with home and entrance-condition data, either of
 * which may be null.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

data class OtableReadHomeModel(
	val tableType: TableTypeModel,
	val tableName: String,
	val tableDescription: String,
	val tableHome: OtableHomeModel?,
	val tableEntranceCondition: TableEntranceConditionModel?,
) : DomainModel

/*
 * Pairs a table id with its OtableBlackTypeModel status as one value.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

data class OtableBlackModel(
    val tableId: Long,
    val type: OtableBlackTypeModel,
) : DomainModel

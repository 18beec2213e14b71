/*
 * Wraps a table's numeric id as a domain model.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

class OtableIdModel(
    val tableId: Long,
) : DomainModel

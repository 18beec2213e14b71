/*
 * Pairs one restriction state for the table with one for its items.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

data class TableRestrictionStatusModel(
    val table: TableRestrictedTypeModel,
    val tableItems: TableRestrictedTypeModel,
) : DomainModel

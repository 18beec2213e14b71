/*
 * Lists the two ways a table can be closed: ByCreator or ByOperator.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

enum class TableClosedTypeModel : DomainModel {
    ByCreator,
    ByOperator
}

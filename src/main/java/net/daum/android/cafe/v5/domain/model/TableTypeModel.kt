/*
 * Lists the three table types: Public, Certified and Personal.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

enum class TableTypeModel: DomainModel {
    Public,
    Certified,
    Personal
}

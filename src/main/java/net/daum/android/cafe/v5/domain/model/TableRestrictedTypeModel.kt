/*
 * Lists four restriction states; their declaration order fixes each constant's ordinal.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

enum class TableRestrictedTypeModel: DomainModel {
    NORMAL,
    TEMPORARY_RESTRICTED,
    ADMIN_DELETED,
    DELETED,
}

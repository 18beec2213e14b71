/*
 * Domain enum of four comment states: normal, temporarily restricted, admin-deleted and deleted.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

enum class CommentStatusModel : DomainModel {
    NORMAL,
    TEMPORARY_RESTRICTED,
    ADMIN_DELETED,
    DELETED,
}

/*
 * Four states a profile can be in, with a shortcut check for admin deletion.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

enum class ProfileStatusModel :
    DomainModel {
    NORMAL,
    TEMPORARY_RESTRICTED,
    ADMIN_DELETED,
    DELETED,
    ;

    /**
     * Only ADMIN_DELETED yields true; DELETED yields false.
     */
    val isAdminDeleted: Boolean get() = this == ADMIN_DELETED
}

/*
 * Four states a post can be in, from normal to deleted.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

enum class PostStatusModel : DomainModel {
    NORMAL,
    TEMPORARY_RESTRICTED,
    ADMIN_DELETED,
    DELETED,
}

/*
 * Lists the three kinds of limit that can apply to a user.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

enum class LimitTypeOfUserModel: DomainModel {
    DAILY, TOTAL, UNLIMITED;
}

/*
 * Lists the three status values that an OtableBlackModel can carry.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

enum class OtableBlackTypeModel : DomainModel {
    NORMAL, // 일반
    BLACK, // 블랙
    EXCEPT_EXPOSURE
}

/*
 * Domain enum with two category kinds, Certified and Unknown.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

enum class CategoryTypeModel : DomainModel {
    Certified,
    Unknown,
}

/*
 * Domain enum with two table kinds, Popular and Category.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

enum class CategoryPopularTableType : DomainModel {
    Popular,
    Category,
}

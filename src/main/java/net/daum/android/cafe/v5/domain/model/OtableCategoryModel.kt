/*
 * Holds a category's id and name; categoryType may be null.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

data class OtableCategoryModel(
    val id: Int,
    val name: String,
    val categoryType: CategoryTypeModel?,
) : DomainModel

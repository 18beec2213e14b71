/*
 * Identifies a home category by id, name and Cafe or Table type.
 */
package net.daum.android.cafe.v5.domain.model.home

import net.daum.android.cafe.v5.domain.base.DomainModel

data class HomeCategoryModel(
    val id: Long,
    val name: String,
    val type: HomeCategoryTypeModel
) : DomainModel

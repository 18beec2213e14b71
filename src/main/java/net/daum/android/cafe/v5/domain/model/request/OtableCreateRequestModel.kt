/*
 * Gathers name and description, an optional image URL and selected profile id, and a
 * hasJoinCondition flag kept beside nullable join and write conditions.
 */
package net.daum.android.cafe.v5.domain.model.request

import net.daum.android.cafe.v5.domain.base.DomainModel2

data class OtableCreateRequestModel(
    val name: String,
    val description: String,
    val imageUrl: String?,
    val selectedProfileId: String?,
    val hasJoinCondition: Boolean,
    val joinCondition: JoinConditionRequestModel?,
    val writeCondition: WriteConditionRequestModel?
) : DomainModel2

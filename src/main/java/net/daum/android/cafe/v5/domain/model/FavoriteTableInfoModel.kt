/*
 * Pairs a table summary with its entry type (favorited or subscribed), a creation time with
 * offset, and a flag for new posts.
 */
package net.daum.android.cafe.v5.domain.model

import java.time.OffsetDateTime

import net.daum.android.cafe.v5.domain.base.DomainModel

data class FavoriteTableInfoModel(
    val type: FavoriteTableTypeModel,
    val createdAt: OffsetDateTime,
    val table: TableSummaryModel,
    val isExistNewPost: Boolean,
) : DomainModel

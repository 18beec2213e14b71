/*
 * Bundles a user's post with its content summary and that post's table summary.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

data class UserPostModel(
    val post: PostDetailModel,
    val contentSummary: ContentSummaryModel,
    val table: TableSummaryModel,
) : DomainModel

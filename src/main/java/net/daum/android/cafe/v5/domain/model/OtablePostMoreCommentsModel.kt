/*
 * Carries a further page of comments and whether more follow, without post options or totals.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

class OtablePostMoreCommentsModel(
    val comments: List<OtablePostCommentModel>,
    val hasMore: Boolean,
) : DomainModel

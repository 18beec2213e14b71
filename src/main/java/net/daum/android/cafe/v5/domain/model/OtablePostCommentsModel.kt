/*
 * Bundles a post's options with a page of its comments, the overall comment count and a more-pages
 * flag.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

class OtablePostCommentsModel(
    val postOptions: PostOptionsModel,
    val comments: List<OtablePostCommentModel>,
    val hasMore: Boolean,
    val commentsTotalCount: Int,
) : DomainModel

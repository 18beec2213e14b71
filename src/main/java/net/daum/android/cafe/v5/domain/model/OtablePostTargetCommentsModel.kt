/*
 * Bundles a target comment with the comments before and after it, the post options and a
 * separately supplied total comment count.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

class OtablePostTargetCommentsModel(
	val postOptions: PostOptionsModel,
	val targetComment: OtablePostCommentModel,
	val prevComments: OtablePostMoreCommentsModel,
	val nextComments: OtablePostMoreCommentsModel,
	val commentsTotalCount: Int,
) : DomainModel

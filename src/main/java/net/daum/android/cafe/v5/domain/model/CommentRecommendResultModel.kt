/*
 * Plain class wrapping a comment's recommend count; instances compare by reference, not by value.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

class CommentRecommendResultModel(
    val recommendCount: Int,
) : DomainModel

/*
 * Domain value grouping best comments, regular comments and a separately stored total count for a
 * web view.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

data class WebViewCommentsModel(

    val bestComments: List<OtableWebViewBestCommentModel>,

    val comments: List<OtablePostCommentModel>,

    val commentsTotalCount: Int,
) : DomainModel

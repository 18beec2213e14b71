/*
 * Carries the grpid and fldid strings plus an integer dataid for an article block request.
 */
package net.daum.android.cafe.model.block

data class AddBlockRequestFromArticle(
    val grpid: String,
    val fldid: String,
    val dataid: Int,
)

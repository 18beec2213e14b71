/*
 * Holds one entry's Long id, Int regdt and title, the same id and regdt types that PostDraftResult
 * returns.
 */
package net.daum.android.cafe.activity.write.article.data.dto

data class DraftEntry(
    val id: Long,
    val regdt: Int,
    val title: String
)

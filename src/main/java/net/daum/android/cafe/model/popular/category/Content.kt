/*
 * Holds an article's title, optional image, comment count and two URLs.
 */
package net.daum.android.cafe.model.popular.category

data class Content(
    val title: String,
    val representationImage: String?,
    val commentCnt: Int,
    val readUrl: String,
    val schemeUrl: String,
)

/*
 * One feed entry; every field except category is nullable, so any of them may be absent.
 */
package net.daum.android.cafe.model.myfeed

data class Feed(
    val id: String?,
    val writer: Writer?,
    val article: Article?,
    val category: String,
    val keyword: String?,
    val notiConfig: NotiConfig?,
    val regdttm: Long?
)

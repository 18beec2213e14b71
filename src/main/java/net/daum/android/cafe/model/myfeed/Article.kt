/*
 * Holds one article's fields as carried inside a Feed entry; summary, commentCnt, fldtype,
 * regdttm, mainImage and mainMovie may be null, while the counts are always set.
 */
package net.daum.android.cafe.model.myfeed

data class Article(
    val grpid: String,
    val grpcode: String,
    val grpname: String,
    val cafeProfileImage: String,
    val fldid: String,
    val fldname: String,
    val fldtype: String?,
    val dataid: String,
    val title: String,
    val summary: String?,
    val commentCnt: Int?,
    val mainImage: Image?,
    val mainMovie: Movie?,
    val imageCount: Int,
    val movieCount: Int,
    val regdttm: String?,
    val deleted: Boolean
)

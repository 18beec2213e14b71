/*
 * Models one notice item: ids, titles, a timestamp string, a count and optional type codes.
 */
package net.daum.android.cafe.model.mynotice

data class NoticeOcafeAction(
    val id: String,
    val category: String,
    val tableId: Long,
    val title: String,
    val tableName: String,
    val postId: String,
    val commentId: String?,
    val regdttm: String,
    val count: Int,
    val htmltitle: String,
    val type: String? = null,
    val atype: String? = null,
    val alimType: String? = null,
) {
    /**
     * A body property, so equals, hashCode and copy ignore it.
     */
    @Transient
    var isChecked = false

    fun type() = NoticeType(type, atype)
}

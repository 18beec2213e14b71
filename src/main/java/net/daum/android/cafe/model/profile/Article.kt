/*
 * Describes one profile-listed article, made Serializable, with isMyArticle and searchCtx kept as
 * vars so they can change after construction.
 */
package net.daum.android.cafe.model.profile

import java.io.Serializable

import net.daum.android.cafe.model.Addfiles

data class Article(
    val grpid: String, val dataid: Int, val name: String, val fldid: String,
    val fldname: String?, val userid: String, val username: String,
    val commentCount: Int, val regDateTime: Long, val viewCount: Int,
    val new: Boolean, val imgurl: String?, private val addfiles: Addfiles?,
    var isMyArticle: Boolean = false,
    var searchCtx: String = ""

) : Serializable {

    /**
     * A null addfiles counts as having no image.
     */
    fun hasImage() = addfiles?.isHasImage() ?: false

}

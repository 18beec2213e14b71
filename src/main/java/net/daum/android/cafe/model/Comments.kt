/*
 * Holds one page of comments from a request result, with its article, total count and the depth
 * cursors of the first and last entries. firstCmtDepthLong turns the first cursor into a number.
 */
package net.daum.android.cafe.model

import java.io.Serializable

class Comments : BasicInfoRequestResult(), Serializable {
    var firstCmtdepth: String? = null
        private set
    private var lastCmtdepth: String? = null
    @JvmField
    var totalSize = 0
    @JvmField
    var article = Article()
    var comment: List<Comment> = emptyList()
    @JvmField
    var insertedSeq = 0
    var targetCmtdataId = 0
        private set

    private val hasPrev = true
    private val hasNext = true

    fun hasFirstComment() = !hasPrev
    fun hasLastComment() = !hasNext

    /**
     * Null cursor gives null; a non-numeric one makes toLong throw NumberFormatException.
     */
    val firstCmtDepthLong get() = firstCmtdepth?.toLong()

    override fun toString(): String {
        return "Comments{" +
                "firstCmtdepth='" + firstCmtdepth + '\''.toString() +
                ", lastCmtdepth='" + lastCmtdepth + '\''.toString() +
                ", totalSize=" + totalSize +
                ", article=" + article +
                ", comment=" + comment +
                ", insertedSeq=" + insertedSeq +
                ", targetCmtdataId=" + targetCmtdataId +
                '}'
    }
}

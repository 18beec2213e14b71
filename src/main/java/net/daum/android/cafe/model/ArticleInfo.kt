/*
 * Identifies an article by cafe code, board id and article id, and carries the mutable request
 * context that screens pass along with it. Equality, hashing and the string form use only these
 * three keys. Two instances that differ only in their context therefore compare equal and are
 * treated as one entry in sets and maps.
 */
package net.daum.android.cafe.model

import net.daum.android.cafe.util.PageType
import java.io.Serializable

data class ArticleInfo(val grpcode: String, val fldid: String, val dataid: String) : Serializable {

    var mode: String? = null

    // The older article and comment screens' request context, sent along with the three keys.
    var regDateTime: String? = null
    var favorViewCnt: Int = 0
    var favorShrtCmtCnt: Int = 0
    var rownum: Int = 0
    var searchCtx: String? = null
    var isSearch: Boolean = false
    var isProfile: Boolean = false
    var isCommentReverse: Boolean = false
    var isFavArticle: Boolean = false
    var commentCnt: String? = null
    var nextCommentParam: String? = null
    var installedVersion: String? = null
    var pageType: PageType = PageType.ARTICLE
    var qaAnswerFirstArcticleNum: String? = null
    var targetFldid: String? = null
    var boardType: String? = null
    private var moreComment: Boolean = false

    /** More comments can be loaded unless the last page came back or it was empty. */
    fun setHasMoreComment(isLastPage: Boolean, count: Int) {
        // With isLastPage false and count 20 the result is true. A count of 0 gives false even
        // when the page was not marked as last.
        moreComment = !isLastPage && count > 0
    }

    fun hasMoreComment(): Boolean = moreComment

    fun listnumAsString(): String = pageType.listnumAsString()

    /**
     * Takes the keys from an article, converting its numeric dataid into a string.
     */
    constructor(article: Article) : this(article.cafeInfo.grpcode, article.fldid, article.dataidToString)

    override fun equals(o: Any?): Boolean {
        if(this === o) return true
        if(o !is ArticleInfo) return false
        if(grpcode != o.grpcode) return false
        if(fldid != o.fldid) return false
        if(dataid != o.dataid) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the same three keys as equals with the multiplier 31, so equal instances always
        // get equal hash codes.
        var result = grpcode.hashCode()
        result = 31 * result + fldid.hashCode()
        result = 31 * result + dataid.hashCode()
        return result
    }

    override fun toString() = "ArticleInfo(grpcode=$grpcode, fldid=$fldid, dataid=$dataid)"
}

/*
 * Holds one cafe article as parsed from a response: its author, board, neighbouring articles,
 * attachments and bookmark state. It derives display and permission flags from these fields
 * together with the board, member and cafe info it inherits. Prev/next accessors take an int type
 * and read the next-side field for NEXT and the previous-side field for any other value. The
 * attachment list also backs downurl: reading it gives the first attachment's url, and assigning
 * it replaces the whole list.
 */
package net.daum.android.cafe.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import kotlin.text.Regex

import net.daum.android.cafe.model.article.SequenceArticleMeta
import net.daum.android.cafe.model.block.Block
import net.daum.android.cafe.model.history.ReadUnreadCheckable

import unnamed.CafeTextUtils

open class Article : BasicInfoRequestResult() {
    var copy = false
    val isFragileModifying = false

    /**
     * The JSON keys allowSnsShare, new, adoption and searchOpen differ from these property names,
     * so each is mapped explicitly onto its is-prefixed property.
     */
    @SerializedName("allowSnsShare") val isAllowSnsShare = false
    @SerializedName("new") val isNewArticle = false
    var isSaved = false

    @SerializedName("adoption") val isAdoption = false
    val scrap = false

    /** Set on screens opened from the saved-article list; not part of the response. */
    @Transient @set:JvmName("setIsSavedArticle") var isSavedArticle = false
    @SerializedName("searchOpen") val isSearchOpen = false
    var isKnow = false
    var anonymous = false
    val mustreadnoti = false
    val notice = false
    val hidden = false
    val mobileEditable = false
    val replycount = 0
    val nextArticle: SequenceArticleMeta? = null
    val previousArticle: SequenceArticleMeta? = null
    val bbsdepth = ""
    var fldid = ""
    var fldname = ""
    var name = ""
    val nickcover = false
    val nameColor = ""
    val plainTextOfName = ""
    val nameBold = false
    val regDateTime: Long = 0
    var regDttm = ""
    val seq = 0
    var userid = ""
    var username = ""
    val parid = 0
    var dataid = 0
    var searchCtx: String? = null
    var searchQuery: String? = null
    val viewTitle = ""
    val htmlArticleContent = ""
    val imageList: List<String>? = null
    var imgurl: String? = null
    var addfiles: Addfiles? = null
    var block: Block? = null
    val salesItemSummary: SalesItemSummary? = null
    var preFldid = ""
    var nextFldid = ""
    var preDataid = 0
    var preDataname = ""
    val preShrtCmtCnt = 0
    var nextDataid = 0
    var nextDataname = ""
    val nextShrtCmtCnt = 0
    val vldstatus = ""
    val isPreHideYn = ""
    val isNextHideYn = ""
    val subcontent = ""
    var rownum = -1
    /**
     * Only setBookmarkInfo changes this flag, so it is always written together with bookmarkId.
     */
    var isBookmarked = false
        private set
    var bookmarkId = 0
    var headCont = ""
    var content = ""
    var comment: List<Comment>? = null

    var viewCount = 0
    var commentCount = 0
    var latestCmtdataid: Long? = null
    val userProfileImg = ""
    var mode: String? = ""

    val dataidToString: String
        get() = dataid.toString()
    val bookmarkIdToString: String
        get() = bookmarkId.toString()
    val nextDataidToString: String
        get() = nextDataid.toString()
    val preDataidToString: String
        get() = preDataid.toString()

    /** A bookmarked article's neighbours are the bookmark list's, not the board's. */
    fun setPreFavData(dataid: Int, dataname: String) {
        preDataid = dataid
        preDataname = dataname
    }

    fun setNextFavData(dataid: Int, dataname: String) {
        nextDataid = dataid
        nextDataname = dataname
    }

    /**
     * Any type other than NEXT reads the previous-article side, including unexpected values.
     */
    fun getPrevNextDataname(type: Int) = if (type == NEXT) nextDataname else preDataname
    fun getPrevNextShrtCmtCnt(type: Int) = if (type == NEXT) nextShrtCmtCnt else preShrtCmtCnt
    /**
     * An id of 0 or below counts as no neighbour, so the default nextDataid of 0 means there is no
     * next article.
     */
    val isExistNextArticle: Boolean
        get() = nextDataid > 0
    val isExistPreArticle: Boolean
        get() = preDataid > 0
    /**
     * A non-empty userid is required, so an article without an author id is never reported as
     * mine, even when the member's id is also empty.
     */
    val isMine: Boolean
        get() = userid.isNotEmpty() && member?.userid == userid
    /**
     * 다음, 이전 글 존재 여부를 반환한다.
     * @param type [NEXT]이면 다음 글, 그 외에는 이전 글
     */
    fun isExistPrevNextArticle(type: Int) = if (type == NEXT) isExistNextArticle else isExistPreArticle
    /**
     * Blocking is considered only outside anonymous boards and anonymous posts, and there a
     * non-null block means the author is already blocked.
     */
    val isBlocked: Boolean
        get() = isAnonymousBoard.not() && isAnonymous.not() && block != null
    /**
     * Beyond the checks in isBlocked, this needs no existing block and nickcover to be false.
     */
    val isBlockable: Boolean
        get() = isAnonymousBoard.not() && isAnonymous.not() && block == null && nickcover.not()
    /**
     * An empty username also counts as anonymous, even when the anonymous flag is false.
     */
    val isAnonymous: Boolean
        get() = anonymous || username.isEmpty()
    /**
     * This and the following board, member and cafe lookups fall back to false or an empty string
     * when the inherited object is null.
     */
    val isAnonymousBoard: Boolean
        get() = board?.isAnonymous ?: false
    val isAdmin: Boolean
        get() = member?.isAdmin ?: false
    val isMemo: Boolean
        get() = board?.isMemoBoard ?: false
    val readUnreadCheckable: ReadUnreadCheckable
        get() = ReadUnreadCheckable.createCafeParam(grpid, fldid, dataid.toString())
    val boardName: String
        get() = board?.name ?: ""
    val grpcode: String
        get() = cafeInfo?.grpcode ?: ""
    val grpid: String
        get() = cafeInfo?.grpid ?: ""
    val attachedItem: Addfiles.Addfile?
        get() = getAddFileAt(0)

    fun getAddFileAt(index: Int): Addfiles.Addfile? = addfiles?.addfile?.getOrNull(index)
    fun addKnow(know: Boolean) {
        isKnow = know
    }

    fun setBookmarkInfo(bookmarkId: Int, isBookmarked: Boolean) {
        this.bookmarkId = bookmarkId
        this.isBookmarked = isBookmarked
    }

    /**
     * Only the exact string "Y" counts as hidden, so the empty default means the neighbour is
     * shown.
     */
    fun isPrevNextHidden(type: Int): Boolean = if (type == NEXT) "Y" == isNextHideYn else "Y" == isPreHideYn
    fun trimFolderName() {
        // An empty name skips the conversion call and stays empty.
        if (fldname.isNotEmpty()) {
            fldname = CafeTextUtils.replaceFullSpaceToHalfSpace(fldname)
        }
    }

    // TextView 표시용으로 '<'를 전각 '＜'로 바꾼다
    val headContent: String
        get() = replaceForAndroidTextView(headCont)

    /**
     * Every '<' is replaced, so "a<b<c" becomes "a＜b＜c".
     */
    private fun replaceForAndroidTextView(string: String): String = Regex("<").replace(string, "＜")

    fun hasImage(): Boolean {
        // Returns false when there is no attachment object at all.
        return addfiles?.isHasImage ?: false;
    }
    var downurl: String
        get() {
            // Only an explicit false returns early. When addfiles is null, getAddFileAt(0) also
            // yields null, so the result is still an empty string.
            if (addfiles?.isHasImage == false) {
                return ""
            }
            return getAddFileAt(0)?.downurl ?: ""
        }
        set(itemUrl) {
            // Assigning always builds a fresh Addfiles and drops earlier attachments. An empty url
            // adds no attachment and sets isHasImage to false, so reading downurl back gives an
            // empty string.
            addfiles = Addfiles().apply {
                isHasImage = itemUrl.isNotEmpty()
                if (isHasImage) {
                    addfile.add(createAttachFile(itemUrl))
                }
            }
        }

    private fun createAttachFile(url: String): Addfiles.Addfile = Addfiles.Addfile().apply {
        downurl = url
    }

    override fun toString(): String {
        return "Article(" +
                "commentCount=$commentCount" +
                ", dataid=$dataid" +
                ", fldid='$fldid'" +
                ", fldname='$fldname' " +
                "name='$name'" +
                ", nameBold=$nameBold" +
                ", replycount=$replycount" +
                ", userid='$userid'" +
                ", username='$username'" +
                ", viewCount=$viewCount" +
                ", viewTitle='$viewTitle'" +
                ",  isSearchOpen=$isSearchOpen" +
                ", subcontent='$subcontent'" +
                ", mode=$mode" +
                ", searchCtx=$searchCtx" +
                ", rownum=$rownum" +
                ", comment=$comment" +
                ", headCont='$headCont'"+
                ", content='$content'"+
                ",  seq=$seq"+
                ", isBookmarked=$isBookmarked"+
                ", bookmarkId=$bookmarkId" +
                ")"
    }

    /**
     * Derives sale-state flags from the raw response values. isSoldout is true only for itemstatus
     * 33 and isStop only for 36. isSafety is true only when escrowyn is exactly "Y", so the
     * default "N" means false.
     */
    class SalesItemSummary : Serializable {
        private val itemstatus = 0
        private val escrowyn = "N"
        val isSoldout: Boolean
            get() = itemstatus == 33
        val isStop: Boolean
            get() = itemstatus == 36
        val isSafety: Boolean
            get() = "Y" == escrowyn
    }

    companion object {
        private const val serialVersionUID = 5069201610064529488L
        // 이전/다음 글 구분 값 중 '다음 글'
        private const val NEXT = 1
    }
}

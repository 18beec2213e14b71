/*
 * Holds one comment as read from JSON (Gson names, with alternate keys) and kept Serializable,
 * plus views derived from its fields. Every attachment getter looks only at the first entry of
 * addfiles and checks the image or movie flags on addfiles, so setDownUrl, which replaces addfiles
 * as a whole, changes what they all return. A comment is a reply when parseq is positive.
 * createRemovedComment builds a deleted-comment entry from a seq alone.
 */
package net.daum.android.cafe.model

import java.io.Serializable
import java.util.Date
import net.daum.android.cafe.login.LoginFacade
import net.daum.android.cafe.model.block.Block
import com.google.gson.annotations.SerializedName
import unnamed.CafeTextUtils
import net.daum.android.cafe.util.DateUtil

open class Comment : Serializable {
    /**
     * Filled from the JSON key "new" or "recent".
     */
    @SerializedName(value = "new", alternate = ["recent"])
    var new = false

    var cmtdepth: String? = null
    var hidden = false

    @JvmField
    var userid: String? = null
    @JvmField
    var userProfileImg: String? = null

    @JvmField
    var username: String? = null

    var nickcover = false

    var block: Block? = null
        private set

    var readable = false
    var content = ""
    var vldstatus: String? = null
    @JvmField
    var regDateTime: Long = 0
    /**
     * Filled from "seq" or "cmtdataid".
     */
    @SerializedName(value = "seq", alternate = ["cmtdataid"])
    @JvmField
    var seq = 0

    @JvmField
    var parseq = 0
    var articleOwner = false
        private set
    @JvmField
    var mentionNickname: String? = null
    @JvmField
    var addfiles: Addfiles = Addfiles()

    /**
     * An empty or null userid never counts as mine, even if the logged-in id is also empty.
     */
    val isMine get() = !userid.isNullOrEmpty() && LoginFacade.userId == userid
    private val isAnonymous get() = CafeTextUtils.isEmpty(username)
    val isDeleted get() = "1" == vldstatus
    /**
     * Any non-empty vldstatus invalidates, so every deleted comment is also invalidated.
     */
    val isInvalidated get() = CafeTextUtils.isNotEmpty(vldstatus)

    /**
     * Null when the list is null or empty; otherwise only its first item.
     */
    val attachedItem get() = addfiles.addfile?.takeUnless { it.isEmpty() }?.get(0)
    val downUrl: String?
        get() {
            val item = attachedItem
            // Gives "" rather than null when there is no item or neither the image nor the movie
            // flag is set.
            return if (item != null && (addfiles.isHasImage || addfiles.isHasMovie)) item.downurl else ""
        }
    val fileKey: String
        get() {
            val item = attachedItem
            return if (item != null && (addfiles.isHasMovie || item.isEmoticon)) item.filekey else ""
        }
    val movieType: String
        get() {
            val item = attachedItem
            return if (item != null && addfiles.isHasMovie) item.movieType else ""
        }
    val formattedDate: String get() = DateUtil.formatArticleList(Date(regDateTime))
    val isReply get() = parseq > 0
    /**
     * A reply with parseq 12 and seq 40 gives 12; a top-level comment with parseq 0 and seq 40
     * gives 40.
     */
    val relatedParentCommentId get() = if (isReply) parseq else seq
    fun hasGifImage(): Boolean = attachedItem?.isGifImage ?: false
    fun hasEmoticon(): Boolean = attachedItem?.isEmoticon ?: false
    fun hasSticker(): Boolean = attachedItem?.isSticker ?: false

    fun hasImage() = attachedItem != null && addfiles.isHasImage
    fun hasMovie() = attachedItem != null && addfiles.isHasMovie

    val fetchKey
        get() = cmtdepth

    /**
     * For the same board flag, at most one of these is true; both are false on an anonymous board
     * or when the username is empty.
     */
    fun isBlockable(isAnonymousBoard: Boolean) = !isAnonymousBoard && !isAnonymous && block == null
    fun isBlocked(isAnonymousBoard: Boolean) = !isAnonymousBoard && !isAnonymous && block != null

    /**
     * Null or empty url leaves no items and the image flag false, so attachedItem becomes null;
     * the other flags keep new Addfiles defaults.
     */
    fun setDownUrl(url: String?) {
        val ads = Addfiles()
        if (CafeTextUtils.isEmpty(url)) {
            ads.isHasImage = false
        } else {
            ads.isHasImage = true
            val ad = Addfiles.Addfile()
            ad.downurl = url
            ads.addfile.add(ad)
        }
        addfiles = ads
    }

    companion object {
        /**
         * parseq 0 makes it top-level, and setDownUrl("") clears any attachment.
         */
        fun createRemovedComment(seq: Int): Comment {
            val comment = Comment()
            comment.content = "삭제된 댓글입니다."
            comment.userProfileImg = ""
            comment.username = "-"
            comment.setDownUrl("")
            comment.seq = seq
            comment.parseq = 0
            comment.userid = ""
            return comment
        }
    }
}

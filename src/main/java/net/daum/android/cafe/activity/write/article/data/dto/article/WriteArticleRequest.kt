/*
 * Holds the values of an article write request, with every yes/no option kept as a "Y" or "N"
 * string. Calling setting() overwrites all those option fields from a Setting, replacing their
 * defaults or earlier values.
 */
package net.daum.android.cafe.activity.write.article.data.dto.article

import net.daum.android.cafe.activity.write.article.data.Setting

data class WriteArticleRequest(
    var grpCode: String = "",
    var fldId: String = "",
    var boardType: String = "",
    var headCont: String? = "",
    var dataId: String? = null,
    var parentDataId: String? = null,
    var parentBbsDepth: String? = null,
    var subject: String = "",
    var subjectBold: Boolean = false,
    var subjectFontColor: String? = null,
    var editorCdm: String = "",
    var attachFiles: List<AttachFile> = listOf(),
    var imageFiles: List<ImageFile> = listOf(),
    var movieFiles: List<MovieFile> = listOf(),
    var dragPermYn: String = "N",
    var noticeYn: String = "N",
    var noticeType: String = "",
    var mustreadnoti: String = "N",
    var scrapPermYn: String = "N",
    var guestOpenYn: String = "N",
    var searchOpenYn: String = "N",
) {
    /**
     * Turns a Boolean into the form the option fields use, so true gives "Y" and false gives "N".
     */
    private val Boolean.YN: String get() = if (this) "Y" else "N"
    /**
     * Maps each Setting flag onto its field; copy goes to dragPermYn and scrap goes to
     * scrapPermYn.
     */
    fun setting(setting: Setting) {
        dragPermYn = setting.copy.YN
        noticeYn = setting.notice.YN
        // Set to "H" only when allNotice is true and left empty otherwise, whatever notice holds.
        noticeType = if (setting.allNotice) "H" else ""
        mustreadnoti = setting.mustreadnoti.YN
        scrapPermYn = setting.scrap.YN
        guestOpenYn = setting.guestOpen.YN
        searchOpenYn = setting.searchOpen.YN
    }
}

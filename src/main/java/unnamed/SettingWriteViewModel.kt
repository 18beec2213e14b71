package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import net.daum.android.cafe.activity.write.article.data.Setting
import net.daum.android.cafe.model.Board
import net.daum.android.cafe.model.Member
import net.daum.android.cafe.util.setting.PhotoSize

/**
 * The article settings being edited on SettingWriteActivity, read from its launch extras
 * ("WRITE_ARTICLE_SETTING_BOARD", "_MEMBER", "_INFO"); result is the edited Setting that goes back
 * to the write screen.
 */
class SettingWriteViewModel(handle: SavedStateHandle) : ViewModel() {
    val board: Board = handle.get<Board>("WRITE_ARTICLE_SETTING_BOARD") ?: Board()

    val member: Member = handle.get<Member>("WRITE_ARTICLE_SETTING_MEMBER") ?: Member()

    val result: Setting = handle.get<Setting>("WRITE_ARTICLE_SETTING_INFO")!!

    var notice: Boolean
        get() = result.notice
        set(value) {
            result.notice = value
        }

    var allNotice: Boolean
        get() = result.allNotice
        set(value) {
            result.allNotice = value
        }

    var mustReadNotice: Boolean
        get() = result.mustreadnoti
        set(value) {
            result.mustreadnoti = value
        }

    var scrap: Boolean
        get() = result.scrap
        set(value) {
            result.scrap = value
        }

    var copy: Boolean
        get() = result.copy
        set(value) {
            result.copy = value
        }

    var searchOpen: Boolean
        get() = result.searchOpen
        set(value) {
            result.searchOpen = value
        }

    var guestOpen: Boolean
        get() = result.guestOpen
        set(value) {
            result.guestOpen = value
        }

    var photoSize: PhotoSize
        get() = result.photoSize
        set(value) {
            result.photoSize = value
        }

    val isReply: Boolean
        get() = result.isReply

    val isScrapped: Boolean
        get() = result.isScrapped

    val isReadOnlyMode: Boolean
        get() = result.isReadOnlyMode

    val isPublicCafe: Boolean
        get() = result.isPublicCafe

    /**
     * Whether the chosen board is open to search.
     */
    val isSearchAllowBoard: Boolean
        get() = board.isSearchOpen

    /**
     * index is the notice_type entry: 0 none, 1 board notice, 2 notice to all boards.
     */
    fun setNoticeType(index: Int) {
        notice = index == 1
        allNotice = index == 2
    }
}

/*
 * Holds an article's write options as an observable, serializable object: notice flags, scrap,
 * copy, search and guest visibility, and photo size. Instances come only from newInstance, either
 * fresh for a cafe or filled from an article being modified. In both cases init first takes scrap,
 * copy and photoSize from AppSettings. change(board) later clears the notice flags and derives
 * searchOpen and guestOpen from the chosen board.
 */
package net.daum.android.cafe.activity.write.article.data

import java.io.Serializable
import net.daum.android.cafe.activity.write.article.data.dto.ArticleForModify
import net.daum.android.cafe.model.Board
import net.daum.android.cafe.util.setting.AppSettings
import net.daum.android.cafe.util.setting.PhotoSize
import net.daum.android.cafe.util.RoleHelper
import androidx.databinding.BaseObservable

class Setting private constructor(val isPublicCafe: Boolean) : BaseObservable(), Serializable {

    var notice = false
    var allNotice = false
    var mustreadnoti = false
    var scrap: Boolean
    var isReply = false
    var isScrapped = false
    var copy: Boolean
    var searchOpen = false
    var guestOpen = false
    var isReadOnlyMode = false
    var photoSize: PhotoSize

    /**
     * This is read from photoSize on every access, so changing photoSize changes it too.
     */
    val resizeWidth: Int
        get() = photoSize.size

    fun change(board: Board) {
        notice = false
        allNotice = false
        mustreadnoti = false
        // On anonymous boards the article is hidden from search and guests, whatever the board's
        // search setting says.
        if (board.isAnonymous) {
            searchOpen = false
            guestOpen = false
            return
        }
        if (board.isUseArticleSearchConf) {
            val isOpenall = RoleHelper.checkReadPermissionLevel(
                board,
                5
            )
            // Read permission from 22 to 31: at most 31 and not at most 21.
            val isSelfOpen = RoleHelper.checkReadPermissionLevel(board, 31) &&
                !RoleHelper.checkReadPermissionLevel(board, 21)
            val isOnlymantr = RoleHelper.checkReadPermissionLevel(
                board,
                32
            )
            // The checks are tried in order. If none passes, searchOpen and guestOpen keep their
            // earlier values instead of being reset.
            if (isOpenall) {
                searchOpen = true
                guestOpen = true
            } else if (isSelfOpen) {
                searchOpen = true
                guestOpen = false
            } else if (isOnlymantr) {
                searchOpen = false
                guestOpen = false
            }
            return
        }
        // Boards without the search config copy isSearchOpen and never open the article to guests.
        searchOpen = board.isSearchOpen
        guestOpen = false
    }

    companion object {

        fun newInstance(isPublicCafe: Boolean): Setting {
            return Setting(isPublicCafe)
        }

        /**
         * Overwrites the AppSettings defaults from init with the article's stored options.
         * isReadOnlyMode comes from isNotMineButManagerOrAdmin.
         */
        fun newInstance(articleForUpdate: ArticleForModify): Setting {
            val setting = Setting(articleForUpdate.cafeInfo.public)
            setting.isReadOnlyMode = articleForUpdate.isNotMineButManagerOrAdmin
            setting.isScrapped = articleForUpdate.isScrapped
            // isReply is nullable here, and !! throws NullPointerException when it is null.
            setting.isReply = articleForUpdate.isReply!!
            setting.notice = articleForUpdate.notice
            setting.mustreadnoti = articleForUpdate.mustreadnoti
            setting.allNotice = articleForUpdate.isHomeNotice
            setting.scrap = articleForUpdate.scrap
            setting.copy = articleForUpdate.copy
            setting.searchOpen = articleForUpdate.searchopenyn
            setting.guestOpen = articleForUpdate.guestopenyn
            return setting
        }
    }

    /**
     * This runs during construction, before newInstance assigns anything, so these app-wide values
     * are only starting defaults.
     */
    init {
        scrap = AppSettings.isWriteScrapSetting()
        copy = AppSettings.isWriteCopySetting()
        photoSize = AppSettings.getWriteAttachImageSetting()
    }
}

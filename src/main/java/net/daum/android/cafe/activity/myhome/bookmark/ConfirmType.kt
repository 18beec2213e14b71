/*
 * Names bookmark confirmations; each constant holds one shared, mutable target bookmark.
 */
package net.daum.android.cafe.activity.myhome.bookmark

import net.daum.android.cafe.model.bookmark.Bookmark

internal enum class ConfirmType {
    ReleaseBtn,
    DeletedArticleClicked,
    ;

    var target: Bookmark? = null
}

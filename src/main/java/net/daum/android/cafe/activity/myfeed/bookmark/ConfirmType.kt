/*
 * Confirmation kinds; target is one shared Bookmark slot per constant.
 */
package net.daum.android.cafe.activity.myfeed.bookmark

import net.daum.android.cafe.model.bookmark.Bookmark

enum class ConfirmType {
    ReleaseBtn,
    DeletedArticleClicked,
    ;

    var target: Bookmark? = null
}

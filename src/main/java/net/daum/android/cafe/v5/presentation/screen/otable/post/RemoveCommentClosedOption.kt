/*
 * Reassigns options as a copy without its first COMMENT_CLOSED entry; if there is none, the copy
 * is unchanged.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.post

import net.daum.android.cafe.v5.presentation.model.PostOption

internal fun PostInfo.removeCommentClosedOption() = options.toMutableList().apply {
    remove(PostOption.COMMENT_CLOSED)
}.let {
    options = it
}

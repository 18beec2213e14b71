package net.daum.android.cafe.v5.presentation.screen.otable.post

import net.daum.android.cafe.v5.presentation.model.PostOption

// Goes through a set so the option is never added twice.
internal fun PostInfo.addCommentClosedOption() = options.toMutableSet().apply {
    // A set keeps the first insertion order, so existing options keep their positions and the new
    // one goes last.
    add(PostOption.COMMENT_CLOSED)
}.toList().let {
    options = it
}

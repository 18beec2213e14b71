/*
 * Turns a post and an error layout type into the screen's async state.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.post

import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType

/**
 * Any type other than NONE gives an Error, even when the post is not null; a null post with NONE
 * gives null.
 */
internal fun uiStateOf(post: PostInfo?, type: ErrorLayoutType): CafeAsyncState<PostInfo>? =
    if (post != null && type == ErrorLayoutType.NONE) {
        CafeAsyncState.Success(post)
    } else if (type != ErrorLayoutType.NONE) {
        CafeAsyncState.Error(CafeStateError.error(type))
    } else null

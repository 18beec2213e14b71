/*
 * Maps a nullable error type onto the follower error layout, so this one observer both shows the
 * error view and clears it.
 */
package net.daum.android.cafe.activity.profile

import unnamed.FragmentProfileFriendBinding
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType

/**
 * 에러 레이아웃 표시: non-null → elFollower.show(it), null → elFollower.hide()
 */
private class ErrorLayoutObserver(
    private val binding: FragmentProfileFriendBinding,
) : (ErrorLayoutType?) -> Unit {
    override fun invoke(result: ErrorLayoutType?) {
        if (result != null) binding.elFollower.show(result) else binding.elFollower.hide()
    }
}

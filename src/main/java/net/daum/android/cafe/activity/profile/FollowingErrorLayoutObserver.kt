/*
 * Observer for the following list's error state: a non-null ErrorLayoutType shows elFollowing in
 * that type, and null hides it.
 */
package net.daum.android.cafe.activity.profile

import unnamed.FragmentProfileFriendBinding
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType

internal class FollowingErrorLayoutObserver(
    private val binding: FragmentProfileFriendBinding,
) : (ErrorLayoutType?) -> Unit {
    override fun invoke(type: ErrorLayoutType?) {
        if (type != null) {
            binding.elFollowing.show(type)
        } else {
            binding.elFollowing.hide()
        }
    }
}

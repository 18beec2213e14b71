package net.daum.android.cafe.activity.profile

import databinding.FollowerBinding
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType

internal class FollowingErrorLayoutObserver(
    private val binding: FollowerBinding,
) : (ErrorLayoutType?) -> Unit {
    /**
     * A null type means no error, so the error layout is hidden.
     */
    override fun invoke(type: ErrorLayoutType?) {
        if (type != null) {
            binding.elFollowing.show(type)
        } else {
            binding.elFollowing.hide()
        }
    }
}

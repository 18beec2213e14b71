package net.daum.android.cafe.v5.presentation.screen.otable.comment

import androidx.activity.OnBackPressedCallback

/**
 * Back on a post's comments: an open comment writer closes first; otherwise the press goes on to
 * the next handler (the nav host's back stack, then the activity).
 */
class BackPressedCallback(
    private val fragment: OtableCommentsFragment,
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (!fragment.writerViewDelegator.handleOnBackPressed()) {
            fragment.forceBackPressed()
        }
    }
}

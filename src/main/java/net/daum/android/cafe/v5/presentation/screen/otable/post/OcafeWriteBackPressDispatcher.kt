package net.daum.android.cafe.v5.presentation.screen.otable.post

import androidx.activity.OnBackPressedCallback

/**
 * Back on a table post: an open comment writer closes first; otherwise the press goes on to the
 * next handler (the nav host's back stack, then the activity).
 */
class OcafeWriteBackPressDispatcher(
    private val fragment: OtablePostFragment,
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (!fragment.writerViewDelegator.handleOnBackPressed()) {
            fragment.forceBackPressed()
        }
    }
}

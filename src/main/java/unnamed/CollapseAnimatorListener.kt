package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import net.daum.android.cafe.activity.image.ImageCommentView

/**
 * When the comment panel's collapse animation ends, its text is laid out again in the collapsed,
 * single-line form.
 */
class CollapseAnimatorListener(private val view: ImageCommentView) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.refreshTextLayout()
    }
}

/*
 * Passes the from and to values straight to the preview animator, which starts its bounce
 * animation.
 */
package com.kakao.kandinsky

import com.kakao.kandinsky.preview.PreviewAnimator

private suspend fun bounceBetween(
    previewAnimator: PreviewAnimator,
    from: Int,
    to: Int,
) {
    previewAnimator.startBounceAnimation(from, to)
}

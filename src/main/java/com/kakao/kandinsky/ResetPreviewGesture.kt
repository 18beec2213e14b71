/*
 * Resets the gesture controller first, so that the gesture matrix then passed to the animator,
 * with false as the second argument, is the one read after the reset.
 */
package com.kakao.kandinsky

import com.kakao.kandinsky.preview.PreviewAnimator
import com.kakao.kandinsky.preview.PreviewGestureController

private suspend fun resetPreviewGesture(
    gestureController: PreviewGestureController,
    previewAnimator: PreviewAnimator,
) {
    gestureController.resetGesture()
    previewAnimator.updateGestureMatrix(gestureController.gestureMatrix, false)
}

/*
 * Clears the preview's gesture state and passes the resulting gesture matrix to the animator.
 */
package com.kakao.kandinsky

import com.kakao.kandinsky.preview.PreviewAnimator
import com.kakao.kandinsky.preview.PreviewGestureController

class ImagePreviewResetGesture(
    private val gestureController: PreviewGestureController,
    private val previewAnimator: PreviewAnimator,
) {
    suspend operator fun invoke() {
        // Must run first so that getGestureMatrix below returns the matrix after the reset.
        gestureController.resetGesture()
        previewAnimator.updateGestureMatrix(
            gestureController.getGestureMatrix(),
            false,
        )
    }
}

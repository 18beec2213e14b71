/*
 * Function object of type (Boolean) -> Unit that passes each call on to the preview animator's
 * enable method.
 */
package com.kakao.kandinsky

import com.kakao.kandinsky.preview.PreviewAnimator

private class PreviewEnableReference(
        private val receiver: PreviewAnimator
) : (Boolean) -> Unit {
        override fun invoke(enabled: Boolean) {
                receiver.enable(enabled)
        }
}

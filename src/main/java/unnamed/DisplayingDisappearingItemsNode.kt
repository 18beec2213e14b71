/*
 * On each draw pass, calls onDrawDisappearingItems on the animator before drawContent, so the
 * node's own content is drawn over those items. Attaching registers the node with the animator,
 * and detaching resets it.
 */
package unnamed

import androidx.compose.foundation.lazy.layout.d

/**
 * Node that lets [animator] draw its disappearing items before the content is drawn.
 */
internal data class DisplayingDisappearingItemsNode(
    private var animator: d,
) : c1b(),
    m05{

    override fun onAttach() {
        animator.setDisplayingNode(this)
    }

    override fun onDetach() {
        animator.reset()
    }

    fun setAnimator(newAnimator: d) {
        // Acts only while attached and when the animator differs; otherwise the stored animator is
        // kept.
        if (animator != newAnimator && node.isAttached) {
            animator.reset()
            newAnimator.setDisplayingNode(this)
            animator = newAnimator
        }
    }

    override fun li3.draw() {
        animator.onDrawDisappearingItems(this)
        drawContent()
    }
}

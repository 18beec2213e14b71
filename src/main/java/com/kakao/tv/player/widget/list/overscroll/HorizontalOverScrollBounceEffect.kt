/*
 * Supplies the X-axis parts that OverScrollBounceEffectBase works with. Touch events count only if
 * they have history and move more along X than along Y, and animation drives TRANSLATION_X with
 * the view width as its maximum. The translate methods move the view along X.
 */
package com.kakao.tv.player.widget.list.overscroll

import android.view.MotionEvent
import android.view.View
import com.kakao.tv.player.widget.list.overscroll.adapter.IOverScrollAdapter

internal class HorizontalOverScrollBounceEffect : OverScrollBounceEffectBase {

    override var disableDragFwd = false
    override var disableDragBck = false

    class MotionAttributesHorizontal : MotionAttributes() {

        override fun init(view: View, event: MotionEvent): Boolean {

            val historySize = event.historySize
            if (historySize == 0)
                return false

            // Deltas compare the current pointer position with the oldest historical sample, so dx
            // 10 and dy 4 is accepted, while dx 3 and dy 8 is rejected.
            val deltaY = event.getY(0) - event.getHistoricalY(0, 0)
            val deltaX = event.getX(0) - event.getHistoricalX(0, 0)

            // Only handle mostly horizontal movement
            if (Math.abs(deltaX) < Math.abs(deltaY))
                return false;

            val translation = view.translationX
            absOffset = translation
            deltaOffset = deltaX

            // dir is true for movement toward positive X.
            dir = deltaOffset > 0

            return true
        }
    }

    override fun createMotionAttributes(): MotionAttributes = HorizontalOverScrollBounceEffect.MotionAttributesHorizontal()

    class AnimationAttributesHorizontal : AnimationAttributes() {

        init {
            property = View.TRANSLATION_X
        }

        override fun init(view: View) {
            absOffset = view.translationX
            maxOffset = view.width
        }
    }

    override fun createAnimationAttributes(): AnimationAttributes = HorizontalOverScrollBounceEffect.AnimationAttributesHorizontal()

    /**
     * The base takes these arguments in a different order, with the decelerate factor second.
     */
    constructor(
        viewAdapter: IOverScrollAdapter,
        touchDragRatioFwd: Float = 3.0f,
        touchDragRatioBck: Float = 1.0f,
        decelerateFactor: Float = -2.0f
    ) :
        super(viewAdapter, decelerateFactor, touchDragRatioFwd, touchDragRatioBck)

    override fun translateView(view: View, offset: Float) {
        view.translationX = offset
    }

    override fun translateViewAndEvent(view: View, offset: Float, event: MotionEvent) {
        view.translationX = offset
        // Moves the event so its X equals offset: with getX 120 and offset 30, it shifts by -90.
        event.offsetLocation(offset - event.getX(0), 0f)
    }
}

/*
 * A frame layer that passes every touch to an OpenActionTouchListener before normal dispatch.
 * While GfpAdDebugger is enabled, it also consumes any touch left for it to handle.
 */
package com.naver.gfpsdk.internal.mediation.nda.fullscreen

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.naver.gfpsdk.GfpAdDebugger
import java.lang.ref.WeakReference
import unnamed.OpenActionTouchListener

internal class FullScreenAdDebuggerOpenActionDetectLayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val touchDetector = OpenActionTouchListener(this)
    /**
     * Held weakly, so this layer does not keep the FullScreenAd alive.
     */
    private var openActionListenerRef: WeakReference<FullScreenAd>? = null

    var openActionListener: FullScreenAd?
        get() = openActionListenerRef?.get()
        set(value) {
            openActionListenerRef = if (value != null) WeakReference(value) else null
        }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // The detector sees every event, including ones that children go on to consume.
        touchDetector.onTouch(this, event)
        return super.dispatchTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (GfpAdDebugger.isEnabled()) {
            // Consuming the event keeps the rest of the gesture coming to this layer.
            return true
        }
        return super.onTouchEvent(event)
    }
}

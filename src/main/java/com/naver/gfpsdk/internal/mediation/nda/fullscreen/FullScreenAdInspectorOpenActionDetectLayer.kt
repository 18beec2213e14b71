/*
 * A full-screen overlay that watches every touch for the Ad Inspector open gesture.
 * dispatchTouchEvent hands each event to an OpenActionTouchListener before normal dispatch. That
 * listener reads the event id through this view as its InspectorEventSource. The id comes from an
 * AdInspectorOpenListener held only weakly, so it becomes null once that listener is unset or
 * collected.
 */
package com.naver.gfpsdk.internal.mediation.nda.fullscreen

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

import com.naver.gfpsdk.AdInspector

import java.lang.ref.WeakReference

import inspector.InspectorEventSource
import inspector.OpenActionTouchListener

internal class FullScreenAdInspectorOpenActionDetectLayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), InspectorEventSource {
    override val inspectorEventId: String?
        get() = getAdInspectorOpenListener()?.inspectorEventId

    private val touchListener = OpenActionTouchListener(inspectorEventSource = this)

    private var listenerRef: WeakReference<AdInspectorOpenListener>? = null

    fun getAdInspectorOpenListener(): AdInspectorOpenListener? {
        return listenerRef?.get()
    }

    fun setAdInspectorOpenListener(listener: AdInspectorOpenListener?) {
        listenerRef = listener?.let { WeakReference(it) }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        touchListener.onTouch(this, event)
        return super.dispatchTouchEvent(event)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // While the inspector is enabled, touches no child handled are claimed, so the rest of the
        // gesture keeps being dispatched to this layer.
        return if (AdInspector.isEnabled()) {
            true
        } else {
            super.onTouchEvent(event)
        }
    }
}

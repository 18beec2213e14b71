/*
 * A FrameLayout placeholder that inflates a native ad layout and adds it as its only child.
 * Inflation runs off the main thread through AsyncLayoutInflater, except under a Compose view,
 * where it runs synchronously. Listeners added before inflation are queued and each fires once in
 * onInflateFinished, while listeners added afterwards run immediately. Both public entry points
 * check that they run on the main thread.
 */
package com.naver.gfpsdk.internal.mediation.nda

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.FrameLayout
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import com.naver.gfpsdk.GfpNativeAdView

/**
 * Holds the native ad view until it inflates.
 */
internal class AsyncNativeAdViewStub @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), AsyncLayoutInflater.OnInflateFinishedListener {

    /**
     * This is null before inflation, or when the inflated root is not a GfpNativeAdView.
     */
    val nativeAdView: GfpNativeAdView?
        get() = getChildAt(0) as? GfpNativeAdView

    private val inflater: AsyncLayoutInflater = AsyncLayoutInflater(context)
    private val listeners = ArrayList<OnInflateListener>()
    private var inflated = false

    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * The walk starts at the given parent rather than this view's parent, and it matches on the
     * class name only.
     */
    private fun hasComposeAncestor(parentViewGroup: ViewParent?): Boolean {
        var parent = parentViewGroup
        while (parent != null) {
            if (parent::class.java.name.contains("AndroidComposeView")) {
                return true
            }
            parent = parent.parent
        }
        return false
    }

    fun addOnInflateListener(listener: OnInflateListener) {
        checkMainThread()
        // Once the stub is inflated, the listener runs at once and is never stored.
        if (inflated) {
            listener.onInflated(nativeAdView)
        } else {
            listeners.add(listener)
        }
    }

    fun inflateStub(viewParent: ViewGroup, layoutResId: Int) {
        checkMainThread()

        if (hasComposeAncestor(viewParent)) {
            // Inside a Compose hierarchy the view is inflated synchronously on the main thread.
            val view = LayoutInflater.from(context).inflate(layoutResId, this, false)
            onInflateFinished(view, layoutResId, this)
        } else {
            // The stub serves both as the parent for resolving layout params and as the completion
            // callback.
            inflater.inflate(layoutResId, this, this)
        }
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        // Only one child is allowed, so a second inflateStub call fails here when it tries to add
        // its view.
        checkState(childCount == 0, "AsyncNativeAdViewStub can have only one child added.")
        super.addView(child, index, params)
    }

    override fun onInflateFinished(view: View, resid: Int, parent: ViewGroup?) {
        // The flag is set before the listeners are notified, so a listener that registers another
        // listener gets it called at once.
        inflated = true
        (view as? GfpNativeAdView)?.setDebuggerDetectorEnabled(false)
        addView(view)
        for (listener in listeners) {
            listener.onInflated(nativeAdView)
        }
        // Clearing the list ensures that each queued listener runs exactly once.
        listeners.clear()
    }

    fun interface OnInflateListener {
        fun onInflated(view: GfpNativeAdView?)
    }
}

/*
 * While the template view is attached, runs an interest observer that requires half the view to be
 * visible for 1000 ms and forwards each intersection change to the template's
 * onUserShowInterestChanged. The view is held weakly. Detaching disconnects the observer, and
 * release removes the listener as well.
 */
package com.naver.gfpsdk.mediation

import android.view.View
import com.naver.ads.visibility.ViewObserver
import unnamed.ViewObserverEntry
import java.lang.ref.WeakReference

internal class NativeTemplateInterestObserver(
    templateAdView: View,
    private val nativeAssetProvider: NativeAssetProvider,
    private val renderingOptions: NativeTemplateAdView.RenderingOptions,
) : View.OnAttachStateChangeListener {
    private var viewObserver: ViewObserver? = null

    /**
     * Weak reference to the observed template ad view.
     */
    private val viewRef = WeakReference(templateAdView)

    init {
        templateAdView.addOnAttachStateChangeListener(this)
        // The attach listener does not fire for a view that is already attached, so observation
        // starts here.
        if (templateAdView.isAttachedToWindow) {
            onViewAttachedToWindow(templateAdView)
        }
    }

    private fun disconnectObserver() {
        viewObserver?.disconnect()
        viewObserver = null
    }

    override fun onViewAttachedToWindow(view: View) {
        // Prevents a second observer if attach is reported twice.
        if (viewObserver != null) return

        viewObserver = ViewObserver.addInterestObserver(
            view,
            INTERSECTION_RATIO,
            INTEREST_DURATION_MILLIS,
        ) { old, new ->
            notifyInterestChanged(old, new)
        }.also {
            it.observe()
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
        // A later reattach creates a fresh observer.
        disconnectObserver()
    }

    private fun notifyInterestChanged(old: ViewObserverEntry, new: ViewObserverEntry) {
        // Null when the view has been collected or is not a NativeTemplateAdView, in which case
        // nothing is notified.
        val view = viewRef.get() as? NativeTemplateAdView?
        view?.onUserShowInterestChanged(new.isIntersecting, nativeAssetProvider, renderingOptions)
    }

    fun release() {
        viewRef.get()?.removeOnAttachStateChangeListener(this)
        disconnectObserver()
    }

    companion object {
        private const val INTERSECTION_RATIO = 0.5
        private const val INTEREST_DURATION_MILLIS = 1000L
    }
}

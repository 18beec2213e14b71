/*
 * Ad web view that routes page navigations by URL scheme to ad commands, clicks or normal loading,
 * and tracks OMID visibility. A gesture detector in the touch listener records single taps in
 * userTapped. shouldOverrideUrlLoading consumes that flag, so gated MRAID commands and external
 * links act only after a real tap. The OMID tracker is created by startOmidMeasurement and
 * finished in destroyInternal.
 */
package com.naver.gfpsdk.internal.mediation.nda

import android.content.Context
import android.net.Uri
import android.view.GestureDetector
import android.view.MotionEvent
import com.naver.ads.NasLogger
import com.naver.gfpsdk.internal.mediation.nda.UrlSchemeType.DATA_URL
import com.naver.gfpsdk.internal.mediation.nda.UrlSchemeType.GFP_TAG
import com.naver.gfpsdk.internal.mediation.nda.UrlSchemeType.GLAD_AD_MUTE
import com.naver.gfpsdk.internal.mediation.nda.UrlSchemeType.GLAD_MEDIATOR
import com.naver.gfpsdk.internal.mediation.nda.UrlSchemeType.MRAID
import com.naver.gfpsdk.internal.mediation.nda.UrlSchemeType.NOT_SUPPORTED
import unnamed.AdWebView
import unnamed.AdWebViewRenderingOptions
import unnamed.OmidVisibilityTracker
import unnamed.isOmidEnabledAtRuntime

internal class RichMediaWebView(context: Context, renderingOptions: AdWebViewRenderingOptions) :
    AdWebView(context, renderingOptions) {
    private var userTapped = false
    private var omidSession: OmidVisibilityTracker? = null

    companion object {
        private const val TAG = "x1"

        // MRAID 커맨드 목록
        private val MRAID_COMMANDS = setOf("open", "resize", "expand", "playVideo")
    }

    init {
        // Lets media in the ad markup play without a user gesture.
        settings.mediaPlaybackRequiresUserGesture = false
        // Returning false leaves every event to the web view. On lift, cancel or outside touches
        // the parent is allowed to intercept touches again.
        setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
            when (event.action) {
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL,
                MotionEvent.ACTION_OUTSIDE -> parent?.requestDisallowInterceptTouchEvent(false)
            }
            false
        }
    }

    override fun shouldOverrideUrlLoading(url: String?): Boolean {
        // Null or blank URLs are swallowed by returning true.
        val nonBlankUrl = url?.takeIf { it.isNotBlank() } ?: return true
        val uri: Uri = Uri.parse(nonBlankUrl)

        when (UrlSchemeType.fromKey(uri.scheme)) {
            GLAD_MEDIATOR, GFP_TAG -> {
                adWebViewListener?.onAdCommanded(uri)
            }

            MRAID -> {
                // Listed commands run only after a tap and then clear the flag; without a tap they
                // reach the final return true and are dropped. Other MRAID hosts are forwarded at
                // once.
                if (uri.host in MRAID_COMMANDS) {
                    if (userTapped) {
                        adWebViewListener?.onAdCommanded(uri)
                        userTapped = false
                        return true
                    }
                } else {
                    adWebViewListener?.onAdCommanded(uri)
                    return true
                }
            }

            NOT_SUPPORTED -> {
                // The link opens through the click handler only after a tap, and onAdClicked fires
                // only when the handler returns true. The tap flag is cleared either way.
                if (userTapped && clickHandler.handleClick(context, 1, arrayOf(nonBlankUrl))) {
                    adWebViewListener?.onAdClicked()
                }
                userTapped = false
                return true
            }

            GLAD_AD_MUTE -> {
                adWebViewListener?.onAdCommanded(uri)
            }

            // Data URLs are the only case where the web view loads the page itself.
            DATA_URL -> return false

            else -> return true
        }

        return true
    }

    fun setOmidSession(omidSession: OmidVisibilityTracker?) {
        this.omidSession = omidSession
    }

    /**
     * Ends and drops the tracker before the base teardown runs.
     */
    override fun destroyInternal() {
        omidSession?.finishTracking()
        omidSession = null
        super.destroyInternal()
    }

    fun getOmidSession(): OmidVisibilityTracker? = omidSession

    fun pauseOmidSession() {
        omidSession?.trackImpression()
    }

    fun startOmidMeasurement() {
        NasLogger.d(TAG, "[OMID] invokeOmidStartMeasurement")
        // When OMID is disabled at runtime no tracker is created and any existing session is left
        // as it is.
        if (isOmidEnabledAtRuntime()) {
            omidSession = OmidVisibilityTracker.createHtmlDisplayTracker(this)
            omidSession?.startTracking()
        }
    }

    /**
     * The touch listener set in init reads these fields only when events arrive, and by then
     * construction has assigned them.
     */
    private val gestureListener: GestureDetector.OnGestureListener = object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(motionEvent: MotionEvent): Boolean {
            userTapped = true
            return super.onSingleTapUp(motionEvent)
        }
    }

    private val gestureDetector: GestureDetector = GestureDetector(context, gestureListener).apply {
        setIsLongpressEnabled(false)
    }

}

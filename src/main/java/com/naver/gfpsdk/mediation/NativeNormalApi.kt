/*
 * Base for a rendering API that exposes an ad's assets and connects them to a GfpNativeAdView
 * through the NativeNormalAdTracker returned by getTracker. trackView and untrackView wrap the
 * tracker calls, report progress and failures through Callback, and hold the tracked view and
 * friendly obstruction views only through weak references. Optional assets default to null, and
 * the text-with-option getters wrap plain text in DefaultLabelOption.
 */
package com.naver.gfpsdk.mediation

import android.view.View
import android.view.ViewGroup
import com.naver.ads.NasLogger
import com.naver.gfpsdk.GfpError
import com.naver.gfpsdk.GfpErrorType
import com.naver.gfpsdk.GfpNativeAdOptions
import com.naver.gfpsdk.GfpNativeAdView
import com.naver.gfpsdk.internal.AdNetwork
import com.naver.gfpsdk.internal.DefaultLabelOption
import unnamed.AdChoicesData
import unnamed.AdFeedback
import unnamed.AdStyleOption
import unnamed.ExtraTextOption
import unnamed.NativeImage
import unnamed.NativeMediaData
import java.lang.ref.WeakReference

/**
 * RendererType.NORMAL 규격의 렌더링 API
 *
 * @suppress
 */
abstract class NativeNormalApi(
    val nativeAdOptions: GfpNativeAdOptions,
    internal val callback: Callback
) : NativeAssetProvider {

    /**
     * Weak so that this object does not keep the view alive. getTrackedAdView returns null once
     * the view is collected or after untrackView.
     */
    private var trackedAdView: WeakReference<GfpNativeAdView>? = null

    /**
     * The list is emptied at the end of every untrackView, including when untracking throws.
     */
    private val friendlyObstructionViews: MutableList<WeakReference<View>> = ArrayList()

    /**
     * trackView sends onStartTrackingView and then onTrackViewSuccess, or onApiError if any step
     * throws; untrackView sends onUntrackView or onApiError.
     */
    interface Callback {
        fun onPrepared(nativeApi: NativeNormalApi)
        fun onStartTrackingView()
        fun onTrackViewSuccess(rootView: View)
        fun onUntrackView()
        fun onApiError(e: GfpError)
    }

    abstract fun getMediaData(): NativeMediaData?

    override fun getExtraImage(key: String): NativeImage? {
        return null
    }

    /**
     * Each text-with-option getter returns null when the plain text is null; otherwise it wraps
     * the text in a DefaultLabelOption.
     */
    override fun getTitleWithOption(): ExtraTextOption? {
        return toTextWithOption(title)
    }

    override fun getBodyWithOption(): ExtraTextOption? {
        return toTextWithOption(body)
    }

    override fun getAdvertiserNameWithOption(): ExtraTextOption? {
        return toTextWithOption(advertiserName)
    }

    override fun getCallToActionWithOption(): ExtraTextOption? {
        return toTextWithOption(callToAction)
    }

    override fun getSocialContextWithOption(): ExtraTextOption? {
        return toTextWithOption(socialContext)
    }

    override fun getExtraTextWithOption(key: String): ExtraTextOption? {
        return null
    }

    override fun getNotice(): String? {
        return null
    }

    override fun getNoticeWithOption(): ExtraTextOption? {
        return null
    }

    override fun getExtraText(key: String): String? {
        return null
    }

    open fun getAdChoicesData(): AdChoicesData? {
        return null
    }

    internal fun getTrackedAdView(): GfpNativeAdView? {
        return trackedAdView?.get()
    }

    /**
     * Builds a new LinkedHashSet on each read, skipping collected views and keeping registration
     * order. A view registered twice appears once.
     */
    val friendlyObstructionViewSet: Set<View>
        get() { // 유지되고 있는 옵저버블 뷰를 Set으로 반환
            val set: MutableSet<View> = LinkedHashSet()
            for (viewRef in friendlyObstructionViews) {
                val view = viewRef.get()
                if (view != null) {
                    set.add(view)
                }
            }
            return set
        }

    private fun toTextWithOption(text: String?): ExtraTextOption? {
        return if (text != null) DefaultLabelOption(text) else null
    }

    open fun isCustomAdChoicesEnabled(): Boolean = false

    open fun muteAd(feedback: AdFeedback) {}

    /**
     * Register views before trackView: the set is read once when tracking starts, so views added
     * later are not passed to the tracker for that tracking.
     */
    fun registerFriendlyObstructionView(view: View) {
        friendlyObstructionViews.add(WeakReference(view))
    }

    override fun getAdStyleOption(): AdStyleOption? {
        return null
    }

    /**
     * Tracking while a live view is already tracked only logs a warning, and the new view replaces
     * the reference. trackedAdView is set before the tracker runs, so it stays set even when
     * tracking throws and onApiError is sent.
     */
    fun trackView(adView: GfpNativeAdView, clickableViews: Map<String, View>) {
        try {
            if (getTrackedAdView() != null) {
                NasLogger.w(
                    LOG_TAG, "A 'GfpNativeAdView' already exists that has been tracked."
                )
            }
            trackedAdView = WeakReference(adView)
            callback.onStartTrackingView()
            val tracker = getTracker()
            tracker.trackView(adView, clickableViews, friendlyObstructionViewSet)
            callback.onTrackViewSuccess(adView)
        } catch (e: Exception) {
            callback.onApiError(
                GfpError(GfpErrorType.NATIVE_RENDERING_ERROR, "GFP_FAILED_TO_RENDER_NATIVE_AD", e.message)
            )
        }
    }

    /**
     * A mismatch with the tracked view only warns; the given adView is still untracked, and the
     * reference is cleared before the tracker runs.
     */
    fun untrackView(adView: GfpNativeAdView, removeInnerAdView: Boolean) {
        try {
            if (getTrackedAdView() != adView) {
                NasLogger.w(
                    LOG_TAG, "Attempt to 'untrackView' with a different View than previously tracked."
                )
            }

            // Tracking delete
            trackedAdView = null
            val tracker = getTracker()
            tracker.untrackView(adView, removeInnerAdView)
            callback.onUntrackView()
        } catch (e: Exception) {
            callback.onApiError(
                GfpError(GfpErrorType.NATIVE_RENDERING_ERROR, "GFP_FAILED_TO_UNTRACK", e.message)
            )
        }

        // Reset Completion
        friendlyObstructionViews.clear()
    }

    /**
     * Called on every trackView, untrackView and innerAdViewClass read; the returned tracker
     * decides the inner view type and the tracking behavior.
     */
    abstract fun getTracker(): NativeNormalAdTracker<out ViewGroup>

    abstract fun getRenderType(): AdNetwork

    abstract fun getMediaAltText(): String?

    abstract fun getIconAltText(): String?

    abstract fun isAdInvalidated(): Boolean

    open val visualKey: String?
        get() = null

    val innerAdViewClass: Class<out View>
        get() = getTracker().innerAdViewClass

    /**
     * @suppress
     */
    companion object {
        private const val LOG_TAG = "NativeNormalApi"

    }
}

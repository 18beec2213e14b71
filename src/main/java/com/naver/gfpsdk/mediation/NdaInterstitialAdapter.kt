/*
 * Shows a full screen video interstitial. doRequestAd asks FullScreenAd for an ad, and on success
 * stores it, wires listeners and builds a broadcast receiver keyed by a channel id. showAd
 * registers that receiver on the host activity, stores the ad under the same id and starts
 * FullScreenActivity with the id in the intent. Lifecycle broadcasts drive video resume, pause and
 * release. releaseActivity, reached on error, close or destroy, unregisters the receiver, removes
 * the entry and sends a close broadcast with the id.
 */
package com.naver.gfpsdk.mediation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import com.naver.ads.NasLogger
import com.naver.gfpsdk.AdParam
import com.naver.gfpsdk.GfpAdDebugger
import com.naver.gfpsdk.GfpError
import com.naver.gfpsdk.GfpErrorType
import com.naver.gfpsdk.internal.Ad
import com.naver.gfpsdk.internal.AdNetwork
import com.naver.gfpsdk.internal.CreativeType
import com.naver.gfpsdk.internal.ImpressionTracker
import com.naver.gfpsdk.internal.ProductType
import com.naver.gfpsdk.internal.VideoAdCommonParam
import com.naver.gfpsdk.internal.mediation.nda.AdLifecycle
import com.naver.gfpsdk.internal.mediation.nda.AdLifecycleListener
import com.naver.gfpsdk.internal.mediation.nda.FullScreenBroadcastReceiver
import com.naver.gfpsdk.internal.mediation.nda.NdaEvent
import com.naver.gfpsdk.internal.mediation.nda.NdaEvent.AdEventType
import com.naver.gfpsdk.internal.mediation.nda.fullscreen.FullScreenActivity
import com.naver.gfpsdk.internal.mediation.nda.fullscreen.FullScreenAd
import java.lang.ref.WeakReference
import unnamed.HtmlEncoder
import unnamed.Validate
import unnamed.getActivityInfoOrientation
import android.content.res.Configuration

@Provider(
    creativeType = CreativeType.VIDEO,
    productType = ProductType.INTERSTITIAL,
    renderType = [AdNetwork.NDA_VIDEO]
)
class NdaInterstitialAdapter(
    context: Context,
    adParam: AdParam,
    ad: Ad,
    eventReporter: ImpressionTracker,
    extraParameter: Bundle
) : GfpInterstitialAdAdapter(context, adParam, ad, eventReporter, extraParameter), NdaEvent.AdEventListener, AdLifecycle {

    companion object {
        private const val TAG = "NdaInterstitialAdapter"
        const val KEY_SKIP_AFTER = "skipAfter"
        const val KEY_SKIP_MIN = "skipMin"
    }

    /**
     * Set only when the load callback succeeds; isLoaded reports whether it is non-null.
     */
    @VisibleForTesting
    internal var fullScreenAd: FullScreenAd? = null

    @VisibleForTesting
    internal var receiver: FullScreenBroadcastReceiver? = null

    @VisibleForTesting
    internal var activityRef: WeakReference<Activity>? = null

    /**
     * Shared key tying together the FullScreenAd entry, the receiver id, the activity intent extra
     * and the close broadcast; it stays empty until a load succeeds.
     */
    @VisibleForTesting
    internal var receiveChannelId = ""

    /**
     * A positive expireTimeMillis is used as is; zero or a negative value gives
     * INVALID_EXPIRE_TIME.
     */
    override fun getExpirationDelay(): Long = adInfo.expireTimeMillis.takeIf { it > 0 } ?: INVALID_EXPIRE_TIME

    override fun destroy() {
        super.destroy()
        releaseActivity()
    }

    override fun doRequestAd() {
        val context = context
        HtmlEncoder.prepare(context)
        // autoPlay is false, so video playback is driven by the receiver's onAdShown and
        // onAdHidden.
        FullScreenAd.requestAd(
            adInfo = adInfo,
            option = FullScreenAd.FullScreenAdOption(
                autoPlay = false,
                videoAdCommonParam = VideoAdCommonParam.fromBundle(extraParameters),
                interstitialInfoAlias = adInfo.interstitialInfoAlias
            ),
            adCallId = adCallId
        ).run {
            // A null or non-FullScreenAd result throws inside runCatching and is reported as
            // LOAD_PARAM_ERROR instead of adLoaded.
            addCompleteCallback { param ->
                param.runCatching {
                    Validate.checkNotNull(result) as FullScreenAd
                }.onSuccess { fullScreenAd ->
                    this@NdaInterstitialAdapter.fullScreenAd = fullScreenAd
                    fullScreenAd.setAdErrorListener(this@NdaInterstitialAdapter)
                    fullScreenAd.setAdEventListener(this@NdaInterstitialAdapter)
                    // Combines the current milliseconds and the ad's hash code; for example, 5000
                    // and 42 give "5000_42".
                    receiveChannelId = "${System.currentTimeMillis()}_${fullScreenAd.hashCode()}"
                    // Maps lifecycle broadcasts for this channel id onto the ad: shown resumes
                    // video, hidden pauses it, destroyed releases it, and a non-null configuration
                    // is forwarded.
                    receiver = FullScreenBroadcastReceiver(
                        adLifecycleListener = object : AdLifecycleListener {
                            override fun onAdReadyToStart() = NasLogger.i(TAG, "onAdReadyToStart")
                            override fun onAdShown() {
                                NasLogger.i(TAG, "onAdShown")
                                this@NdaInterstitialAdapter.fullScreenAd?.resumeVideo()
                            }

                            override fun onAdHidden() {
                                NasLogger.i(TAG, "onAdHidden")
                                this@NdaInterstitialAdapter.fullScreenAd?.pauseVideo()
                            }

                            override fun onAdDestroyed() {
                                NasLogger.i(TAG, "onAdDestroyed")
                                this@NdaInterstitialAdapter.fullScreenAd?.release()
                            }

                            override fun onConfigurationChanged(newConfig: Configuration?) {
                                NasLogger.i(TAG, "onConfigurationChanged")
                                newConfig?.let { this@NdaInterstitialAdapter.fullScreenAd?.onConfigurationChanged(it) }
                            }
                        },
                        receiverId = this@NdaInterstitialAdapter.receiveChannelId
                    )
                    adLoaded()
                }.onFailure { exception ->
                    adError(
                        GfpError.invoke(GfpErrorType.LOAD_PARAM_ERROR, "GFP_FAILED_TO_RESOLVE", exception.message)
                    )
                }
            }
        }
        // Called as soon as the request is issued, regardless of how the completion callback later
        // ends.
        adRequested()
    }

    /**
     * Expiry is consulted only when a positive delay exists; otherwise the ad never counts as
     * invalidated.
     */
    override fun isAdInvalidated() = if (getExpirationDelay() > 0) {
        isAdExpiration.get()
    } else {
        false
    }

    override fun isLoaded() = fullScreenAd != null

    /**
     * After reporting the error, it also tears down the ad and the activity wiring.
     */
    override fun onAdError(error: GfpError) {
        NasLogger.w(
            TAG,
            "onAdError errorCode: %d, errorSubCode: %s, errorMessage: %s",
            error.errorType.errorCode,
            error.errorSubCode,
            error.errorMessage
        )
        adError(error)
        releaseActivity()
    }

    override fun onAdEvent(adEvent: NdaEvent) {
        when (adEvent.type) {
            AdEventType.FULL_SCREEN_AD_START -> adStarted()
            AdEventType.FULL_SCREEN_AD_IMPRESSION -> adViewableImpression()
            AdEventType.FULL_SCREEN_AD_CLOSED -> {
                // A missing elapsed_time falls back to INVALID_ELAPSED_TIME; the close event then
                // releases the activity.
                adClosed(adEvent.data["elapsed_time"]?.toLong() ?: INVALID_ELAPSED_TIME)
                releaseActivity()
            }

            AdEventType.FULL_SCREEN_AD_COMPLETE -> {
                /* do nothing */
            }

            AdEventType.AD_CLICKED -> adClicked()

            else -> NasLogger.d(TAG, "Do not handle event: ${adEvent.type.name}")
        }
    }

    /**
     * Each stage is guarded separately, so a failing release or unregister does not stop entry
     * removal and the close broadcast, and the finally block always drops the activity reference.
     */
    internal fun releaseActivity() {
        runCatching {
            fullScreenAd?.release()
            fullScreenAd?.destroy()
        }
        try {
            runCatching {
                activityRef?.get()?.unregisterReceiver(receiver)
            }
            FullScreenAd.removeEntry(receiveChannelId)
            sendCloseBroadcast()
        } catch (e: Exception) {
            NasLogger.w(
                TAG,
                "Failed to finish activity successfully. (errorMessage: ${e.message})"
            )
        } finally {
            activityRef?.clear()
            activityRef = null
        }
    }

    private fun sendCloseBroadcast() {
        val closeIntent = Intent("com.naver.gfpsdk.nda.fullscreen.close")
        closeIntent.putExtra("GFP_FULL_SCREEN_AD_KEY", receiveChannelId)
        // setPackage limits delivery of the close broadcast to this app's own package.
        closeIntent.setPackage(context.packageName)
        context.sendBroadcast(closeIntent)
    }

    override fun shouldCaptureViewForDebugger(): Boolean = GfpAdDebugger.isEnabled()

    /**
     * Returns true only when every step up to starting the activity succeeds; any throw is
     * reported as INTERSTITIAL_RENDERING_ERROR and yields false.
     */
    override fun showAd(activity: Activity): Boolean {
        if (!super.showAd(activity)) {
            return false
        }
        // A destroyed activity is treated like a missing one and reported before anything is
        // registered.
        val activity = activity.takeIf { !it.isDestroyed }
        if (activity == null) {
            adError(
                GfpError.invoke(GfpErrorType.INTERSTITIAL_RENDERING_ERROR, "GFP_INTERNAL_ERROR", "Null activity.")
            )
            return false
        }
        activityRef = WeakReference(activity)
        var released = false
        runCatching {
            val designatedOrientation = activity.getActivityInfoOrientation()
            val receiver = receiver
            // From API 33 the overload with a flag is used, and RECEIVER_NOT_EXPORTED keeps other
            // apps from sending to this receiver.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                activity.registerReceiver(receiver, receiver?.intentFilter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                activity.registerReceiver(receiver, receiver?.intentFilter)
            }

            val intent = FullScreenActivity.createIntent(activity)
            intent.putExtra("gfp_receive_channel_id", receiveChannelId)
            designatedOrientation?.let { intent.putExtra("gfp_orientation", it) }
            adCallId?.let { intent.putExtra("gfp_ad_call_id", it) }
            // The entry is stored under the same channel id placed in the intent, before the
            // activity starts; the !! throws into onFailure when no ad is loaded or no click
            // handler is set.
            FullScreenAd.putEntry(receiveChannelId, fullScreenAd!!, clickHandler!!)
            FullScreenActivity.startActivityWithIntent(activity, intent)
            released = true
        }.onFailure { throwable ->
            adError(
                GfpError.invoke(
                    GfpErrorType.INTERSTITIAL_RENDERING_ERROR,
                    "GFP_INTERNAL_ERROR",
                    throwable.message ?: "Failed to show"
                )
            )
        }
        return released
    }
}

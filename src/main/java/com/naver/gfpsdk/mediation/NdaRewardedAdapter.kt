/*
 * Adapts a full-screen rewarded video ad to the GFP rewarded adapter contract. doRequestAd loads a
 * FullScreenAd asynchronously and makes this adapter its lifecycle and event listener. It also
 * builds a broadcast receiver tied to a per-load channel id, which drives resume, pause, release
 * and configuration changes. showAd registers that receiver on the caller's activity, stores the
 * ad and click handler under the channel id, and launches FullScreenActivity with the same id. Ad
 * events become base-class callbacks, and releaseActivity undoes the show path: it frees the ad,
 * unregisters the receiver, removes the entry and broadcasts a close on that channel.
 */
package com.naver.gfpsdk.mediation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import com.naver.ads.NasLogger
import com.naver.gfpsdk.AdParam
import com.naver.gfpsdk.GfpAdDebugger
import com.naver.gfpsdk.GfpError
import com.naver.gfpsdk.GfpErrorType
import com.naver.gfpsdk.internal.Ad
import com.naver.gfpsdk.internal.ProductType
import com.naver.gfpsdk.internal.CreativeType
import com.naver.gfpsdk.internal.AdNetwork
import com.naver.gfpsdk.internal.ImpressionTracker
import com.naver.gfpsdk.internal.VideoAdCommonParam
import com.naver.gfpsdk.internal.mediation.nda.AdLifecycle
import com.naver.gfpsdk.internal.mediation.nda.AdLifecycleListener
import com.naver.gfpsdk.internal.mediation.nda.NdaEvent
import com.naver.gfpsdk.internal.mediation.nda.FullScreenBroadcastReceiver
import com.naver.gfpsdk.internal.mediation.nda.fullscreen.FullScreenAd
import com.naver.gfpsdk.internal.mediation.nda.fullscreen.FullScreenActivity
import unnamed.HtmlEncoder
import unnamed.TypedAmount
import unnamed.Validate.checkNotNull
import unnamed.getActivityInfoOrientation
import java.lang.ref.WeakReference

@Provider(
    creativeType = CreativeType.VIDEO,
    productType = ProductType.REWARDED,
    renderType = AdNetwork.NDA_VIDEO
)
class NdaRewardedAdapter(
    context: Context, adParam: AdParam, ad: Ad, eventReporter: ImpressionTracker, extraParameter: Bundle
) : GfpRewardedAdAdapter(context, adParam, ad, eventReporter, extraParameter), NdaEvent.AdEventListener, AdLifecycle {

    internal var fullScreenAd: FullScreenAd? = null
    internal var receiver: FullScreenBroadcastReceiver? = null
    /**
     * Held weakly so the adapter does not keep the showing activity alive; releaseActivity clears
     * and nulls it.
     */
    internal var activityRef: WeakReference<Activity>? = null
    /**
     * Empty until a load succeeds. It then becomes the current time in milliseconds, an underscore
     * and the loaded ad's hash code, e.g. 1000_42, and is used as the entry key, the receiver's
     * channel and the close broadcast's extra.
     */
    internal var receiveChannelId: String = ""

    /**
     * A positive expireTimeMillis is used as is; zero or negative falls back to
     * INVALID_EXPIRE_TIME.
     */
    override fun getExpirationDelay(): Long {
        return if (adInfo.expireTimeMillis > 0) adInfo.expireTimeMillis else INVALID_EXPIRE_TIME.toLong()
    }

    /**
     * The broadcast is limited to this app's package and carries the channel id, so the
     * full-screen activity can tell which ad it belongs to.
     */
    private fun sendCloseBroadcast() {
        val closeIntent = Intent("com.naver.gfpsdk.nda.fullscreen.close")
        closeIntent.putExtra("GFP_FULL_SCREEN_AD_KEY", receiveChannelId)
        closeIntent.setPackage(context.packageName)
        context.sendBroadcast(closeIntent)
    }

    override fun destroy() {
        super.destroy()
        releaseActivity()
    }

    /**
     * adRequested is reported once the request is issued; success or failure arrives later through
     * adLoaded or adError in the completion callback.
     */
    override fun doRequestAd() {
        HtmlEncoder.prepare(context)
        val commonParameter = VideoAdCommonParam.fromBundle(extraParameters)
        FullScreenAd.requestAd(
            adInfo,
            FullScreenAd.FullScreenAdOption(
                true,
                commonParameter,
                null
            ),
            getAdCallId()
        ).addCompleteCallback { task ->
            runCatching {
                // A null result makes checkNotNull throw, which sends the load into the onFailure
                // branch as LOAD_PARAM_ERROR.
                checkNotNull(task.result)
            }.onSuccess { loadedAd ->
                fullScreenAd = loadedAd
                // Registering this adapter here is what routes playback events into onAdEvent and
                // lifecycle calls into this class.
                fullScreenAd!!.adLifecycle = this@NdaRewardedAdapter
                fullScreenAd!!.setAdEventListener(this@NdaRewardedAdapter)
                receiveChannelId = "${System.currentTimeMillis()}_${loadedAd.hashCode()}"
                // Relays the full-screen activity's lifecycle to the ad: shown resumes the video,
                // hidden pauses it, destroyed releases it.
                receiver = FullScreenBroadcastReceiver(object : AdLifecycleListener {
                    override fun onAdShown() {
                        NasLogger.i(LOG_TAG, "onAdShown")
                        fullScreenAd?.resumeVideo()
                    }

                    override fun onAdHidden() {
                        NasLogger.i(LOG_TAG, "onAdHidden")
                        fullScreenAd?.pauseVideo()
                    }

                    override fun onAdDestroyed() {
                        NasLogger.i(LOG_TAG, "onAdDestroyed")
                        fullScreenAd?.release()
                    }

                    override fun onAdReadyToStart() {
                        NasLogger.i(LOG_TAG, "onAdReadyToStart")
                    }

                    override fun onConfigurationChanged(newConfig: Configuration?) {
                        NasLogger.i(LOG_TAG, "onConfigurationChanged")
                        newConfig?.let { fullScreenAd?.onConfigurationChanged(it) }
                    }
                }, receiveChannelId)
                // adLoaded is reported only after the channel id and receiver exist, because
                // showAd needs both.
                adLoaded()
            }.onFailure { e ->
                adError(GfpError(GfpErrorType.LOAD_PARAM_ERROR, "GFP_FAILED_TO_RESOLVE", e.message))
            }
        }
        adRequested()
    }

    /**
     * The base class's expiration flag counts only when the delay is positive; otherwise the ad
     * never counts as invalidated.
     */
    override fun isAdInvalidated(): Boolean {
        return if (getExpirationDelay() > 0) isAdExpiration.get() else false
    }

    /**
     * Loaded means a non-null result was stored by the completion callback in doRequestAd.
     */
    override fun isLoaded(): Boolean {
        return fullScreenAd != null
    }

    override fun onAdError(error: GfpError) {
        NasLogger.w(
            LOG_TAG, "onAdError errorCode: %d, errorSubCode: %s, errorMessage: %s",
            error.errorType.errorCode, error.errorSubCode, error.errorMessage
        )
        // An ad error also tears down any show state, the same as a close.
        adError(error)
        releaseActivity()
    }

    override fun onAdEvent(adEvent: NdaEvent) {
        when (adEvent.type) {
            NdaEvent.AdEventType.AD_CLICKED -> adClicked()

            NdaEvent.AdEventType.FULL_SCREEN_AD_IMPRESSION -> adViewableImpression()

            NdaEvent.AdEventType.FULL_SCREEN_AD_START -> adStarted()

            NdaEvent.AdEventType.FULL_SCREEN_AD_COMPLETE -> {
                // Reward verification is requested before adCompleted reports the fixed
                // DEF_REWARD.
                requestAdVerification()
                adCompleted(DEF_REWARD)
            }

            NdaEvent.AdEventType.FULL_SCREEN_AD_CLOSED -> {
                // elapsed_time arrives as a string; when it is absent, INVALID_ELAPSED_TIME is
                // reported instead.
                val elapsedTime = adEvent.data["elapsed_time"] as String?

                adClosed(elapsedTime?.toLong() ?: INVALID_ELAPSED_TIME)
                releaseActivity()
            }

            else -> NasLogger.d(LOG_TAG, "Do not handle event: ${adEvent.type.name}")
        }
    }

    /**
     * The three server reward verification results are passed on to the ad's renderer, if one
     * exists.
     */
    override fun onFailedServerRewardVerification(error: GfpError) {
        NasLogger.d(LOG_TAG, "onFailedServerRewardVerification(error: $error)")
        fullScreenAd?.fullScreenRenderer?.onFailedServerRewardVerification(error)
    }

    override fun onReceiveErrorServerRewardVerification() {
        NasLogger.d(LOG_TAG, "onReceiveErrorServerRewardVerification")
        fullScreenAd?.fullScreenRenderer?.onReceiveErrorServerRewardVerification()
    }

    override fun onSuccessServerRewardVerification() {
        NasLogger.d(LOG_TAG, "onSuccessServerRewardVerification")
        fullScreenAd?.fullScreenRenderer?.onSuccessServerRewardVerification()
    }

    /**
     * Reached from destroy, onAdError and the closed event, so it can run more than once and uses
     * safe calls throughout. Failures while releasing the ad are swallowed so that unregistering,
     * removing the entry and the close broadcast still run. The finally block drops the activity
     * reference in every case.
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
            NasLogger.w(LOG_TAG, "Failed to finish activity successfully. (errorMessage: ${e.message})")
        } finally {
            activityRef?.clear()
            activityRef = null
        }
    }

    /**
     * Closing is delegated to the renderer rather than finishing the activity here.
     */
    override fun requestToClose() {
        fullScreenAd?.fullScreenRenderer?.notifyAdClosed()
    }

    override fun shouldCaptureViewForDebugger(): Boolean {
        return GfpAdDebugger.isEnabled()
    }


    /**
     * Returns false when the base check fails, when the activity is null or already destroyed
     * (reported as "Null activity."), or when any step inside runCatching throws (reported as
     * REWARDED_RENDERING_ERROR).
     */
    override fun showAd(activity: Activity?): Boolean {
        if (!super.showAd(activity)) {
            return false
        }

        fun putClickHandler() {
            // Needs a completed load and a click handler; either being null throws, and the
            // exception becomes the rendering error below.
            FullScreenAd.putEntry(receiveChannelId, fullScreenAd!!, getClickHandler()!!)
        }

        return activity
            ?.takeIf { !it.isDestroyed }
            ?.also { activityRef = WeakReference(it) }
            ?.runCatching {
                val orientation = getActivityInfoOrientation()
                // From Android 13 on, the receiver is registered as not exported, which fits the
                // package-scoped close broadcast.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    registerReceiver(receiver, receiver?.intentFilter, Context.RECEIVER_NOT_EXPORTED)
                } else {
                    registerReceiver(receiver, receiver?.intentFilter)
                }
                // The receiver is registered and the entry stored before the activity starts, so
                // both already exist under this channel id when it launches.
                FullScreenActivity.createIntent(this).apply {
                    putExtra("gfp_receive_channel_id", receiveChannelId)
                    orientation?.let { putExtra("gfp_orientation", it) }
                    getAdCallId()?.let { putExtra("gfp_ad_call_id", it) }
                    putClickHandler()
                    FullScreenActivity.startActivityWithIntent(this@runCatching, this)
                }
            }?.onFailure { e ->
                adError(
                    GfpError(
                        GfpErrorType.REWARDED_RENDERING_ERROR,
                        "GFP_INTERNAL_ERROR",
                        e.message ?: "Failed to show"
                    )
                )
            }?.isSuccess
            ?: false.also {
                adError(
                    GfpError(
                        GfpErrorType.REWARDED_RENDERING_ERROR,
                        "GFP_INTERNAL_ERROR",
                        "Null activity."
                    )
                )
            }
    }

    companion object {
        const val KEY_PREVENT_LEAVE = "prevent_leave"
        const val KEY_REWARD_CALLBACK_EXIST = "exist_reward_callback"
        const val KEY_REWARD_GRANT = "reward_grant"
        const val KEY_SHOW_CLOSE_BUTTON = "show_close_button"
        const val LOG_TAG = "NdaRewardedAdapter"
        /**
         * The reward reported on completion: an amount of 1 of type "NDA".
         */
        internal val DEF_REWARD = TypedAmount("NDA", 1)
    }
}

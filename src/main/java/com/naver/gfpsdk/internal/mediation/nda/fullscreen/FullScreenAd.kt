/*
 * Loads a VAST ad in the background and wraps it for full-screen display as a reward or
 * interstitial video, handing drawing, clicks and playback to an inner renderer. The companion's
 * requestAd validates the markup and builds a video request through requestVastAd. It then blocks
 * on a DeferredHolder that VastLoadCallback completes, picks a FullScreenType from the reward flag
 * and media type, and wraps a FullScreenVideoRenderer. Loaded ads reach the showing Activity
 * through a static map keyed by channel id. Playback and configuration calls reach the renderer
 * only when it is a FullScreenVideoRenderer and are dropped otherwise.
 */
package com.naver.gfpsdk.internal.mediation.nda.fullscreen

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import com.naver.ads.video.VastRequestSource
import com.naver.ads.video.VideoAdsRequest
import com.naver.ads.video.player.ResolvedCompanionAdViewGroup
import com.naver.ads.video.vast.ResolvedCompanion
import com.naver.gfpsdk.GfpError
import com.naver.gfpsdk.GfpErrorType
import com.naver.gfpsdk.internal.AdInfo
import com.naver.gfpsdk.internal.NativeComponent
import com.naver.gfpsdk.internal.ResourceRequest
import com.naver.gfpsdk.internal.VideoAdCommonParam
import com.naver.gfpsdk.internal.mediation.nda.AbstractNdaAd
import com.naver.gfpsdk.internal.mediation.nda.BaseRenderer
import com.naver.gfpsdk.internal.mediation.nda.ClickTargetProvider
import com.naver.gfpsdk.internal.mediation.nda.FullScreenAdRenderingOptions
import com.naver.gfpsdk.internal.mediation.nda.InterstitialCompanionView
import com.naver.gfpsdk.internal.mediation.nda.KeyedResource
import com.naver.gfpsdk.internal.mediation.nda.MarkupAdAdapter
import com.naver.gfpsdk.internal.mediation.nda.NdaMediaView
import com.naver.gfpsdk.internal.mediation.nda.ResolvedAd
import com.naver.gfpsdk.internal.mediation.nda.ResolvedAdResources
import com.naver.gfpsdk.internal.mediation.nda.RewardVideoAdViewGroup
import com.naver.gfpsdk.internal.mediation.nda.RewardVideoCompanionView
import com.naver.gfpsdk.internal.services.adcall.InterstitialInfo
import com.naver.gfpsdk.mediation.nda.R
import unnamed.AdLoadCallback
import unnamed.AdLoadResult
import unnamed.AdTask
import unnamed.AdUiElementViewGroup
import unnamed.BackgroundExecutor
import unnamed.ClickHandler
import unnamed.CompanionAdSlot
import unnamed.DeferredHolder
import unnamed.ExtraParamsProvider
import unnamed.SdkState
import unnamed.UiElementFactory
import unnamed.Validate
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

internal class FullScreenAd(
    resolvedAd: ResolvedAd,
    private val renderer: AbstractNdaAd<out ClickTargetProvider>,
    val fullScreenType: FullScreenType
) : BaseRenderer<ClickTargetProvider>(resolvedAd) {

    /**
     * requestAd sets this to the adCallId it was given, so it stays null when the request had
     * none.
     */
    var channelId: String? = null

    fun onConfigurationChanged(newConfig: Configuration) {
        getFullScreenRenderer()?.onConfigurationChanged(newConfig)
    }

    /**
     * REWARD_VIDEO and INTERSTITIAL_VIDEO get full-screen rendering options, while REWARD_MARKUP
     * gets banner options. Options of any class other than FullScreenAdRenderingOptions make the
     * cast throw a ClassCastException.
     */
    override fun render(context: Context, renderingOptions: ClickTargetProvider) {
        val option = when (fullScreenType) {
            FullScreenType.REWARD_VIDEO, FullScreenType.INTERSTITIAL_VIDEO ->
                (renderingOptions as FullScreenAdRenderingOptions).toFullScreenRenderingOptions()
            else -> (renderingOptions as FullScreenAdRenderingOptions).toBannerRenderingOptions()
        }
        super.render(context, option)
    }

    /**
     * The renderer is held with an out projection, so it is cast to the exact ClickTargetProvider
     * type that BaseRenderer expects.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getRenderer(): AbstractNdaAd<ClickTargetProvider> = renderer as AbstractNdaAd<ClickTargetProvider>

    fun renderInActivity(activity: Activity, clickHandler: ClickHandler) {
        // A destroyed or finishing Activity cannot take a new content view, so the error is
        // reported and nothing is rendered.
        if (activity.isDestroyed || activity.isFinishing) {
            adErrorListener?.onAdError(
                GfpError.invoke(
                    GfpErrorType.REWARDED_RENDERING_ERROR,
                    "GFP_INTERNAL_ERROR",
                    "Activity is null, destroyed, or finishing"
                )
            )
            return
        }

        // Any throwable in this block, such as a missing view, a view of the wrong class or a
        // render failure, is reported as REWARDED_RENDERING_ERROR with its message, whatever the
        // FullScreenType.
        runCatching {
            // The layout must be set before the lookups below, because both the media view and the
            // container are found inside it.
            activity.setContentView(R.layout.gfp__ad__fullscreen_ad_activity)
            render(
                activity,
                FullScreenAdRenderingOptions(
                    clickHandler,
                    mediaView = activity.findViewById<View>(R.id.gfp__ad__fullscreen_ad_media_view) as NdaMediaView
                )
            )

            val container =
                activity.findViewById<View>(R.id.gfp__ad__fullscreen_ad_container) as FullScreenAdDebuggerOpenActionDetectLayer
            container.setOpenActionListener(this)

            // Only a markup ad places its own web view container into the layout; video types draw
            // through the media view passed to render.
            if (fullScreenType == FullScreenType.REWARD_MARKUP) {
                container.addView((renderer as MarkupAdAdapter).controller?.adWebViewContainer)
            }
        }.onFailure {
            adErrorListener?.onAdError(
                GfpError.invoke(
                    GfpErrorType.REWARDED_RENDERING_ERROR,
                    "GFP_INTERNAL_ERROR",
                    it.message
                )
            )
        }
    }

    fun releaseFullScreen() {
        getFullScreenRenderer()?.releaseFullScreen()
    }

    /**
     * The safe cast yields null for any other renderer type, which turns the pause, resume,
     * release and configuration calls into no-ops.
     */
    fun getFullScreenRenderer(): FullScreenVideoRenderer? = renderer as? FullScreenVideoRenderer

    fun pauseVideo() {
        getFullScreenRenderer()?.pausePlayback()
    }

    fun resumeVideo() {
        getFullScreenRenderer()?.resumePlayback()
    }

    /**
     * Only INTERSTITIAL_VIDEO gets the interstitial companion view; REWARD_VIDEO and REWARD_MARKUP
     * both get the reward companion view.
     */
    class CompanionViewFactory(private val fullScreenType: FullScreenType) : ResolvedCompanionAdViewGroup.Factory() {
        override fun getResolvedCompanionAdViewGroup(
            context: Context,
            companionAdSlot: CompanionAdSlot,
            preSelectedCompanion: ResolvedCompanion?,
            companionCreatives: List<ResolvedCompanion>
        ): ResolvedCompanionAdViewGroup {
            return when (fullScreenType) {
                FullScreenType.INTERSTITIAL_VIDEO -> InterstitialCompanionView(
                    context,
                    companionAdSlot,
                    preSelectedCompanion,
                    companionCreatives
                )
                else -> RewardVideoCompanionView(context, companionAdSlot, preSelectedCompanion, companionCreatives)
            }
        }
    }

    class FullScreenUiFactory(
        private val fullScreenType: FullScreenType,
        private val fullScreenAdOption: FullScreenAdOption
    ) : UiElementFactory {
        /**
         * The overlay follows the same split: interstitial gets InterstitialOverlayView built from
         * the option, and every other type gets RewardVideoAdViewGroup.
         */
        override fun create(context: Context): AdUiElementViewGroup {
            return when (fullScreenType) {
                FullScreenType.INTERSTITIAL_VIDEO -> {
                    InterstitialOverlayView(context, fullScreenAdOption)
                }
                else -> {
                    RewardVideoAdViewGroup(context)
                }
            }
        }
    }

    /**
     * Turns the resource loader's callback into a DeferredHolder result, so each callback ends in
     * exactly one setResult or setException.
     */
    internal class VastLoadCallback(
        private val adInfo: AdInfo,
        private val deferred: DeferredHolder<ResolvedAd>,
        private val resourceRequest: ResourceRequest
    ) : AdLoadCallback {

        override fun onError(
            request: ResourceRequest,
            exception: Exception
        ) {
            deferred.setException(exception)
        }

        override fun onSuccess(
            request: ResourceRequest,
            response: AdLoadResult
        ) {
            // Each resolved entry becomes a KeyedResource under its own key, and all entries share
            // the same click URL taken from the native data link. For example, a result with keys
            // a and b yields two resources with an equal clickUrl, or null if the link is absent.
            val resolvedAd = mutableMapOf<String, KeyedResource>()
            runCatching {
                response.resolvedAds.forEach { (key, ads) ->
                    resolvedAd[key] = KeyedResource(
                        key = key,
                        clickUrl = adInfo.nativeData?.link?.link,
                        component = ads
                    )
                }
            }.onSuccess {
                // The media type is always set to VIDEO here, which the type choice in requestAd
                // depends on.
                deferred.setResult(
                    ResolvedAdResources(
                        mediaType = NativeComponent.NativeMediaType.VIDEO,
                        componentRequestResult = resourceRequest.imageRequests,
                        resolvedAds = resolvedAd,
                        extraInfo = adInfo.extraInfo
                    )
                )
            }.onFailure {
                // Only the message of the original failure is kept, because it is rewrapped as an
                // IllegalArgumentException.
                deferred.setException(IllegalArgumentException(it.message))
            }
        }
    }

    data class FullScreenAdOption(
        val isRewardAd: Boolean,
        val videoAdCommonParam: VideoAdCommonParam,
        val interstitialInfo: InterstitialInfo? = null
    )

    enum class FullScreenType {
        REWARD_VIDEO,
        REWARD_MARKUP,
        INTERSTITIAL_VIDEO
    }

    internal companion object {
        const val ELAPSED_TIME_KEY = "elapsed_time"

        /**
         * Shared by every instance; requestAd clears it, but only after a non-null VAST result has
         * arrived.
         */
        val loading = AtomicBoolean(false)

        /**
         * Concurrent map because entries are written by loading code and read by the showing
         * Activity. A second putEntry with the same channelId replaces the first.
         */
        private val entriesByChannel: ConcurrentHashMap<String, FullScreenAdEntry> = ConcurrentHashMap()

        @JvmStatic
        fun removeEntry(channelId: String) {
            entriesByChannel.remove(channelId)
        }

        @JvmStatic
        fun putEntry(channelId: String, fullScreenAd: FullScreenAd, clickHandler: ClickHandler) {
            entriesByChannel[channelId] = FullScreenAdEntry(fullScreenAd, clickHandler)
        }

        @JvmStatic
        fun getEntry(channelId: String): FullScreenAdEntry? {
            return entriesByChannel[channelId]
        }

        @JvmStatic
        fun requestAd(
            adInfo: AdInfo,
            fullScreenAdOption: FullScreenAdOption,
            adCallId: String? = null
        ): AdTask<FullScreenAd> {
            return BackgroundExecutor.callInBackground {
                // The markup is trimmed before the blank check, and the trimmed string is what
                // requestVastAd receives.
                val adm = Validate.checkStringNotBlank(adInfo.adm.trim(), "Ad info(VAST) is blank.")

                // await blocks this background thread until VastLoadCallback settles the deferred;
                // an exception set there ends the task before the code below runs.
                val resolvedAdResources = Validate.checkNotNull(
                    BackgroundExecutor.await(requestVastAd(adm, adInfo, fullScreenAdOption, adCallId))
                ) as ResolvedAd

                loading.set(false)

                // Reward plus VIDEO gives REWARD_VIDEO, and non-reward plus VIDEO gives
                // INTERSTITIAL_VIDEO. Any other media type throws, so this path never produces
                // REWARD_MARKUP.
                val fullScreenType = if (fullScreenAdOption.isRewardAd && resolvedAdResources.getMediaType() == NativeComponent.NativeMediaType.VIDEO) {
                    FullScreenType.REWARD_VIDEO
                } else if (!fullScreenAdOption.isRewardAd && resolvedAdResources.getMediaType() == NativeComponent.NativeMediaType.VIDEO) {
                    FullScreenType.INTERSTITIAL_VIDEO
                } else {
                    throw IllegalArgumentException("Invalid full screen type. isRewardAd: ${fullScreenAdOption.isRewardAd}, mediaType: ${resolvedAdResources.getMediaType()}")
                }

                val fullScreenRenderer = FullScreenVideoRenderer(resolvedAdResources, fullScreenType, fullScreenAdOption)
                FullScreenAd(resolvedAdResources, fullScreenRenderer, fullScreenType).apply {
                    this.channelId = adCallId
                }
            }
        }

        @JvmStatic
        fun requestVastAd(
            adm: String,
            adInfo: AdInfo,
            fullScreenAdOption: FullScreenAdOption,
            adCallId: String? = null
        ): AdTask<ResolvedAd> {
            val apiVideoCommonParam = fullScreenAdOption.videoAdCommonParam

            // A non-positive timeout falls back to 5000 ms. For example, 0 or -1 gives 5000 and
            // 3000 stays 3000.
            val timeout = if (adInfo.videoLoadTimeout > 0L) adInfo.videoLoadTimeout else 5000L

            val source = VastRequestSource.XmlSource(adm)
            val muteAudio = SdkState.getSdkProperties().muteAudio
            val maxRedirect = apiVideoCommonParam.maxRedirect
            val bundle = createAdBundle(adInfo, fullScreenAdOption)

            // The markup is sent as an XML source, with the SDK-wide mute setting, the redirect
            // limit, the timeout above, extra params and the bundle from createAdBundle.
            val request = VideoAdsRequest(
                source,
                true,
                muteAudio,
                false,
                maxRedirect,
                timeout,
                ExtraParamsProvider.getExtraParams(),
                false,
                bundle = bundle,
                isRewardAd = fullScreenAdOption.isRewardAd
            )

            val request2 = ResourceRequest(
                videoAdsRequests = listOf(request),
                adCallId = adCallId
            )

            val deferred = DeferredHolder<ResolvedAd>()
            // fillBundle starts the load and reports to the callback, which in turn completes the
            // deferred returned below.
            ResourceRequest.fillBundle(request2, VastLoadCallback(adInfo, deferred, request2), false)
            return deferred.deferred
        }

        fun createAdBundle(adInfo: AdInfo, fullScreenAdOption: FullScreenAdOption) = Bundle().apply {
            if (fullScreenAdOption.isRewardAd) {
                // Reward keys are written only for reward ads that also carry rewardedInfo;
                // otherwise the bundle has none of them.
                adInfo.rewardedInfo?.let { rewardedInfo ->
                    putBoolean("show_close_button", rewardedInfo.showCloseButton == 1)
                    // Seconds are turned into milliseconds, so a rewardGrantSec of 15 becomes
                    // 15000.
                    putLong("reward_grant", rewardedInfo.rewardGrantSec * 1000L)
                    putBoolean("prevent_leave", rewardedInfo.preventLeave == 1)
                    // The key is added only when a server callback exists and is otherwise left
                    // out rather than set to false.
                    if (rewardedInfo.s2sCallback != null) {
                        putBoolean("exist_reward_callback", true)
                    }
                }
            }

            // Skip values are copied in seconds as given, and only when interstitialInfo is
            // present.
            fullScreenAdOption.interstitialInfo?.let {
                putInt("skipAfter", it.skipAfterSeconds)
                putInt("skipMin", it.skipMinSeconds)
            }

            // The bundle carries videoAdCommonParam.loadTimeout, while the request itself uses
            // adInfo.videoLoadTimeout or 5000 ms.
            putLong("video_load_timeout", fullScreenAdOption.videoAdCommonParam.loadTimeout)
            putString("tag", "main_video")
            adInfo.adChoice?.privacy?.let { privacy ->
                putString("alternative_privacy_url", privacy)
            }
        }

        /**
         * Pairs the ad with its click handler, which are the two arguments renderInActivity needs.
         */
        data class FullScreenAdEntry(val fullScreenAd: FullScreenAd, val clickHandler: ClickHandler)
    }
}

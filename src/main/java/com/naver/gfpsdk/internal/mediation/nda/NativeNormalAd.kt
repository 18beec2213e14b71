/*
 * Builds native normal ads for the NDA mediation path and tracks their visibility. createAd checks
 * the ad format, resolves an optional slots type from the meta info, turns slot items into asset
 * entries, awaits a resolve request, then picks a renderer and wraps everything in a
 * NativeNormalAd. loadInBackground runs that chain on a background task, and create builds an ad
 * from an already resolved template. Each instance owns an optional OMID visibility tracker:
 * createVisibilityTracker makes it, startTrackingVisibility starts it, invokeOmidImpression
 * reports impressions, and finishTrackingVisibility or destroy ends it and clears the field.
 */
package com.naver.gfpsdk.internal.mediation.nda

import com.naver.gfpsdk.R
import android.content.Context
import android.view.View
import com.naver.ads.NasLogger
import com.naver.gfpsdk.GfpNativeAdOptions
import com.naver.gfpsdk.internal.AdFormat2
import com.naver.gfpsdk.internal.AdInfo
import com.naver.gfpsdk.internal.AutoPlayConfig
import com.naver.gfpsdk.internal.mediation.nda.OmidSession
import com.naver.gfpsdk.internal.SlotsType
import com.naver.gfpsdk.internal.Style
import com.naver.gfpsdk.internal.VideoAdCommonParam
import com.naver.gfpsdk.internal.VideoOptions
import com.naver.gfpsdk.internal.mediation.nda.DefaultImageView.NativeAdRenderer
import com.naver.gfpsdk.internal.mediation.nda.slots.NativeSlotRenderer
import com.naver.gfpsdk.mediation.NativeAdResolveResult
import unnamed.AdTask
import unnamed.CancellationToken
import unnamed.OmidVisibilityTracker
import unnamed.TaskUtils
import unnamed.Validate

class NativeNormalAd(
    resolvedAd: ResolvedAd2,
    resolveResult: NativeAdResolveResult,
    expireTimeMillis: Long,
    mediaAltText: String?,
    val iconAltText: String?,
    private val renderer: NativeAdRenderer2,
    val styleInNativeData: Style?,
    private val visualKey: String?,
    adCallId: String? = null,
) : NativeAdBase<NativeNormalAdRenderingOptions>(
    resolvedAd,
    resolveResult,
    expireTimeMillis,
    mediaAltText,
    renderer,
    visualKey,
    adCallId,
) {
    /**
     * Null until createVisibilityTracker finds an OMID vendor, and set back to null by
     * finishTrackingVisibility. Every tracking method checks for null first, so calling them
     * without a tracker does nothing.
     */
    var visibilityTracker: OmidVisibilityTracker? = null

    /**
     * In createAd this is the ad style key value, the same value createRenderer uses to choose a
     * renderer.
     */
    override fun getVisualKey(): String? = this.visualKey

    /**
     * Reports the impression to the tracker, if there is one, and then recycles the ad renderer
     * whether or not a tracker exists.
     */
    fun invokeOmidImpression() {
        NasLogger.d(LOG_TAG, "invokeOmidImpression")

        visibilityTracker?.trackImpression()

        getAdRenderer().recycle()
    }

    /**
     * Replaces the tracker only when there is none or the current one has not started. A running
     * tracker is kept. Any failure while creating a tracker is logged and swallowed, so ad setup
     * goes on without OMID.
     */
    fun createVisibilityTracker() {
        try {
            val visibilityTracker = visibilityTracker
            if (visibilityTracker == null || !visibilityTracker.isStarted) {
                val omidVendor = resolvedAd.omidVendor
                if (omidVendor != null) {
                    val omidVisibilityTracker = OmidVisibilityTracker.create(omidVendor)
                    this.visibilityTracker = omidVisibilityTracker
                } else {
                    NasLogger.d(LOG_TAG, "Doesn't create visibility tracker(OmidVendor is null)")
                }
            }
        } catch (t: Throwable) {
            NasLogger.w(LOG_TAG, "Failed to create visibility tracker: ${t.message}")
        }
    }

    /**
     * Tracking is finished first, while the tracker is still held, and then the base class
     * destroys the ad.
     */
    override fun destroy() {
        finishTrackingVisibility()
        super.destroy()
    }

    /**
     * Chooses between two start paths. A tracker that is not yet started gets each obstruction
     * view registered with its position in the set (0, 1, 2 for three views) and then starts on
     * the view. An already started tracker receives the view and the whole set in one call.
     */
    fun startTrackingVisibility(view: View?, obstructionViews: Set<View>) {
        NasLogger.d(LOG_TAG, "startTrackingVisibility")

        val visibilityTracker = visibilityTracker
        if (visibilityTracker == null || !visibilityTracker.isStarted) {
            // Register each obstruction view with its index before tracking starts
            for ((i, obstructionView) in obstructionViews.iterator().withIndex()) {
                visibilityTracker?.addServiceObstruction(obstructionView, i)
            }
            visibilityTracker?.startTracking(view)
        } else {
            visibilityTracker.startTrackingWithObstructions(view, obstructionViews)
        }
    }

    /**
     * Clearing the field lets a later createVisibilityTracker build a new tracker.
     */
    fun finishTrackingVisibility() {
        NasLogger.d(LOG_TAG, "finishTrackingVisibility")

        visibilityTracker?.finishTracking()
        visibilityTracker = null
    }

    companion object {
        const val LOG_TAG = "NativeNormalAd"

        /**
         * These style key values are matched against the ad style info key value in
         * createRenderer.
         */
        const val IMAGE_SHOPPING_TYPE = "NORMAL_IMAGE_SHOPPING_H84_LIGHTING"
        const val IMAGE_FEED_INTERACTION_TYPE = "NORMAL_IMAGE_FEED_INTERACTION"

        const val VIDEO_IMAGE2MOTION_TYPE = "NORMAL_VIDEO_IMAGE2MOTION"
        const val CUSTOM_VIDEO_TYPE = "NORMAL_VIDEO_CUSTOM"

        /**
         * Passed only to the renderer built for CUSTOM_VIDEO_TYPE.
         */
        const val VIDEO_RENDER_MODE = 1

        /**
         * Builds an ad from an already resolved template without a network request. The renderer
         * is a plain ImageRenderer, the result is marked NOT_PREMIUM, and there is no ad label,
         * style or visual key. The alt texts come from the link values of the "main_image" and
         * "icon" assets, and each is null if that asset is missing.
         */
        @JvmStatic
        fun create(
            resolvedAdForTemplate: ResolvedAd2Template,
            nativeAdOptions: GfpNativeAdOptions
        ): NativeNormalAd {
            val mainImageLinkValue = resolvedAdForTemplate
                .getResourceAsset("main_image")
                ?.linkValue
            val iconImageLinkValue = resolvedAdForTemplate
                .getResourceAsset("icon")
                ?.linkValue
            val imageRenderer = ImageRenderer(
                resolvedAdForTemplate,
                NativeAdRenderer()
            )
            return NativeNormalAd(
                resolvedAdForTemplate,
                NativeAdResolveResult.NOT_PREMIUM,
                -1,
                mainImageLinkValue,
                iconImageLinkValue,
                NativeAdRenderer2(
                    resolvedAdForTemplate,
                    null,
                    AdThemeHelper.resolveNativeTheme(nativeAdOptions),
                    imageRenderer,
                    null,
                    resolvedAdForTemplate.expireTime,
                ),
                null,
                null,
            )
        }

        /**
         * Runs createAd, which waits on the resolve request, inside TaskUtils.callInBackground so
         * the caller's thread is not held while it waits.
         */
        @JvmStatic
        fun loadInBackground(
            context: Context,
            adInfo: AdInfo,
            nativeAdOptions: GfpNativeAdOptions,
            autoPlayConfig: AutoPlayConfig,
            videoAdCommonParam: VideoAdCommonParam,
            diskCacheMode: Boolean = false,
            adCallId: String? = null,
            cancellationToken: CancellationToken? = null,
        ): AdTask<*> = TaskUtils.callInBackground {
            createAd(
                adInfo,
                videoAdCommonParam,
                nativeAdOptions,
                diskCacheMode,
                adCallId,
                cancellationToken,
                autoPlayConfig,
                context
            )
        }

        fun createTrackingInfo(
            adInfo: AdInfo,
            nativeAdOptions: GfpNativeAdOptions
        ): VideoOptions {
            val qoeTrackingInfo = nativeAdOptions.buildUpon().qoeTrackingInfo

            qoeTrackingInfo?.setCreativeId(adInfo.creativeId)
            return nativeAdOptions.buildUpon()
        }

        /**
         * A non-null slots type always goes through createSlotRenderer, which does not use the
         * image fallback below. Otherwise the style key value picks the renderer, and an unknown
         * or null key gets the default OutStreamVideoAdRenderer.
         */
        fun createRenderer(
            slotsType: SlotsType?,
            resolvedAd: ResolvedAd2,
            nativeAdOptions: GfpNativeAdOptions,
            adInfo: AdInfo,
            autoPlayConfig: AutoPlayConfig
        ): AdRenderable? {
            if (slotsType != null) {
                return createSlotRenderer(
                    slotsType,
                    resolvedAd,
                    nativeAdOptions,
                    adInfo,
                    autoPlayConfig
                )
            }
            // If the chosen renderer's constructor throws, a plain ImageRenderer is tried next. If
            // that throws as well, the result is null, and createAd then decides whether a null
            // renderer is acceptable.
            return try {
                when (adInfo.getAdStyleInfo()?.keyValue) {
                    CUSTOM_VIDEO_TYPE -> OutStreamVideoAdRenderer(
                        resolvedAd,
                        createTrackingInfo(adInfo, nativeAdOptions),
                        autoPlayConfig,
                        VIDEO_RENDER_MODE
                    )
                    IMAGE_SHOPPING_TYPE -> ImageRenderer(
                        resolvedAd,
                        NativeAdRenderer(),
                        ImageRenderer.MotionType.LIGHTING
                    )
                    VIDEO_IMAGE2MOTION_TYPE -> {
                        NoControlOutStreamAd(resolvedAd)
                    }
                    IMAGE_FEED_INTERACTION_TYPE -> ImageRenderer(
                        resolvedAd,
                        ParallaxImageView.ParallaxImageViewFactory()
                    )
                    else -> {
                        OutStreamVideoAdRenderer(
                            resolvedAd,
                            createTrackingInfo(adInfo, nativeAdOptions),
                            autoPlayConfig
                        )
                    }
                }
            } catch (t: Throwable) {
                NasLogger.d(LOG_TAG, "Failed to create OutStreamVideoRenderer(${t.message}")
                try {
                    ImageRenderer(resolvedAd, NativeAdRenderer())
                } catch (t2: Throwable) {
                    NasLogger.d(LOG_TAG, "Failed to create ImageRenderer(${t2.message}")
                    null
                }
            }
        }

        /**
         * Three slot types have their own renderer, and every other slot type uses
         * NativeSlotRenderer. Any constructor failure is logged and turned into null.
         */
        fun createSlotRenderer(
            slotsType: SlotsType,
            resolvedAd: ResolvedAd2,
            nativeAdOptions: GfpNativeAdOptions,
            adInfo: AdInfo,
            autoPlayConfig: AutoPlayConfig
        ): AdRenderable? {
            return try {
                when (slotsType) {
                    SlotsType.SLIDE_HORIZONTAL_ONE_LINE -> OutStreamSlotRenderer(
                        adInfo, resolvedAd, nativeAdOptions, autoPlayConfig, slotsType
                    )
                    SlotsType.AUTO_TRANSITION -> NativeSlotRenderer2(
                        resolvedAd,
                        nativeAdOptions,
                        slotsType
                    )
                    SlotsType.SLIDE_HORIZONTAL_RETAIL_MEDIA -> NativeSlotRenderer3(
                        resolvedAd,
                        nativeAdOptions,
                        slotsType
                    )
                    else -> NativeSlotRenderer(
                        resolvedAd,
                        nativeAdOptions,
                        slotsType
                    )
                }
            } catch (t: Throwable) {
                NasLogger.w(LOG_TAG, "Failed to create SlotRenderer. type=$slotsType, detail=%s", t)
                null
            }
        }

        /**
         * Runs synchronously and waits on the resolve request, so it is meant to be called from
         * loadInBackground's background task. A format other than BANNER_NATIVE or FEED_NATIVE
         * fails the first check with an IllegalStateException, because that check sits outside the
         * try below.
         */
        @Throws(NativeAdException::class)
        fun createAd(
            adInfo: AdInfo,
            videoAdCommonParam: VideoAdCommonParam,
            nativeAdOptions: GfpNativeAdOptions,
            diskCacheMode: Boolean,
            adCallId: String?,
            cancellationToken: CancellationToken?,
            autoPlayConfig: AutoPlayConfig,
            context: Context
        ): NativeNormalAd? {
            val adStyleType = adInfo.getAdStyleType()
            Validate.checkState(
                AdFormat2.BANNER_NATIVE == adStyleType ||
                        AdFormat2.FEED_NATIVE == adStyleType,
                "Not supported ad style type. $adStyleType."
            )

            val adTemplateKey = adInfo.getAdTemplateKey()
            val adStyleSlots = adInfo.getAdMetaInfo()
            val type = adStyleSlots?.type
            val keyValue = adInfo.getAdStyleInfo()?.keyValue
            // Stays null when the meta info has no type, and then the ad takes the non-slot path
            // through assets, request and renderer.
            var slotsType: SlotsType? = null
            if (type != null) {
                // A type that SlotsType.fromName cannot match fails checkNotNull and is rethrown
                // as GFP_NOT_SUPPORTED_SLOTS_TYPE. Slots that fail the type's own check are
                // rethrown as GFP_INVALID_SLOTS_RESPONSE.
                try {
                    slotsType = Validate.checkNotNull(SlotsType.fromName(type, keyValue))
                    Validate.checkState(slotsType.check.invoke(adInfo.slots) as Boolean)
                } catch (t: NullPointerException) {
                    throw NativeAdException("GFP_NOT_SUPPORTED_SLOTS_TYPE", "Not supported slots type. $type")
                } catch (t: IllegalStateException) {
                    throw NativeAdException("GFP_INVALID_SLOTS_RESPONSE", "Invalid slots response for $slotsType.")
                }
            }
            // Each slot item becomes one asset entry that also carries its index and the total
            // count. For example, three items give entries with indices 0, 1 and 2, each with
            // count 3. Without a slots type this is null, and orEmpty later passes an empty list.
            val assets = slotsType?.let {
                val items = it.items.invoke(adInfo.slots)
                val count = items.size
                items.mapIndexed { index, item ->
                    NativeAdBase.createAssetEntry(
                        item,
                        index,
                        count,
                        AdThemeHelper.resolveNativeTheme(nativeAdOptions),
                        it
                    )
                }
            }
            val nd = adInfo.nativeData
            // An ad with an unclickable click option gets false as the last OmidSession argument.
            // A missing native data or click option counts as clickable.
            val reject = nd?.clickOption?.isUnclickable == true
            val omidSession = OmidSession(true, true, videoAdCommonParam, !reject)
            val nativeData = adInfo.getNativeData()
            val requestFactory = NativeAdBase.requestFactory
            // Waits for the request task to finish. A null result fails checkNotNull, and the
            // non-null result is then cast to ResolvedAd2.
            val resolvedAd = Validate.checkNotNull(
                TaskUtils.await(
                    NativeAdBase.createRequest(
                        nativeData,
                        nativeAdOptions,
                        requestFactory,
                        omidSession,
                        adTemplateKey,
                        slotsType,
                        assets.orEmpty(),
                        adInfo.baseUrl,
                        diskCacheMode,
                        adCallId,
                        cancellationToken
                    )
                )
            ) as ResolvedAd2

            val adRenderer = createRenderer(slotsType, resolvedAd, nativeAdOptions, adInfo, autoPlayConfig)

            // A missing renderer is fatal only when the options ask for a media view. Otherwise
            // the ad is still built and the null renderer is passed into NativeAdRenderer2.
            if (nativeAdOptions.hasMediaView() && adRenderer == null) {
                NasLogger.w(LOG_TAG, "MediaRenderer is required.")
                return null
            }
            // When the media type is null or blank, the localized native image description string
            // is used in its place. The style key value is stored as the visual key.
            return NativeNormalAd(
                resolvedAd,
                NativeAdResolveResult.NOT_PREMIUM,
                adInfo.expireTimeMillis,
                nativeData.getMainText(),
                nativeData.getMediaType()?.takeIf(String::isNotBlank)
                    ?: context.resources.getString(R.string.gfp__ad__native_image_ad_desc),
                NativeAdRenderer2(
                    resolvedAd,
                    adInfo.createAdLabel(context),
                    AdThemeHelper.resolveNativeTheme(nativeAdOptions),
                    adRenderer,
                    null,
                    curl = nativeData.ext?.curl
                ),
                nativeData.ext?.style,
                keyValue,
                adCallId
            )
        }
    }
}

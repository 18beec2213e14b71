/*
 * Builds native simple ads and exposes their visual key. createNativeSimpleAd wraps its arguments
 * in an AdLoadCallable handed to BackgroundExecutor, while create does the synchronous work.
 * create resolves a theme, loads assets through resolveAdPair, picks a media renderer with
 * createRenderer, tries an optional media extension and wraps them all in a NativeAiBadgeRenderer.
 * When any step throws, the resolve result tracked in create is carried into NativeAdException.
 * Banner-image ads skip NativeNormalAd, which is why that value may be null in the pair and in the
 * renderer arguments.
 */
package com.naver.gfpsdk.internal.mediation.nda

import android.content.Context
import com.naver.ads.NasLogger
import com.naver.gfpsdk.GfpNativeAdOptions
import com.naver.gfpsdk.NativeSimpleAdOptions
import com.naver.gfpsdk.internal.AdFormat
import com.naver.gfpsdk.internal.AdInfo
import com.naver.gfpsdk.internal.AutoPlayConfig
import com.naver.gfpsdk.internal.NativeData
import com.naver.gfpsdk.internal.NativeMediaData.NativeMediaExt
import com.naver.gfpsdk.internal.RequestFactory
import com.naver.gfpsdk.internal.SlotsType
import com.naver.gfpsdk.internal.VideoAdCommonParam
import com.naver.gfpsdk.internal.VideoRequestConfig
import com.naver.gfpsdk.internal.mediation.nda.slots.SlotsRenderer
import com.naver.gfpsdk.internal.mediation.nda.slots.SmartChannelSlotsView
import com.naver.gfpsdk.mediation.NativeAdResolveResult
import java.lang.reflect.InvocationTargetException
import unnamed.AdListener2
import unnamed.AdLoadCallable
import unnamed.AdTask
import unnamed.BackgroundExecutor
import unnamed.GfpThemeSpec
import unnamed.RequestPolicy

/**
 *  A Native Simple Ad type for mediation.
 *  It combines a resolved [NativeAdAssets] with the renderer that presents it.
 */
internal class NativeSimpleAd(
    resolvedAd: NativeAdAssets,
    resolveResult: NativeAdResolveResult,
    expireTimeMillis: Long,  // 광고 유효만료 시간
    mediaAltText: String?,
    renderer: NativeAiBadgeRenderer,
    private val visualKey: String?
) : NativeAdBase<NativeSimpleAdRenderingOptions>(
    resolvedAd,
    resolveResult,
    expireTimeMillis,
    mediaAltText,
    renderer,
    visualKey
) {



    companion object {

        const val TAG = "NativeSimpleAd"

        /**
         * Shared by every banner-image asset load in resolveAdPair; built once with a scale of 2.0
         * and its request policy disabled.
         */
        private val defaultPolicy =
            RequestFactory(
                scale = 2.0,
                options = RequestPolicy.Options(enabled = false),
            )

        /**
         * Returns an AdTask at once and leaves the loading to the callable given to
         * BackgroundExecutor.callInBackground; disk caching stays off unless asked for.
         */
        @JvmStatic
        internal fun createNativeSimpleAd(
            context: Context,
            adInfo: AdInfo,
            nativeSimpleAdOptions: NativeSimpleAdOptions,
            autoPlayConfig: AutoPlayConfig,
            videoAdCommonParam: VideoAdCommonParam,
            diskCacheMode: Boolean = false,
            adCallId: String? = null,
            cancellationToken: AdListener2? = null,
        ): AdTask<NativeSimpleAd> {
            return BackgroundExecutor.callInBackground(
                AdLoadCallable(
                    nativeSimpleAdOptions,
                    adInfo,
                    context,
                    autoPlayConfig,
                    videoAdCommonParam,
                    diskCacheMode,
                    adCallId,
                    cancellationToken
                )
            )
        }

        @Throws(
            ClassNotFoundException::class,
            IllegalAccessException::class,
            InstantiationException::class,
            NoSuchMethodException::class,
            InvocationTargetException::class
        )
        /**
         * Returns null when there is no extension or its assetsValue is empty. Otherwise the
         * factory builds the renderer and may throw any of the listed reflection exceptions, which
         * create turns into PREMIUM_BUT_FAILED.
         */
        fun createMediaExtensionAd(
            mediaExtension: NativeMediaExt?,
            videoAdCommonParam: VideoAdCommonParam,
        ) = mediaExtension?.takeUnless { it.assetsValue.isEmpty() }
            ?.let {
                MediaExtensionAdRenderer.FACTORY.create(
                    mediaExtension,
                    videoAdCommonParam
                )
            }

        /**
         * Waits on the load task and returns the assets together with the NativeNormalAd they came
         * from. For BANNER_IMAGE the assets are loaded directly with defaultPolicy and the second
         * value is null; for any other format they are taken from the loaded NativeNormalAd.
         */
        internal fun resolveAdPair(
            context: Context,
            adInfo: AdInfo,
            autoPlayConfig: AutoPlayConfig,
            videoAdCommonParam: VideoAdCommonParam,
            nativeData: NativeData,
            nativeAdOptions: GfpNativeAdOptions,
            diskCacheMode: Boolean = false,
            adCallId: String? = null,
            cancellationToken: AdListener2? = null,
        ): Pair<NativeAdAssets, NativeNormalAd?> {
            val adFormat = adInfo.getAdStyleType()
            var nativeNormalAd: NativeNormalAd? = null
            val nativeAdAssets: NativeAdAssets
            if (adFormat == AdFormat.BANNER_IMAGE) {
                val requestConfig = VideoRequestConfig(
                    true,
                    true,
                    videoAdCommonParam
                )
                nativeAdAssets = BackgroundExecutor.await(
                    NativeAdBase.Companion.loadAssets(
                        nativeData,
                        defaultPolicy,
                        requestConfig,
                        diskCacheMode,
                        adCallId,
                        cancellationToken
                    )
                )
            } else {
                nativeNormalAd = BackgroundExecutor.await(
                    NativeNormalAd.COMPANION.create(
                        context,
                        adInfo,
                        nativeAdOptions,
                        autoPlayConfig,
                        videoAdCommonParam,
                        diskCacheMode,
                        adCallId,
                        cancellationToken
                    )
                )
                // A null result here throws IllegalStateException, which create reports as
                // NativeAdException.
                nativeAdAssets = checkNotNull(nativeNormalAd)
                    .resolvedAd
            }

            return nativeAdAssets to nativeNormalAd
        }

        /**
         * Chooses the renderer in a fixed order: BANNER_IMAGE first, then the SLIDE_HORIZONTAL_1
         * slot type, then a template looked up by visual key. For example, a non-banner ad with no
         * slot type and key NORMAL_IMAGE_TRAVEL gets the SPECIAL_TRAVELLING_NDA template. The
         * template path throws IllegalStateException when the key is null, when it matches no
         * style, or when nativeNormalAd is null.
         */
        fun createRenderer(
            adInfo: AdInfo,
            resolvedAd: NativeAdAssets,
            nativeNormalAd: NativeNormalAd?,
            nativeAdOptions: GfpNativeAdOptions,
            nativeSimpleBackgroundOption: BottomBackgroundResolver,
        ): AutoPlayMediaRenderer {
            val adFormat = adInfo.getAdStyleType()
            // Local only; create reads the visual key from adInfo again for the ad itself.
            var visualKey: String? = null
            val slotTypeName = adInfo.getAdMetaInfo()?.type
            val slotType = SlotsType.fromTypeName(slotTypeName)

            return if (adFormat == AdFormat.BANNER_IMAGE) {
                ImageRenderer(resolvedAd, FixedAspectImageView.ImageViewFactory())
            } else if (slotType == SlotsType.SLIDE_HORIZONTAL_1) {
                SlotsRenderer(
                    resolvedAd,
                    nativeAdOptions,
                    slotType,
                    SmartChannelSlotsView.Factory(nativeSimpleBackgroundOption)
                )
            } else {
                val adStyleInfo = adInfo.getAdStyleInfo()
                visualKey = adStyleInfo?.keyValue
                val template = checkNotNull(NativeSimpleTemplateStyle.findByVisualKey(
                    checkNotNull(visualKey) {
                        "Visual key is null."
                    }
                )) {
                    "Invalid visual key: $visualKey"
                }
                NativeTemplateAdRenderer(resolvedAd, template, nativeAdOptions,
                    checkNotNull(nativeNormalAd) {
                        "Can't initiate NativeSimpleTemplateRenderer due to nullable NativeAd"
                    })
            }
        }

        /**
         * Create a [NativeSimpleAd] instance.
         *
         * @param adOptions       An options object to customize Native Simple Ads.
         * @param adInfo          An object includes Ad metadata.
         * @param context
         * @param autoPlayConfig  Video auto-play configuration.
         * @param video           A [VideoAdCommonParam] object.
         * @return A [NativeSimpleAd]
         */
        @Throws(NativeAdException::class)
        fun create(
            adOptions: NativeSimpleAdOptions,
            adInfo: AdInfo,
            context: Context,
            autoPlayConfig: AutoPlayConfig,
            video: VideoAdCommonParam,
            waitDiskCache: Boolean,
            adCallId: String?,
            cancellationToken: AdListener2?,
        ): NativeSimpleAd {
            // The catch block reads this, so it must hold the latest result. A failure after the
            // media extension step reports PREMIUM or PREMIUM_BUT_FAILED, while one before it
            // reports NOT_PREMIUM.
            var adResolveResult = NativeAdResolveResult.NOT_PREMIUM

            try {
                // The same theme drives the native ad options, the background resolver and the
                // badge renderer, so all parts share one styling source.
                val nativeTheme: GfpThemeSpec = AdThemeHelper.resolveNativeSimpleTheme(adOptions)
                val nativeData = adInfo.getNativeData()

                // A media view is always requested for simple ads.
                val nativeAdOptions = GfpNativeAdOptions.Builder()
                    .setTheme(nativeTheme)
                    .setHasMediaView(true)
                    .build()
                // Destructured so that the assets and the possibly null NativeNormalAd reach
                // createRenderer as separate arguments.
                val (nativeAdAssets, nativeNormalAd) = resolveAdPair(
                    context, adInfo, autoPlayConfig,
                    video, nativeData, nativeAdOptions, waitDiskCache, adCallId,
                    cancellationToken
                )
                // Shared by the slots view factory and the badge renderer.
                val nativeSimpleBackgroundOption = BottomBackgroundResolver(
                    nativeData.extRef,
                    nativeTheme,
                    adOptions.backgroundStyle,
                    adOptions.backgroundStyleForDarkMode
                )
                val autoPlayMediaRenderer =
                    createRenderer(
                        adInfo,
                        nativeAdAssets,
                        nativeNormalAd,
                        nativeAdOptions,
                        nativeSimpleBackgroundOption
                    )

                // A failed media extension only downgrades the resolve result; the ad is still created.
                val assetsRenderer = runCatching {
                    createMediaExtensionAd(nativeData.mediaRef?.extValue, video)
                }.onFailure { tr ->
                    NasLogger.w(TAG, "Failed to resolve MediaExtensionAd(${tr.message})")
                    adResolveResult = NativeAdResolveResult.PREMIUM_BUT_FAILED
                }.getOrNull()
                // A null renderer with no failure leaves NOT_PREMIUM. After a failure getOrNull
                // also gives null, so PREMIUM_BUT_FAILED stays.
                if (assetsRenderer != null) {
                    adResolveResult = NativeAdResolveResult.PREMIUM
                }
                // Template renderers get no ad label; image and slots renderers get one from
                // adInfo.
                val inStreamClickHelper = if (autoPlayMediaRenderer !is NativeTemplateAdRenderer) {
                    adInfo.createAdLabel(context)
                } else {
                    null
                }
                val expireTimeMillis = adInfo.expireTimeMillis
                val mainText = nativeData.getMainText()
                val aiBadgeRenderer = NativeAiBadgeRenderer(
                    nativeAdAssets,
                    inStreamClickHelper,
                    nativeTheme,
                    autoPlayMediaRenderer,
                    assetsRenderer,
                    nativeSimpleBackgroundOption,
                    nativeData.extRef?.aiRef
                )
                // visualKey is read from the style info for every format, so banner and slot ads
                // can carry one too.
                return NativeSimpleAd(
                    resolvedAd = nativeAdAssets,
                    resolveResult = adResolveResult,
                    expireTimeMillis = expireTimeMillis,
                    mediaAltText = mainText,
                    renderer = aiBadgeRenderer,
                    visualKey = adInfo.getAdStyleInfo()?.keyValue
                )
            } catch (e: Exception) {
                // Every Exception, including the IllegalStateException from checkNotNull, is
                // rethrown as NativeAdException; Throwables that are not Exceptions pass through
                // unwrapped.
                throw NativeAdException(adResolveResult, e)
            }
        }
    }



    /**
     * May be null when adInfo has no style info or no key.
     */
    override fun getVisualKey() = visualKey


}

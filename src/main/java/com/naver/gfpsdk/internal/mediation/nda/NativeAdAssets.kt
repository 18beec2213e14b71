package com.naver.gfpsdk.internal.mediation.nda

import com.naver.ads.video.VideoAdsRequest
import com.naver.gfpsdk.internal.NativeComponent.NativeMediaType
import com.naver.gfpsdk.internal.NativeData
import com.naver.gfpsdk.internal.OmidVendor
import com.naver.gfpsdk.internal.SlotsType
import com.naver.gfpsdk.mediation.NativeAssetProvider
import unnamed.AdStyleOption
import unnamed.AdTask
import unnamed.ExtraTextOption
import unnamed.ImageRequest
import unnamed.NativeImage

/**
 * 네이티브 광고([GfpNativeSimpleAdOptions], [GfpNativeStyleAdOptions])를 렌더링하기 위한 에셋 인터페이스입니다.
 */
interface NativeAdAssets {

    val adConfig: SlotsType

    val nativeOptions: AdTask

    val assetLayout: OmidVendor

    val assetList: List<TemplateSlotView>

    /**
     * The key names used by the provider below are "icon", "main_image", "title", "body",
     * "advertiser", "call_to_action", "social_context" and "notice".
     */
    fun hasAsset(assetKey: String): Boolean

    fun hasTextAsset(assetKey: String): Boolean

    fun hasExtraAsset(assetKey: String): Boolean

    fun getAssetObject(assetKey: String): MarkupResource?

    fun getTextAsset(assetKey: String): LabelResource?

    fun getVideoAsset(assetKey: String): TrackingResource?

    fun getResourceAsset(assetKey: String): AdImageAsset?

    fun getLinkAsset(assetKey: String): VideoResource?

    fun getAssetOption(assetKey: String): AdInfoProvider?

    fun getVideoRequest(assetKey: String): VideoAdsRequest?

    fun getAssetOptionItem(assetKey: String): ImageRequest?

    fun getAssetGroup(assetKey: String): PropertyResource?

    val mediaType: NativeMediaType

    val nativeMeta: NativeData.Meta2

    companion object {

        @JvmStatic
        fun toAssetProvider(assets: NativeAdAssets): NativeAssetProvider =
            object : NativeAssetProvider {

                override val nativeMeta: NativeData.Meta2
                    get() = assets.nativeMeta

                /**
                 * Returns the bitmap resources of the [NativeAd] or null if it is not returned by the ad servers.
                 * **Note:** Only images rendered by the GFP SDK are supported.
                 * */
                override val icon: NativeImage?
                    get() = getImageAsset("icon")

                override fun getExtraImage(key: String): NativeImage? = getImageAsset(key)

                // Gives null when the key has no image asset.
                private fun getImageAsset(key: String) = assets.getResourceAsset(key)?.imageResource

                /**
                 * Returns the bitmap resources of the [NativeAd] or null if it is not returned by the ad servers.
                 * **Note:** Only images rendered by the GFP SDK are supported.
                 * */
                override val image: NativeImage?
                    get() = getImageAsset("main_image")

                override fun getExtraText(key: String): String? = getTextAssetValue(key)

                // Gives null when the key has no text asset.
                private fun getTextAssetValue(key: String) = assets.getTextAsset(key)?.getTextValue()

                /**
                 * The advertiser name of the [NativeAd] or null if it is not returned by the ad servers.
                 * **Note:** Only text rendered by the GFP SDK is supported.
                 */
                override val advertiserName: String?
                    get() = getTextAssetValue("advertiser")

                /**
                 * The title of the [NativeAd] or null if it is not returned by the ad servers.
                 * **Note:** Only text rendered by the GFP SDK is supported.
                 */
                override val title: String?
                    get() = getTextAssetValue("title")

                /**
                 * The body of the [NativeAd] or null if it is not returned by the ad servers.
                 * **Note:** Only text rendered by the GFP SDK is supported.
                 */
                override val body: String?
                    get() = getTextAssetValue("body")

                /** Returns true if Body should be handled.*/
                override val isBodyHandled get() = assets.hasAsset("body")

                /**
                 * The call to action of the [NativeAd] or null if it is not returned by the ad servers.
                 * **Note:** Only text rendered by the GFP SDK is supported.
                 */
                override val callToAction: String?
                    get() = getTextAssetValue("call_to_action")

                // Returns the text together with its styling options, where the plain getters
                // return only the string.
                private fun getTextAssetWithOption(key: String) =
                    assets.getTextAsset(key)?.createContent()

                override fun getExtraTextWithOption(key: String): ExtraTextOption? =
                    getTextAssetWithOption(key)

                override val titleWithOption: ExtraTextOption?
                    get() = getTextAssetWithOption("title")

                /**
                 * The advertiser name of the [NativeAd] or null if it is not returned by the ad servers.
                 * **Note:** Only text rendered by the GFP SDK is supported.
                 */
                override val advertiserNameWithOption: ExtraTextOption?
                    get() = getTextAssetWithOption("advertiser")

                /**
                 * The social context of the [NativeAd] or null if it is not returned by the ad servers.
                 * **Note:** Only text rendered by the GFP SDK is supported.
                 */
                override val socialContext: String?
                    get() = getTextAssetValue("social_context")

                override val socialContextWithOption: ExtraTextOption?
                    get() = getTextAssetWithOption("social_context")

                /**
                 * The notice of the [NativeAd] or null if it is not returned by the ad servers.
                 * **Note:** Only text rendered by the GFP SDK is supported.
                 */
                override val notice: String?
                    get() = getTextAssetValue("notice")

                override val noticeWithOption: ExtraTextOption?
                    get() = getTextAssetWithOption("notice")

                /** Returns the ad style option of the [NativeAd] implementation. */
                override val adStyleOption: AdStyleOption?
                    get() = null

                override val bodyWithOption: ExtraTextOption?
                    get() = getTextAssetWithOption("body")

                override val callToActionWithOption: ExtraTextOption?
                    get() = getTextAssetWithOption("call_to_action")
            }
    }
}

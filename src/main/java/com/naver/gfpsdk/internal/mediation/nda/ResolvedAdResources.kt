/*
 * Holds an ad's resolved resources keyed by string and exposes them through `NativeAdAssets`. The
 * image and video requests are found by their extras' "tag" value. When `personalizedApi` has a
 * `shoppingRef`, construction enqueues a string request to that URL. Its result is stored in a
 * `DeferredHolder` whose deferred is handed to every slot and returned by `nativeOptions`. The
 * label, image and video lookups each return null when the matching `resourceFilter` check accepts
 * the key, and `getAssetOption` tries them in that order.
 */
package com.naver.gfpsdk.internal.mediation.nda

import com.naver.ads.video.VideoAdsRequest
import com.naver.gfpsdk.internal.CallerFactory
import com.naver.gfpsdk.internal.NativeComponent
import com.naver.gfpsdk.internal.NativeData
import com.naver.gfpsdk.internal.OmidVendor
import com.naver.gfpsdk.internal.SlotsType
import unnamed.AdListener2
import unnamed.AdTask
import unnamed.DeferredHolder
import unnamed.ImageRequest
import unnamed.MultiCallback
import unnamed.NetworkCall
import unnamed.Response3

internal class ResolvedAdResources(
    override val mediaType: NativeComponent.NativeMediaType? = null,
    private val imageRequests: List<ImageRequest> = mutableListOf(),
    private val videoAdsRequests: List<VideoAdsRequest> = mutableListOf(),
    private val resolvedLabelResources: Map<String, LabelResource> = mutableMapOf(),
    private val resolvedImageResources: Map<String, AdImageAsset> = mutableMapOf(),
    private val resolvedVideoResources: Map<String, VideoResource> = mutableMapOf(),
    private val resolvedMarkupResources: Map<String, MarkupResource> = mutableMapOf(),
    private val resolvedPropertyResources: Map<String, PropertyResource> = mutableMapOf(),
    private val resolvedTrackingResources: Map<String, TrackingResource> = mutableMapOf(),
    private val resourceFilter: ResourceMatcher = ResourceMatcher.NONE,
    slotsType: SlotsType? = null,
    slots: List<ResolvedAdForTemplate> = emptyList(),
    omidVendor: OmidVendor? = null,
    personalizedApi: NativeData.Api? = null,
    override val nativeMeta: NativeData.Meta2? = null,
    cancellationToken: AdListener2? = null,
) : NativeAdAssets {

    override val adConfig: SlotsType? = slotsType
    override val assetList: List<ResolvedAdForTemplate> = slots
    override val assetLayout: OmidVendor? = omidVendor

    private val personalizedUrl = personalizedApi?.shoppingRef
    /**
     * Stays null when there is no personalized URL, so `nativeOptions` is then null too.
     */
    private var deferredResponse: DeferredHolder? = null

    init {
        // 개인화 API URL이 있으면 응답을 비동기로 요청합니다.
        if (personalizedUrl != null) {
            // The same `cancellationToken` is passed to both the holder and the network caller.
            deferredResponse = DeferredHolder(cancellationToken)

            CallerFactory.createStringCaller(personalizedUrl, cancellationToken).enqueue(object : MultiCallback() {
                override fun onFailure(caller: NetworkCall, exception: Exception) {
                    // A failure is stored as an exception, and a response is stored as its body.
                    deferredResponse?.trySetException(exception)
                }

                override fun onResponse(caller: NetworkCall, response: Response3) {
                    deferredResponse?.trySetResult(response.getBody())
                }
            })

            // 각 슬롯에 지연 결과를 전달합니다.
            val deferred = deferredResponse?.getDeferred()
            // Every slot receives the same deferred, set right after the request is enqueued.
            slots.forEach {
                it.setNativeOptions(deferred)
            }
        }
    }

    override val nativeOptions: AdTask?
        get() = deferredResponse?.getDeferred()

    /**
     * `hasAsset`, `hasTextAsset` and `hasExtraAsset` delegate to `isBodyResource`,
     * `isHeadlineResource` and `isIconResource` respectively, and each gates a different getter
     * below.
     */
    override fun hasAsset(assetKey: String) = resourceFilter.isBodyResource(assetKey)

    override fun hasTextAsset(assetKey: String) = resourceFilter.isHeadlineResource(assetKey)

    override fun hasExtraAsset(assetKey: String) = resourceFilter.isIconResource(assetKey)

    override fun getAssetObject(assetObjectKey: String) = resolvedMarkupResources[assetObjectKey]

    override fun getTextAsset(key: String): LabelResource? {
        // A stored label is returned only while `isBodyResource(key)` is false.
        return resolvedLabelResources[key]?.takeIf { !hasAsset(key) }
    }

    override fun getVideoAsset(key: String) = resolvedTrackingResources[key]

    override fun getResourceAsset(key: String): AdImageAsset? {
        return resolvedImageResources[key]?.takeIf { !hasTextAsset(key) }
    }

    override fun getLinkAsset(key: String): VideoResource? {
        return resolvedVideoResources[key]?.takeIf { !hasExtraAsset(key) }
    }

    /**
     * Returns the first non-null of label, image and video. Example: a key found in the label map
     * but accepted by `isBodyResource` falls through to the image map.
     */
    override fun getAssetOption(key: String): AdInfoProvider? = getTextAsset(key)
        ?: getResourceAsset(key)
        ?: getLinkAsset(key)

    override fun getVideoRequest(assetKey: String): VideoAdsRequest? {
        // Returns the first request whose extra "tag" equals the key, or null when none matches or
        // a request has no extra.
        return videoAdsRequests.find { imageRequest -> imageRequest.getExtra()?.getString("tag") == assetKey }
    }

    override fun getAssetOptionItem(assetOptionItemKey: String): ImageRequest? {
        return imageRequests.find { imageRequest -> imageRequest.getExtra()?.getString("tag") == assetOptionItemKey }
    }

    override fun getAssetGroup(assetGroupKey: String) = resolvedPropertyResources[assetGroupKey]
}

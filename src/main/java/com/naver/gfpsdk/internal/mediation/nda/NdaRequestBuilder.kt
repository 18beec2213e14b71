/*
 * Turns a native media extension into a deferred NativeData. buildRequest first checks that every
 * required key is present. It then converts text, property and tracking assets directly into
 * resources, and turns image, VAST and badge assets into load requests. These requests go to
 * ResourceRequest.createTagBundle along with an AssetLoadCallback. That callback holds the maps
 * built here, fills the image and video maps once resources arrive, and completes the promise that
 * buildRequest returned. A missing required key or a load failure completes that promise with an
 * exception instead.
 */
package com.naver.gfpsdk.internal.mediation.nda

import android.net.Uri
import com.naver.ads.video.VastRequestSource
import com.naver.ads.video.VideoAdsRequest
import com.naver.gfpsdk.internal.NativeMediaModel.NativeMediaExt
import com.naver.gfpsdk.internal.NativeMediaModel.NativeMediaExtAsset
import com.naver.gfpsdk.internal.ResourceRequest
import com.naver.gfpsdk.internal.mediation.nda.NdaAssetSpecs.MediaExtensionResourceKeys
import com.naver.gfpsdk.mediation.NdaImage
import unnamed.AdTask
import unnamed.DeferredHolder
import unnamed.ImageRequest
import unnamed.ResourceCallback
import unnamed.ResourceResponse
import unnamed.Validate.checkNotNull

object NdaRequestBuilder {

    @JvmField
    val logger = NdaComponents.logger()

    /**
     * Only asset types present in the map are checked. For each one, every key the provider
     * requires for that type must appear among the asset key names. For example, imageKeys {a, b}
     * with assets [a, c] gives the intersection {a}, so the size is 1 against 2 and the result is
     * false.
     */
    fun hasRequiredAssets(
        requiredAssetsProvider: MediaExtensionResourceKeys,
        assets: Map<NativeMediaExt.NativeMediaAssetType, List<NativeMediaExtAsset>>
    ): Boolean {
        assets.forEach { (type, items) ->
            val keys = items.map { it.keyName }.toList()
            when (type) {
                NativeMediaExt.NativeMediaAssetType.IMAGES -> requiredAssetsProvider.imageKeys
                NativeMediaExt.NativeMediaAssetType.TEXTS -> requiredAssetsProvider.textKeys
                NativeMediaExt.NativeMediaAssetType.PROPERTIES -> requiredAssetsProvider.blockKeys
                NativeMediaExt.NativeMediaAssetType.VASTS -> requiredAssetsProvider.videoKeys
                // Trackings require no keys, so 0 equals 0 and this type always passes.
                NativeMediaExt.NativeMediaAssetType.TRACKINGS -> emptySet<String>()
            }.let { requiredKeys ->
                if (keys.intersect(requiredKeys).size != requiredKeys.size) {
                    // This is a non-local return from hasRequiredAssets itself, taken on the first
                    // type that lacks a key.
                    return false
                }
            }
        }
        return true
    }

    fun buildRequest(
        mediaExt: NativeMediaExt,
        requiredAssetsProvider: MediaExtensionResourceKeys
    ): AdTask<NativeData> {
        // The caller receives this holder's deferred immediately; it is completed either in the
        // else branch below or later by AssetLoadCallback.
        val loadPromise = DeferredHolder<NativeData>()

        // Badge image requests are collected before the required-asset check. Badge types for
        // which the factory returns null are skipped.
        val imageRequests = ArrayList<ImageRequest>().apply {
            mediaExt.badgesValue.mapNotNull { (badgeType, images) ->
                // Default Badge Resources
                NativeAdImageFactory.createBadgeImages(images, logger, badgeType)
            }.flatMap { defaultBadges -> defaultBadges.imageRequestList }
                .takeIf { it.isNotEmpty() }
                ?.let { this.addAll(it) }
        }

        if (hasRequiredAssets(requiredAssetsProvider, mediaExt.assetsValue)) {
            // In each of these maps, a later asset with the same keyName overwrites an earlier
            // one.
            val labels = mutableMapOf<String, LabelResource>()
            val images = mutableMapOf<String, AdImageAsset>()
            val videos = mutableMapOf<String, VideoResource>()
            val blocks = mutableMapOf<String, PropertyResource>()
            val trackings = mutableMapOf<String, TrackingResource>()

            // Each request key is mapped to its source asset so that the callback can find the
            // loaded result and resolve the link for that key.
            val imageReqMap = mutableMapOf<String, NativeMediaExtAsset>()
            val videoReqMap = mutableMapOf<String, NativeMediaExtAsset>()
            val videoRequests = mutableListOf<VideoAdsRequest>()
            mediaExt.assetsValue.forEach { (type, assets) ->
                when (type) {
                    NativeMediaExt.NativeMediaAssetType.TEXTS -> assets.forEach {
                        labels[it.keyName] = LabelResource(
                            keyName = it.keyName,
                            link = NativeMediaExtAsset.parseLink(it) ?: mediaExt.linkValue,
                            value = it.value
                        )
                    }

                    NativeMediaExt.NativeMediaAssetType.IMAGES -> assets.forEach {
                        val keyName = it.keyName
                        // A single asset key can expand into several request specs, and each is
                        // stored under the spec's own keyName.
                        requiredAssetsProvider.imageResourceMap[keyName]?.forEach { requestSpec ->
                            if (requestSpec.isBackground) {
                                // Background specs load only the dark value and are skipped
                                // entirely when that value is blank.
                                val valueDark = it.valueDark.takeIf { value -> !value.isBlank() }
                                valueDark?.let { uri ->
                                    imageReqMap[requestSpec.keyName] = it
                                    imageRequests += requestSpec(Uri.parse(uri))
                                }
                            } else {
                                imageReqMap[requestSpec.keyName] = it
                                imageRequests += requestSpec(Uri.parse(it.value))
                            }
                        }
                    }

                    NativeMediaExt.NativeMediaAssetType.VASTS -> assets.forEach { asset ->
                        requiredAssetsProvider.videoResourceMap[asset.keyName]?.let { keys ->
                            videoReqMap[keys.keyName] = asset
                            // light
                            videoRequests.add(keys(VastRequestSource.XmlSource(asset.value)))
                            // dark
                            if (asset.valueDark.isBlank().not()) {
                                // The dark variant is tagged with the key plus a _dark suffix,
                                // which separates it from the light request for the same key.
                                videoRequests.add(
                                    keys(VastRequestSource.XmlSource(asset.valueDark))
                                        .copy(data = ResourceRequest.createBundle("${keys.keyName}_dark"))
                                )
                            }
                        }
                    }

                    NativeMediaExt.NativeMediaAssetType.PROPERTIES -> assets.forEach {
                        blocks[it.keyName] = PropertyResource(keyName = it.keyName, value = it.value)
                    }

                    NativeMediaExt.NativeMediaAssetType.TRACKINGS -> assets.forEach {
                        trackings[it.keyName] = TrackingResource(it.keyName, it.trackers)
                    }
                }
            }

            ResourceRequest.createTagBundle(
                ResourceRequest(images = imageRequests, videos = videoRequests),
                AssetLoadCallback(
                    imageReqMap,
                    videoReqMap,
                    loadPromise,
                    imageRequests,
                    videoRequests,
                    labels,
                    images,
                    videos,
                    blocks,
                    trackings,
                    mediaExt
                ),
            )
        } else {
            // No request is issued in this branch, so the badge requests gathered above are never
            // loaded.
            loadPromise.setException(IllegalArgumentException("Required asset is missing."))
        }
        return loadPromise.deferred
    }

    /**
     * Shares the maps built in buildRequest. Labels, blocks and trackings are already complete
     * when it is created, while images and videos are filled in onSuccess.
     */
    class AssetLoadCallback(
        val imageReqMap: Map<String, NativeMediaExtAsset>,
        val videoReqMap: Map<String, NativeMediaExtAsset>,
        val loadPromise: DeferredHolder<NativeData>,
        val imageRequests: List<ImageRequest>,
        val videoRequests: List<VideoAdsRequest>,
        val labels: Map<String, LabelResource>,
        val images: MutableMap<String, AdImageAsset>,
        val videos: MutableMap<String, VideoResource>,
        val blocks: Map<String, PropertyResource>,
        val trackings: Map<String, TrackingResource>,
        val mediaExt: NativeMediaExt
    ) : ResourceCallback {

        /**
         * A failure in any single load fails the whole NativeData result.
         */
        override fun onFailure(request: ResourceRequest, exception: Exception) {
            loadPromise.setException(exception)
        }

        override fun onSuccess(request: ResourceRequest, response: ResourceResponse) {
            // Every requested key must have a loaded image, while the dark image is optional. An
            // asset without its own link falls back to the extension's link.
            imageReqMap.forEach { (key, asset) ->
                val image = checkNotNull(response.getImage(key))
                val darkImage = response.getDarkImage(key)
                val link = NativeMediaExtAsset.parseLink(asset) ?: mediaExt.linkValue
                images[key] = AdImageAsset(key, link, image, darkImage, mediaExt.descriptionValue)
            }

            // Loaded images that are not requested assets belong to badges
            response.images.filter { !imageReqMap.containsKey(it.key) }.forEach { (key, value) ->
                val badge = mediaExt.badgesValue[key]
                // Loaded images whose key is neither a requested asset nor a badge are dropped. A
                // blank or missing badge description falls back to the extension's description.
                if (badge != null) {
                    val image = NdaImage(value.drawable, badge.width, badge.height)
                    val link = badge.link
                    val description = badge.option?.description?.takeIf { !it.isBlank() }
                        ?: mediaExt.descriptionValue
                    val style = badge.option?.style
                    images[key] = AdImageAsset(key, link, image, description = description, style = style)
                }
            }

            // As with images, the light VAST must be present and the dark one may be absent.
            videoReqMap.forEach { (key, asset) ->
                val vast = checkNotNull(response.getVast(key))
                val darkVast = response.getDarkVast(key)
                val link = NativeMediaExtAsset.parseLink(asset) ?: mediaExt.linkValue
                videos[key] = VideoResource(key, link, vast, darkVast)
            }

            // The result carries the original request lists together with the resolved resources.
            loadPromise.setResult(
                NativeData(
                    imageRequests = imageRequests,
                    videoRequests = videoRequests,
                    labels = labels,
                    images = images,
                    videos = videos,
                    blocks = blocks,
                    trackings = trackings
                )
            )
        }
    }
}

/*
 * Turns native ad asset descriptions into ResourceRequest bundles that list the image and
 * video-ads requests to load. Each function reads an asset's source, treats a null, empty or
 * whitespace-only source as absent, and has the supplied factory build a request tagged with a key
 * such as "main_image". The object holds no state, so its functions can be called in any order and
 * combined freely.
 */
package com.naver.gfpsdk.internal.mediation.nda

import android.net.Uri
import com.naver.ads.video.VastRequestSource
import com.naver.gfpsdk.internal.NativeComponent
import com.naver.gfpsdk.internal.NativeComponent.NativeBadge
import com.naver.gfpsdk.internal.NativeComponent.NativeImage
import com.naver.gfpsdk.internal.NativeComponent.NativeMedia
import com.naver.gfpsdk.internal.NativeComponent.NativeMediaType
import com.naver.gfpsdk.internal.RequestFactory
import com.naver.gfpsdk.internal.ResourceRequest
import com.naver.gfpsdk.internal.VideoRequestConfig

/**
 * Builds [ResourceRequest]s for the assets of [NativeComponent].
 */
internal object AdImageAssembler {

    /**
     * Returns an empty ResourceRequest from its default constructor when there is no usable
     * source, otherwise one holding exactly one image request under the given key.
     */
    fun createImage(
        image: NativeImage?,
        imageRequestFactory: RequestFactory,
        key: String
    ): ResourceRequest {
        // takeIf turns "" and "   " into null, so a whitespace-only source takes the same early
        // return as a missing image.
        val src = image?.source?.takeIf { it.isNotBlank() } ?: return ResourceRequest()

        fun attempt(src: String, key: String): ResourceRequest {
            val request = imageRequestFactory.createRequest(
                source = Uri.parse(src),
                key = key
            )

            return ResourceRequest(imageRequests = listOf(request))
        }

        return attempt(src, key)
    }

    /**
     * Works like createImage except that a missing or blank badge source returns null rather than
     * an empty ResourceRequest, so callers can tell that there is no badge at all.
     */
    fun createBadgeImages(
        badge: NativeBadge?,
        imageRequestFactory: RequestFactory,
        key: String
    ): ResourceRequest? {
        val src = badge?.source?.takeIf { it.isNotBlank() } ?: return null

        fun attempt(src: String, key: String): ResourceRequest {
            val request = imageRequestFactory.createRequest(
                source = Uri.parse(src),
                key = key
            )
            return ResourceRequest(imageRequests = listOf(request))
        }

        return attempt(src, key)
    }

    /**
     * Each map key becomes the request key, and entries whose image is null or whose source is
     * blank are dropped. This function never returns null: an empty map, or one whose entries all
     * lack a source, yields a ResourceRequest with an empty image list.
     */
    fun createExtraImages(
        extraImages: Map<String, NativeImage?>,
        imageRequestFactory: RequestFactory,
    ): ResourceRequest? {
        val requests = extraImages.entries.mapNotNull { (key, image) ->
            val src = image?.source?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
            imageRequestFactory.createRequest(source = Uri.parse(src), key = key)
        }

        return ResourceRequest(imageRequests = requests)
    }

    /**
     * Builds at most one video request and at most two image requests. Example: a VIDEO media with
     * a non-blank body and thumbnail source, with addBlurImage true, yields video "main_video"
     * plus images "main_video_thumbnail_image" and "main_blur_video_thumbnail_image".
     */
    fun createMediaAssets(
        media: NativeMedia?,
        imageRequestFactory: RequestFactory,
        videoAdsRequestFactory: VideoRequestConfig,
        addBlurImage: Boolean
    ): ResourceRequest {
        val imageRequests = mutableListOf<ImageRequest>()

        val videoAdsRequests = mutableListOf<VideoRequest>()
        // Null media still returns a ResourceRequest, with both lists empty, rather than null.
        if (media == null) {
            return ResourceRequest(
                imageRequests = imageRequests,
                videoAdsRequests = videoAdsRequests
            )
        }

        when (media.typeValue) {
            NativeMediaType.VIDEO -> {
                // The body is VAST XML passed inline through XmlSource. The thumbnail handling is
                // nested inside this check, so a blank body also means no thumbnail requests.
                val vastXml = media.bodyValue?.takeIf { it.isNotBlank() }
                if (vastXml != null) {
                    val videoRequest = videoAdsRequestFactory.createRequest(
                        source = VastRequestSource.XmlSource(vastXml),
                        key = "main_video"
                    )
                    videoAdsRequests.add(videoRequest)

                    val thumbSrc = media.tsrcValue?.takeIf { it.isNotBlank() }
                    if (thumbSrc != null) {
                        // Thumbnail requests set bypassCache to true, which the IMAGE branch below
                        // does not do.
                        fun attempt(src: String, key: String, resizeSpec: ResizeSpec? = null): ImageRequest {
                            return imageRequestFactory.createRequest(
                                source = Uri.parse(src),
                                key = key,
                                resizeSpec = resizeSpec,
                                bypassCache = true
                            )
                        }

                        val thumbnail = attempt(src = thumbSrc, key = "main_video_thumbnail_image")
                        imageRequests.add(thumbnail)

                        // The blur variant requests the same source again with ResizeSpec(15, 10)
                        // under its own key, so it never collides with the full thumbnail.
                        if (addBlurImage) {
                            val blurThumbnail = attempt(
                                src = thumbSrc,
                                key = "main_blur_video_thumbnail_image",
                                resizeSpec = ResizeSpec(15, 10)
                            )
                            imageRequests.add(blurThumbnail)
                        }
                    }
                }
            }

            NativeMediaType.IMAGE -> {
                // The IMAGE branch reads srcValue, whereas the VIDEO branch reads tsrcValue for
                // its thumbnail.
                val imgSrc = media.srcValue?.takeIf { it.isNotBlank() }
                if (imgSrc != null) {
                    fun attempt(src: String, key: String, resizeSpec: ResizeSpec? = null): ImageRequest {
                        return imageRequestFactory.createRequest(
                            source = Uri.parse(src),
                            key = key,
                            resizeSpec = resizeSpec
                        )
                    }

                    val mainImage = attempt(src = imgSrc, key = "main_image")
                    imageRequests.add(mainImage)
                    if (addBlurImage) {
                        val mainImageBlur = attempt(
                            src = imgSrc,
                            key = "main_blur_image",
                            resizeSpec = ResizeSpec(15, 10)
                        )
                        imageRequests.add(mainImageBlur)
                    }
                }
            }

            // UNKNOWN media adds nothing, so the result has two empty lists.
            NativeMediaType.UNKNOWN -> Unit
        }

        // The arguments are positional: images come first, then video-ads requests.
        return ResourceRequest(imageRequests, videoAdsRequests)
    }

}

/*
 * Finishes preparing a single-image ad. A loaded image becomes a SingleImageAsset passed to the
 * provider, and a failed load is reported as result code 3 only when the preparation is not a
 * backfill.
 */
package com.kakao.adfit.ads.talk

import android.graphics.Bitmap
import com.kakao.adfit.d.AdContent
import com.kakao.adfit.d.AdQueue
import com.kakao.adfit.d.ImageLoader
import com.kakao.adfit.d.SingleImageAsset
import com.kakao.adfit.m.AdLog

internal class ImageAdCallback(
    private val isNotBackFill: Boolean,
    private val provider: TalkNativeAdProvider,
    private val mainImage: AdContent.ImageSource,
    private val item: AdQueue.Item
) : ImageLoader.Callback {

    override fun onImageLoaded(url: String, image: Bitmap) {
        if (isNotBackFill) {
            AdLog.logger.log(provider.adUnitId, "AC006")
        }
        // No countdown is needed because prepareImageAd loads exactly one image per ad.
        val asset = SingleImageAsset(mainImage, image)
        provider.onNativeAdPrepared(item, asset, isNotBackFill)
    }

    override fun onImageFailed(url: String, e: Exception) {
        if (isNotBackFill) {
            provider.onLoadingFinished(3, "Preparing failed. [id = ${item.id}]")
        }
    }

}

/*
 * Collects the two or three image loads of a custom ad through one shared countdown and, once the
 * last load reports, builds a CustomImageAsset from the loader's images and hands it to the
 * provider. All loads of one ad share the counter, so whichever callback brings it to zero decides
 * the result. A failure sets the counter to zero at once, so every later callback sees a negative
 * count and returns.
 */
package com.kakao.adfit.ads.talk

import android.graphics.Bitmap
import com.kakao.adfit.d.AdContent
import com.kakao.adfit.d.AdQueue
import com.kakao.adfit.d.CustomImageAsset
import com.kakao.adfit.d.ImageLoader
import kotlin.jvm.internal.Ref

internal class CustomAdImageCallback(
    private val ref: Ref.IntRef,
    private val loader: ImageLoader,
    private val custom: AdContent.CustomSource,
    private val isNotBackFill: Boolean,
    private val provider: TalkNativeAdProvider,
    private val item: AdQueue.Item
) : ImageLoader.Callback {

    override fun onImageLoaded(url: String, image: Bitmap) {
        // Each finished load counts down once. With left, right and center images the count starts
        // at 3, and only the third callback reaches 0 and continues.
        ref.element--
        if (ref.element != 0) {
            return
        }
        val leftImage = loader.getImage(custom.leftImage.url)
        val rightImage = loader.getImage(custom.rightImage.url)
        val centerImage = custom.centerImage?.let { loader.getImage(it.url) }
        // The center image is optional. It only has to be in the loader when the source declares
        // one.
        if (leftImage != null && rightImage != null && (custom.centerImage == null || centerImage != null)) {
            val asset = CustomImageAsset(custom, leftImage, rightImage, centerImage)
            provider.onNativeAdPrepared(item, asset, isNotBackFill)
        } else {
            if (ref.element < 0) {
                return
            }
            ref.element = 0
            // Only a non-backfill preparation reports the failure to the provider; a backfill
            // failure ends silently.
            if (isNotBackFill) {
                provider.onLoadingFinished(3, "Preparing failed. [id = ${item.id}]")
            }
        }
    }

    override fun onImageFailed(url: String, e: Exception) {
        // A count that goes negative means an earlier failure already settled this ad, so nothing
        // more is reported.
        if (--ref.element < 0) {
            return
        }
        // Zeroing makes every remaining callback for this ad drop below zero and return early. For
        // example, a failure at count 3 sets 0, and the next load brings it to -1.
        ref.element = 0
        if (isNotBackFill) {
            provider.onLoadingFinished(3, "Preparing failed. [id = ${item.id}]")
        }
    }

}

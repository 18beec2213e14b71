/*
 * Counts down the loads of a motion ad's main, header, footer and frame images. When the last one
 * reports, it assembles a MotionImageAsset from the images held by the loader. It shares its
 * counter with every load of the same ad. Reaching zero through successes builds the asset, while
 * the first failure zeroes the counter so all later callbacks go negative and return.
 */
package com.kakao.adfit.ads.talk

import android.graphics.Bitmap
import com.kakao.adfit.d.AdContent
import com.kakao.adfit.d.AdQueue
import com.kakao.adfit.d.ImageLoader
import com.kakao.adfit.d.MotionImageAsset
import kotlin.jvm.internal.Ref

internal class MotionAdImageCallback(
    private val ref: Ref.IntRef,
    private val loader: ImageLoader,
    private val motion: AdContent.MotionSource,
    private val isNotBackFill: Boolean,
    private val provider: TalkNativeAdProvider,
    private val item: AdQueue.Item
) : ImageLoader.Callback {

    override fun onImageLoaded(url: String, image: Bitmap) {
        // One decrement per finished image. Only the callback that brings the count to exactly 0
        // goes on to assemble the asset.
        ref.element--
        if (ref.element != 0) {
            return
        }
        // mainRef must still hold a source here, or the !! throws.
        val mainImage = loader.getImage(motion.mainRef.get()!!.url)
        val headerImage = loader.getImage(motion.headerImage.url)
        val footerImage = loader.getImage(motion.footerImage.url)
        // mapNotNull drops frames missing from the loader, so comparing sizes detects any absent
        // frame. For example, 4 frames with one missing give 3 and fail the check.
        val frames = motion.frames.mapNotNull { loader.getImage(it.url) }
        if (mainImage != null && headerImage != null && footerImage != null && frames.size == motion.frames.size) {
            val asset = MotionImageAsset(motion, mainImage, headerImage, footerImage, frames)
            provider.onNativeAdPrepared(item, asset, isNotBackFill)
        } else {
            if (ref.element < 0) {
                return
            }
            ref.element = 0
            // Only a non-backfill preparation reports failure to the provider.
            if (isNotBackFill) {
                provider.onLoadingFinished(3, "Preparing failed. [id = ${item.id}]")
            }
        }
    }

    override fun onImageFailed(url: String, e: Exception) {
        // A negative result means a previous failure already reported for this ad.
        if (--ref.element < 0) {
            return
        }
        // Zeroing pushes every later callback for this ad below zero, so this failure is reported
        // once.
        ref.element = 0
        if (isNotBackFill) {
            provider.onLoadingFinished(3, "Preparing failed. [id = ${item.id}]")
        }
    }

}

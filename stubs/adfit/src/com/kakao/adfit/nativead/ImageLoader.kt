// Stand-in for the AdFit ad SDK, which cannot be had (no registry serves it). It holds only the
// members that the project calls; it loads no ad ("no ad" answers) and calls no server.
package com.kakao.adfit.nativead

import android.content.Context
import com.kakao.adfit.util.Disposer

/** Prepares an ad's images; the stand-in has no image to load, so preparing fails at once. */
class ImageLoader(context: Context, nativeAd: NativeAd) {
    interface Callback {
        fun addPreparingDisposer(preparingDisposer: Disposer)

        fun onImagePrepared()

        fun onImageFailed()

        fun onCancelled()
    }

    var isImagePrepared: Boolean = false
        private set
    var isMediaImagePrepared: Boolean = false
        private set

    fun prepare(callback: Callback) {
        callback.onImageFailed()
    }
}

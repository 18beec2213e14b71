/*
 * Wraps an NDA NativeSimpleAd in the NativeSimpleApi contract, so that each getter reads straight
 * from the wrapped ad or from one of its image or label assets. Instances come only from prepare,
 * which calls exactly one callback: onPrepared with the new api, or onApiError with a no-fill
 * error. The tracker is built once, at construction, from the same options, ad and click handler.
 */
package com.naver.gfpsdk.mediation

import com.naver.gfpsdk.EventTrackingStatType
import com.naver.gfpsdk.GfpError
import com.naver.gfpsdk.GfpErrorType
import com.naver.gfpsdk.NativeSimpleAdOptions
import com.naver.gfpsdk.internal.mediation.nda.NativeSimpleAd
import unnamed.ClickHandler
import unnamed.ExtraTextOption
import unnamed.NativeImage
import unnamed.NativeMediaData

internal class NdaNativeSimpleApi private constructor(
    nativeSimpleAdOptions: NativeSimpleAdOptions,
    private val nativeSimpleAd: NativeSimpleAd,
    clickHandler: ClickHandler,
    callback: NativeSimpleApi.Callback,
) : NativeSimpleApi(nativeSimpleAdOptions, callback) {
    /**
     * Created once for each instance, so every call to getTracker returns this same object.
     */
    private val tracker: NdaNativeSimpleAdTracker =
        NdaNativeSimpleAdTracker(nativeSimpleAdOptions, nativeSimpleAd, clickHandler)

    public override fun getTracker(): NativeSimpleAdTracker = tracker

    public override fun getMediaData(): NativeMediaData = nativeSimpleAd.mediaData

    public override fun getMediaAltText(): String = nativeSimpleAd.mediaAltText

    /**
     * Returns null when the ad has no image asset for the key or when that asset's resource is
     * null.
     */
    public override fun getExtraImage(key: String): NativeImage? = nativeSimpleAd.getImageAsset(key)?.imageResource

    /**
     * Returns null when the ad has no label asset under this key.
     */
    public override fun getExtraText(key: String): String? = nativeSimpleAd.getLabelResource(key)?.textValue

    public override fun getExtraTextWithOption(key: String): ExtraTextOption? =
        nativeSimpleAd.getLabelResource(key)?.createContent()

    public override fun isAdInvalidated(): Boolean = nativeSimpleAd.isAdInvalidated

    public override fun getVisualKey(): String? = nativeSimpleAd.visualKey

    /**
     * Uses the same asset lookup as getExtraImage, under the fixed key "main_image".
     */
    public override fun getImage(): NativeImage? = nativeSimpleAd.getImageAsset("main_image")?.imageResource

    companion object {
        internal fun prepare(
            nativeSimpleAdOptions: NativeSimpleAdOptions,
            nativeSimpleAd: NativeSimpleAd?,
            clickHandler: ClickHandler,
            callback: NativeSimpleApi.Callback,
        ) {
            try {
                // A null ad throws IllegalStateException with this message, and the catch below
                // turns it into a no-fill error.
                checkNotNull(nativeSimpleAd) { "NdaNativeSimpleAd is null." }
                val api = NdaNativeSimpleApi(nativeSimpleAdOptions, nativeSimpleAd, clickHandler, callback)
                // Runs inside the try block, so an exception thrown by onPrepared is also caught
                // and then reported through onApiError.
                callback.onPrepared(api)
            } catch (e: Exception) {
                // Any exception becomes a LOAD_NO_FILL_ERROR with stat type NO_FILL, and the
                // exception's message becomes the error text.
                callback.onApiError(
                    GfpError(
                        GfpErrorType.LOAD_NO_FILL_ERROR,
                        "GFP_NO_FILL",
                        e.message,
                        EventTrackingStatType.NO_FILL
                    )
                )
            }
        }
    }
}

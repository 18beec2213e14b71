/*
 * Exposes a fetched NativeNormalAd through the NativeNormalApi surface. Text getters look up label
 * resources under fixed asset keys such as title, body and call_to_action, image getters look up
 * image assets, and the remaining fields are read straight from the ad. Instances come only from
 * prepare, which hands the new API to the callback or turns any failure into a no-fill error.
 * Ad-choices data and muting take effect only when custom ad choices are enabled in the options.
 */
package com.naver.gfpsdk.mediation

import com.naver.ads.NasLogger
import com.naver.gfpsdk.EventTrackingStatType
import com.naver.gfpsdk.GfpError
import com.naver.gfpsdk.GfpErrorType
import com.naver.gfpsdk.GfpNativeAdOptions
import com.naver.gfpsdk.internal.AdNetwork
import com.naver.gfpsdk.internal.NativeData
import com.naver.gfpsdk.internal.mediation.nda.BackgroundColorProvider
import com.naver.gfpsdk.internal.mediation.nda.NativeNormalAd
import unnamed.AdChoicesData
import unnamed.AdStyleOption
import unnamed.ClickHandler
import unnamed.ExtraTextOption
import unnamed.MuteFeedback
import unnamed.NativeImage
import unnamed.NativeMediaData
import unnamed.Validate.checkNotNull

internal class NdaNativeNormalApi private constructor(
    nativeAdOptions: GfpNativeAdOptions,
    private val nativeNormalAd: NativeNormalAd,
    clickHandler: ClickHandler,
    callback: NativeNormalApi.Callback,
) :
    NativeNormalApi(nativeAdOptions, callback) {

    /**
     * The tracker shares this ad and click handler, so rendering and visibility tracking act on
     * the same ad instance the getters read.
     */
    override val tracker = NdaNativeNormalAdTracker(nativeAdOptions, nativeNormalAd, clickHandler)

    override val isCustomAdChoicesEnabled: Boolean
        get() = nativeAdOptions.isCustomAdChoices

    override val renderType: AdNetwork
        get() = AdNetwork.NDA_NATIVE_NORMAL

    /**
     * Computed on each read from the options theme and the ad's background style, returning a new
     * provider every time.
     */
    override val adStyleOption: AdStyleOption
        get() = BackgroundColorProvider(nativeAdOptions.theme, nativeNormalAd.backgroundStyle)

    /**
     * Delegates to the ad, which the adapter invalidates after an error or a mute.
     */
    override val isAdInvalidated: Boolean
        get() = nativeNormalAd.isAdInvalidated

    /**
     * Checks for the body key in the ad itself rather than for a non-null body text.
     */
    override val isBodyHandled: Boolean
        get() = nativeNormalAd.hasKey("body")

    /**
     * Extra assets use the caller's key unchanged, with the same lookups the fixed-key getters
     * use.
     */
    override fun getExtraImage(key: String): NativeImage? {
        return getImageByKey(key)
    }

    override fun getExtraText(key: String): String? {
        return getTextByKey(key)
    }

    override fun getExtraTextWithOption(key: String): ExtraTextOption? {
        return getTextWithOptionByKey(key)
    }

    override fun getAdvertiserName(): String? {
        return getTextByKey("advertiser")
    }

    override fun getAdvertiserNameWithOption(): ExtraTextOption? {
        return getTextWithOptionByKey("advertiser")
    }

    override fun getBody(): String? {
        return getTextByKey("body")
    }

    override fun getBodyWithOption(): ExtraTextOption? {
        return getTextWithOptionByKey("body")
    }

    override fun getCallToAction(): String? {
        return getTextByKey("call_to_action")
    }

    override fun getCallToActionWithOption(): ExtraTextOption? {
        return getTextWithOptionByKey("call_to_action")
    }

    /**
     * When custom ad choices are off, this only logs a warning and returns null.
     */
    override fun getAdChoicesData(): AdChoicesData? {
        return if (nativeAdOptions.isCustomAdChoices) {
            nativeNormalAd.adChoicesData
        } else {
            NasLogger.w(TAG, "Custom ad choices is not enabled.")
            null
        }
    }

    override fun getIcon(): NativeImage? {
        return getImageByKey("icon")
    }

    override fun getIconAltText(): String? {
        return nativeNormalAd.iconAltText
    }

    override fun getImage(): NativeImage? {
        return getImageByKey("main_image")
    }

    override fun getMediaAltText(): String? {
        return nativeNormalAd.mediaAltText
    }

    /**
     * Unlike the text and image getters, media data is non-null and taken directly from the ad.
     */
    override fun getMediaData(): NativeMediaData {
        return nativeNormalAd.mediaData
    }

    /**
     * The meta comes from the ad info the ad was fetched with.
     */
    override fun getNativeMeta(): NativeData.NativeMeta {
        return nativeNormalAd.adInfo.nativeMeta
    }

    override fun getNotice(): String? {
        return getTextByKey("notice")
    }

    override fun getNoticeWithOption(): ExtraTextOption? {
        return getTextWithOptionByKey("notice")
    }

    override fun getSocialContext(): String? {
        return getTextByKey("social_context")
    }

    override fun getSocialContextWithOption(): ExtraTextOption? {
        return getTextWithOptionByKey("social_context")
    }

    override fun getTitle(): String? {
        return getTextByKey("title")
    }

    override fun getTitleWithOption(): ExtraTextOption? {
        return getTextWithOptionByKey("title")
    }

    override fun getVisualKey(): String? {
        return nativeNormalAd.visualKey
    }

    /**
     * Without custom ad choices, the request is only logged and the ad is left unmuted.
     */
    override fun muteAd(feedback: MuteFeedback) {
        if (nativeAdOptions.isCustomAdChoices) {
            nativeNormalAd.muteAd(feedback)
        } else {
            NasLogger.w(TAG, "Custom ad choices is not enabled.")
        }
    }

    /**
     * Returns null when no image asset matches the key.
     */
    private fun getImageByKey(key: String): NativeImage? {
        return nativeNormalAd.findImageAsset(key)?.imageResource
    }

    /**
     * Builds the text together with its display options from the label, or returns null when the
     * key has no label.
     */
    private fun getTextWithOptionByKey(key: String): ExtraTextOption? {
        return nativeNormalAd.findLabelResource(key)?.createContent()
    }

    /**
     * Returns only the plain text of the label, or null when the key has no label.
     */
    private fun getTextByKey(key: String): String? {
        return nativeNormalAd.findLabelResource(key)?.textValue
    }

    companion object {
        const val TAG = "NdaNativeNormalApi"

        /**
         * A null ad fails checkNotNull with "NdaNativeAd is null.". That exception, any exception
         * from the constructor and any exception thrown by onPrepared itself are all reported
         * through onApiError as LOAD_NO_FILL_ERROR with sub-code GFP_NO_FILL and the exception
         * message, instead of propagating.
         */
        @JvmStatic
        internal fun prepare(
            nativeAdOptions: GfpNativeAdOptions,
            nativeNormalAd: NativeNormalAd?,
            clickHandler: ClickHandler,
            callback: NativeNormalApi.Callback,
        ) {
            try {
                callback.onPrepared(
                    NdaNativeNormalApi(
                        nativeAdOptions,
                        checkNotNull(nativeNormalAd, "NdaNativeAd is null."),
                        clickHandler,
                        callback,
                    )
                )
            } catch (e: Exception) {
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

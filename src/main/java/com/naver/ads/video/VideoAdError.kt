package com.naver.ads.video

import androidx.annotation.Keep

/**
 * Represents errors during video ad processing.
 * This error may occur during the video ad processing stage within the video ad SDK.
 * Inherits from the Exception class.
 *
 * @property errorType The type of error for processing the video ad.
 * @property errorCode The error code provided in the video ad error processing.
 */
@Keep
public open class VideoAdError : Exception {

    /**
     * The type of error for processing the video ad.
     */
    public val errorType: VideoAdErrorType
    /**
     * The error code provided in the video ad error processing.
     */
    public val errorCode: VideoAdErrorCode

    /**
     * Exposes only a message; getCause() stays null for errors built this way.
     */
    internal constructor(
        errorType: VideoAdErrorType,
        errorCode: VideoAdErrorCode,
        message: String?,
    ) : super(message) {
        this.errorType = errorType
        this.errorCode = errorCode
    }

    /**
     * Keeps both a readable message and the underlying throwable, so callers can show the text and
     * still inspect the cause.
     */
    internal constructor(
        errorType: VideoAdErrorType,
        errorCode: VideoAdErrorCode,
        message: String?,
        cause: Throwable,
    ) : super(message, cause) {
        this.errorType = errorType
        this.errorCode = errorCode
    }

    /**
     * Exception(cause) sets the message to the cause's toString(), or to null when the cause has
     * none.
     */
    internal constructor(
        errorType: VideoAdErrorType,
        errorCode: VideoAdErrorCode,
        cause: Throwable,
    ) : super(cause) {
        this.errorType = errorType
        this.errorCode = errorCode
    }

    /**
     * These keys are public constants, so renaming them breaks any caller that reads or writes
     * them.
     */
    public companion object {

        public const val KEY_REQUEST_SOURCE: String = "requestSource"
        public const val KEY_MEDIA_DELIVERY: String = "mediaDelivery"
        public const val KEY_MEDIA_TYPE: String = "mediaType"
        public const val KEY_MEDIA_URL: String = "mediaUrl"

    }
}

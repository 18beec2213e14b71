package com.naver.ads.video

import androidx.annotation.Keep

/**
 * Represents load errors during video ad processing.
 * This error may occur during the video ad loading stage within the video ad SDK.
 * Inherits from the VideoAdError class.
 */
@Keep
public class VideoAdLoadError : VideoAdError {

    /**
     * Pins errorType to LOAD, so one error code can be reported as either a load failure or a play
     * failure.
     */
    internal constructor(
        errorCode: VideoAdErrorCode,
        message: String?
    ) : super(VideoAdErrorType.LOAD, errorCode, message)

    /**
     * Same as above, with the throwable kept as the cause.
     */
    internal constructor(
        errorCode: VideoAdErrorCode,
        message: String?,
        cause: Throwable
    ) : super(VideoAdErrorType.LOAD, errorCode, message, cause)

    /**
     * The message comes from the cause, as in VideoAdError's cause-only constructor.
     */
    internal constructor(
        errorCode: VideoAdErrorCode,
        cause: Throwable
    ) : super(VideoAdErrorType.LOAD, errorCode, cause)

}

package com.naver.ads.video

import androidx.annotation.Keep

/**
 * The VideoAdPlayError class represents play errors that can occur during the video ad playback process in the video ad SDK.
 * Inherits from the VideoAdError class.
 */
@Keep
public class VideoAdPlayError : VideoAdError {

    /**
     * Pins errorType to PLAY. The code still says which failure occurred.
     */
    internal constructor(
        errorCode: VideoAdErrorCode,
        message: String?
    ) : super(VideoAdErrorType.PLAY, errorCode, message)

    /**
     * Same as above, with the throwable kept as the cause.
     */
    internal constructor(
        errorCode: VideoAdErrorCode,
        message: String?,
        cause: Throwable
    ) : super(VideoAdErrorType.PLAY, errorCode, message, cause)

    /**
     * The message comes from the cause, as in VideoAdError's cause-only constructor.
     */
    internal constructor(
        errorCode: VideoAdErrorCode,
        cause: Throwable
    ) : super(VideoAdErrorType.PLAY, errorCode, cause)

}

package unnamed

import com.naver.ads.NasLogger

/**
 * Logs the ad SDK's rejected requests and settings under one tag.
 */
object SdkLogger {
    private const val TAG = "GfpSdk"

    @JvmStatic
    fun log(message: String) {
        NasLogger.w(TAG, message)
    }
}

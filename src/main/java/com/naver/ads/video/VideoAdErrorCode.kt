package com.naver.ads.video

/**
 * The error codes of video ads. [code] is the number that replaces the [ERRORCODE] macro of the VAST
 * error trackers, so it follows the VAST error codes.
 */
enum class VideoAdErrorCode(val code: Int) {
    VAST_PARSING_ERROR(100),
    VAST_LOAD_TIMEOUT(301),
    VAST_TOO_MANY_REDIRECTS(302),
    VAST_EMPTY_RESPONSE(303),
    VIDEO_PLAY_ERROR(400),
    VAST_MEDIA_LOAD_TIMEOUT(402),
    NON_LINEAR_AD_RENDERING_FAILED(500),
    COMPANION_AD_RENDERING_FAILED(600),
    COMPANION_ASSET_MISMATCH(601),
    COMPANION_AD_REQUIRED_COMPANION_RENDERING_FAILED(602),
    COMPANION_AD_FETCHING_FAILED(603),
    INTERNAL_ERROR(900),
    FAILED_TO_REQUEST_ADS(1005),
}

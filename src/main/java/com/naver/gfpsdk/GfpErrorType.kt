package com.naver.gfpsdk

/**
 * The kinds of ad error: each has a numeric code, grouped by the stage that fails (initialization,
 * loading, rendering, internal), and the message used when the error gives none.
 */
enum class GfpErrorType(val errorCode: Int, val defaultErrorMessage: String) {
    INIT_ERROR(1000, "Failed to initialize the SDK."),
    LOAD_ERROR(2000, "Failed to load an ad."),
    LOAD_PARAM_ERROR(2001, "Invalid ad request parameter."),
    LOAD_REQUEST_WF_ERROR(2002, "Failed to request the waterfall."),
    LOAD_PARSE_WF_ERROR(2003, "Failed to parse the waterfall."),
    LOAD_REQUEST_TIMEOUT_ERROR(2004, "The ad request timed out."),
    LOAD_NO_FILL_ERROR(2005, "No ad to show."),
    NATIVE_RENDERING_ERROR(3000, "Failed to render a native ad."),
    INTERSTITIAL_RENDERING_ERROR(3001, "Failed to render an interstitial ad."),
    REWARDED_RENDERING_ERROR(3002, "Failed to render a rewarded ad."),
    REWARDED_ERROR(3003, "A rewarded ad error occurred."),
    INTERNAL_ERROR(9000, "An internal error occurred."),
}

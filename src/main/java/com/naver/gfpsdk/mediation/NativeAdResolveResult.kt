package com.naver.gfpsdk.mediation

/**
 * How a native ad was resolved: as a premium ad, as a plain one, or as a premium ad that failed to
 * resolve.
 */
enum class NativeAdResolveResult {
    PREMIUM,
    NOT_PREMIUM,
    PREMIUM_BUT_FAILED,
}

/*
 * Carries an error subtype and an optional resolve result for native ad failures, built from
 * either a cause or a message. Constructors that take no subtype set it to
 * "GFP_FAILED_TO_RESOLVE", and those that take no resolve result leave it null.
 */
package com.naver.gfpsdk.internal.mediation.nda

import com.naver.gfpsdk.mediation.NativeAdResolveResult

class NativeAdException : Exception {

    /**
     * Null whenever a constructor without a resolve-result parameter is used, or when the caller
     * passed null.
     */
    val resolveResult: NativeAdResolveResult?

    val errorSubType: String

    internal constructor(errorSubType: String, cause: Throwable?) : super(cause) {
        this.errorSubType = errorSubType
        this.resolveResult = null
    }

    internal constructor(resolveResult: NativeAdResolveResult?, cause: Throwable?) : super(cause) {
        errorSubType = "GFP_FAILED_TO_RESOLVE"
        this.resolveResult = resolveResult
    }

    internal constructor(errorSubType: String, resolveResult: NativeAdResolveResult?, cause: Throwable?) : super(cause) {
        this.errorSubType = errorSubType
        this.resolveResult = resolveResult
    }

    internal constructor(errorSubType: String, message: String?) : super(message) {
        this.errorSubType = errorSubType
        this.resolveResult = null
    }

    internal constructor(resolveResult: NativeAdResolveResult?, message: String?) : super(message) {
        errorSubType = "GFP_FAILED_TO_RESOLVE"
        this.resolveResult = resolveResult
    }

    internal constructor(errorSubType: String, resolveResult: NativeAdResolveResult?, message: String?) : super(message) {
        this.errorSubType = errorSubType
        this.resolveResult = resolveResult
    }
}

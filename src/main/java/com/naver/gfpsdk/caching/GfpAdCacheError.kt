/*
 * Sealed exception family for ad cache failures: each of the four data-class cases overrides
 * message and cause and hands both to Exception, so a when over GfpAdCacheError can cover every
 * case without an else.
 */
package com.naver.gfpsdk.caching

sealed class GfpAdCacheError(
    message: String?,
    cause: Throwable?,
) : Exception(message, cause) {
    data class NotFound(
        override val message: String?,
        override val cause: Throwable? = null,
    ) : GfpAdCacheError(message, cause)

    data class Invalid(
        override val message: String?,
        override val cause: Throwable? = null,
    ) : GfpAdCacheError(message, cause)

    data class LimitExceeded(
        override val message: String?,
        override val cause: Throwable? = null,
    ) : GfpAdCacheError(message, cause)

    data class FileIO(
        override val message: String?,
        override val cause: Throwable? = null,
    ) : GfpAdCacheError(message, cause)
}

/*
 * Contract deriving a recommended timeout from a base value and three failure flags, each
 * defaulting false.
 */
package unnamed

interface TimeoutPolicy {
    public fun calculateRecommendedTimeoutMillis(
        timeoutMillis: Long,
        hasIOException: Boolean = false,
        hasHttpStatusCode: Boolean = false,
        hasFatalError: Boolean = false,
    ): Long
}

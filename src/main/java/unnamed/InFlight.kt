/*
 * Immutable value wrapping one JobHandle, with equality and hashing based on it.
 */
package unnamed



data class InFlight(
    val job: JobHandle
)

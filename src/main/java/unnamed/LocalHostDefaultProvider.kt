/*
 * Composition-local HostDefaultProvider; reading it without a provider above throws an error.
 */
package unnamed

import androidx.compose.runtime.compositionLocalOf

val LocalHostDefaultProvider = compositionLocalOf<HostDefaultProvider> {
    error("HostDefaultProvider not initialized")
}

/*
 * Chooses a magnifier factory from the platform API level. If the platform magnifier is
 * unsupported, it logs a warning and returns null.
 */
package unnamed

import android.os.Build

object MagnifierPlatformProvider {

    /** Provides MagnifierFactory based on the current platform API level */
    fun getForCurrentPlatform(): MagnifierFactory? = when {
        isPlatformMagnifierSupported() -> when (Build.VERSION.SDK_INT) {
            // Only level 28 gets PlatformMagnifierFactory; every other supported level gets
            // LegacyMagnifierFactory.
            28 -> PlatformMagnifierFactory
            else -> LegacyMagnifierFactory
        }
        else -> {
            Logger.warn("Magnifier is only supported on API level 28 and higher.")
            null
        }
    }
}

/*
 * Holds debug constants and maps numeric player state codes to readable names for debug output.
 */
package com.kakao.tv.player.debug

internal class DebugManager {

    companion object {

        const val IGNORE_ADVERTISEMENT = false
        private const val INTERVAL_DEFAULT = 500L

        @JvmStatic
        fun getPlayerState(state: Int): String {
            return when (state) {
                -1 -> "ERROR"
                0 -> "IDLE"
                1 -> "PREPARING"
                2 -> "PREPARED"
                3 -> "PLAYING"
                4 -> "PAUSED"
                5 -> "COMPLETED"
                else -> ""
            }
        }
    }
}

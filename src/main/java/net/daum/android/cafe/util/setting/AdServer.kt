/*
 * Chooses the production or dev ad server.
 */
package net.daum.android.cafe.util.setting

enum class AdServer {
    PRODUCTION,
    DEV;

    fun isDev(): Boolean {
        return this == DEV
    }

    companion object {
        @JvmStatic
        operator fun get(ordinal: Int): AdServer {
            return values()[ordinal]
        }
    }
}

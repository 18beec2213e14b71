/*
 * Two environment modes with index and name lookups; unrecognised names fall back to PRODUCTION
 * unless another default is given.
 */
package net.daum.android.cafe.util.setting

enum class DevMode {
    PRODUCTION,
    DEV;

    fun isDev() = this == DEV

    companion object {
        fun default() = PRODUCTION

        /**
         * Positions follow declaration order, PRODUCTION at 0 and DEV at 1; any other index
         * throws.
         */
        operator fun get(position: Int) = values()[position]

        fun valueOfOrDefault(value: String, default: DevMode = default()): DevMode {
            return try {
                DevMode.valueOf(value)
            } catch (e: Exception) {
                default
            }
        }
    }
}

/*
 * Three tabs looked up by declaration index, or by name with a caller-supplied fallback.
 */
package net.daum.android.cafe.util.setting

enum class MyCafeTab {
    CAFE,
    BOARD,
    FRIEND;

    companion object {
        operator fun get(position: Int) = values()[position]

        fun valueOfOrDefault(value: String, default: MyCafeTab): MyCafeTab {
            return try {
                MyCafeTab.valueOf(value)
            } catch (e: Exception) {
                // Any exception from valueOf, such as one for an unknown name, yields the caller's
                // default.
                default
            }
        }
    }
}

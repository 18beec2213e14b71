/*
 * Enumerates photo size choices, which can be looked up by ordinal or by entry name.
 */
package net.daum.android.cafe.util.setting

enum class PhotoSize(
    val size: Int,
    val sizeString: String,
) {
    STANDARD(1024, "1024"),
    ORIGIN(0, "origin"),
    ;

    companion object {
        fun get(size: Int): PhotoSize {
            // Ordinal lookup has no fallback, so get(2) throws.
            return values()[size]
        }

        fun valueOfOrDefault(
            name: String,
            default: PhotoSize,
        ): PhotoSize {
            return try {
                // Matches entry names exactly: "origin" fails and yields default.
                PhotoSize.valueOf(name)
            } catch (e: Exception) {
                default
            }
        }
    }
}

/*
 * Enumerates older photo size choices, each with a pixel width and string form.
 */
package net.daum.android.cafe.util.setting

enum class OldPhotoSize(
    val size: Int,
    val sizeString: String,
) {
    NORMAL(720, "720"),
    BIG(1024, "1024"),
    ORIGIN(0, "origin"),
    ;

    companion object {
        @JvmStatic
        fun get(size: Int): OldPhotoSize =
            try {
                // Indexes by ordinal, not width: get(2) gives ORIGIN, while get(5) throws and
                // falls back to NORMAL.
                values()[size]
            } catch (e: Exception) {
                NORMAL
            }
    }
}

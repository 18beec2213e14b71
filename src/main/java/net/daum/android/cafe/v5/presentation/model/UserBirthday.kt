/*
 * Splits an eight-character YYYYMMDD birthday string into a numeric year, month and day.
 */
package net.daum.android.cafe.v5.presentation.model

data class UserBirthday(
    val year: Int, // YYYY
    val month: Int, // MM
    val day: Int // DD
) {
    companion object {
        /**
         * Each non-numeric part becomes 0, so "1999ab31" gives 1999, 0, 31, and input shorter than
         * eight characters makes substring throw.
         */
        fun fromString(birthString: String): UserBirthday {
            val y = birthString.substring(0, 4).toIntOrNull() ?: 0
            val m = birthString.substring(4, 6).toIntOrNull() ?: 0
            val d = birthString.substring(6, 8).toIntOrNull() ?: 0
            return UserBirthday(y, m, d)
        }
    }
}

/*
 * A yes/no flag that converts to and from a one-letter string and can be flipped; from and
 * toPushyn round-trip "Y" and "N".
 */
package net.daum.android.cafe.activity.setting.keyword.state

enum class NotificationState {

    NO, YES;

    companion object {
        /**
         * Only an exact "Y" gives YES; "y", an empty string or any other text gives NO.
         */
        @JvmStatic
        fun from(s: String): NotificationState {
            return if (s == "Y") YES
            else NO
        }
    }

    val isNo: Boolean
        get() = this === NO

    val isYes: Boolean
        get() = this === YES

    fun toggle(): NotificationState {
        return when (this) {
            NO -> YES
            YES -> NO
        }
    }

    fun toPushyn(): String {
        return when (this) {
            NO -> "N"
            YES -> "Y"
        }
    }
}

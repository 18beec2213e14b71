/*
 * Login modes with string values that parse case-insensitively.
 */
package net.daum.mf.login.model

enum class DaumLoginType(val value: String) {
    NORMAL("normal"),
    BACKGROUND("background");

    companion object {
        fun fromValue(value: String?): DaumLoginType? {
            // Returns null for a null or unrecognized value.
            return entries.find { it.value.equals(value, ignoreCase = true) }
        }
    }
}

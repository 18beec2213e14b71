/*
 * Maps a raw item string to its enum value; a null or unknown string gives null.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.post

enum class OpenPostItemType(val item: String) {
    ORIGIN("origin"),
    LINKED("linked");

    companion object {
        fun from(item: String?): OpenPostItemType? = entries.find { it.item == item }
    }
}

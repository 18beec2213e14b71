/*
 * Maps a link host to a post view type, falling back to NORMAL for unknown or null hosts, and
 * marks both search-style hosts.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.post

enum class OtablePostViewType(
    val host: String,
) {
    NORMAL("tablepost"),
    OPEN_SEARCH("tableopensearch"),
    TABLE_FAVORITE_POST("tablefavoritepost");

    companion object {
        fun find(host: String?) = values().firstOrNull { it.host == host } ?: NORMAL
    }

    val isOpenSearch get() = OPEN_SEARCH == this || TABLE_FAVORITE_POST == this
}

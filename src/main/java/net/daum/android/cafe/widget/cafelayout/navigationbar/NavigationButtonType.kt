/*
 * Lists, by name, the kinds of navigation-bar buttons callers can refer to.
 */
package net.daum.android.cafe.widget.cafelayout.navigationbar

enum class NavigationButtonType {
    SHOW_ALL, BACK, BOOKMARK, CREATE, CLOSE, DOWNLOAD, DRAFT, EDIT, FAVORITE, INFO, MENU, MORE, NOTICE, OK, PROFILE, REFRESH, REPORT, SEARCH, SHARE, WRITE
}

package net.daum.android.cafe.v5.presentation.screen.otable

/**
 * A table page that hosts the comment writer (the post and comments pages): the writer hides the
 * page's bottom tab bar while it is open and shows it again when it closes, and asks the page to
 * reload.
 */
interface OtableHost {
    fun hideTabBar()

    fun showTabBar()

    fun refresh()
}

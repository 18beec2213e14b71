package net.daum.android.cafe.v5.presentation.screen.otable.post

/** The buttons of the post screen's "add this table to favorites" guide popup. */
interface OcafePostFavoriteGuideListener {
    fun onClickAddFavorite()

    /** The popup is closed without adding (the guide is postponed). */
    fun onClickClose()
}

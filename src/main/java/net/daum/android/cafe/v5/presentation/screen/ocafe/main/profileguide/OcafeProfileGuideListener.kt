package net.daum.android.cafe.v5.presentation.screen.ocafe.main.profileguide

/** The choice made in [OcafeProfileGuideDialog]. */
interface OcafeProfileGuideListener {
    fun onClickCreateLater()

    fun onClickCreateProfile()
}

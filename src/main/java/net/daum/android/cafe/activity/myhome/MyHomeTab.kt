package net.daum.android.cafe.activity.myhome

/** A tab page that its host can ask to reload. */
interface MyHomeTab {
    fun refresh()
}

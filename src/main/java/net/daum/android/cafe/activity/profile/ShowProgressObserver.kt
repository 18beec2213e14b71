/*
 * Forwards each boolean it receives to the activity view model to show or hide the progress
 * layout.
 */
package net.daum.android.cafe.activity.profile

/** 진행 표시 여부 → activityViewModel.setShowProgressLayout */
private class ShowProgressObserver(
    private val activityViewModel: ProfileActivityViewModel,
) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        activityViewModel.setShowProgressLayout(show)
    }
}

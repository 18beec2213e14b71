/*
 * Tells the view model that a Refresh load is starting.
 */
package net.daum.android.cafe.activity.comment

class LoadTargetStartCallback(
    private val model: CommentsViewModel,
) {
    suspend operator fun invoke() {
        model.onLoadStart(LoadType.Refresh)
    }
}

/*
 * Reports the start of a Refresh load to the view model.
 */
package net.daum.android.cafe.activity.comment

class LoadTargetStartHandler(
    private val model: CommentsViewModel,
) {
    suspend operator fun invoke() {
        model.onLoadStart(LoadType.Refresh)
    }
}

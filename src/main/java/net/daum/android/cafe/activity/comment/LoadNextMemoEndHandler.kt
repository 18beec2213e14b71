/*
 * Reports the end of a Next load to the view model, ignoring collector and throwable.
 */
package net.daum.android.cafe.activity.comment

import kotlinx.coroutines.flow.FlowCollector

class LoadNextMemoEndHandler(
    private val model: CommentsViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<*>, e: Throwable) {
        model.onLoadEnd(LoadType.Next)
    }
}

/*
 * Reports the end of a Refresh load to the view model, ignoring both parameters.
 */
package net.daum.android.cafe.activity.comment

import kotlinx.coroutines.flow.FlowCollector

class LoadTargetEndCallback(
    private val model: CommentsViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<*>, e: Throwable) {
        model.onLoadEnd(LoadType.Refresh)
    }
}

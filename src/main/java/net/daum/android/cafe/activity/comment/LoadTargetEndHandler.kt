/*
 * Tells the view model a Refresh load ended; the collector and throwable go unused.
 */
package net.daum.android.cafe.activity.comment

import kotlinx.coroutines.flow.FlowCollector

class LoadTargetEndHandler(
    private val model: CommentsViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<*>, e: Throwable) {
        model.onLoadEnd(LoadType.Refresh)
    }
}

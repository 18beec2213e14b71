/*
 * When loading fails, marks the Refresh load as ended through onLoadEnd.
 */
package net.daum.android.cafe.activity.comment

import kotlinx.coroutines.flow.FlowCollector

suspend fun CommentsViewModel.loadAllMemoOnError(collector: FlowCollector<*>, error: Throwable) {
    onLoadEnd(LoadType.Refresh)
}

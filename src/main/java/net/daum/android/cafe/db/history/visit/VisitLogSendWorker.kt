/*
 * Sends stored visit logs through VisitLogSender as a one-time WorkManager job, at most once per
 * VisitLogSendIntervals.MIN_MILLIS. The time of the last successful send is kept in CafeDataStore.
 * The worker reads it first to decide whether to skip, and writes it only after sendLogs returns
 * true.
 */
package net.daum.android.cafe.db.history.visit

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import net.daum.android.cafe.v5.data.local.CafeDataStore
import unnamed.VisitLogSender

class VisitLogSendWorker(
    context: Context,
    params: WorkerParameters,
    val repository: VisitLogSender,
    private val dataStore: CafeDataStore,
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        // When no time is stored, it counts as 0, the epoch.
        val lastRun = dataStore.getLastRescoreUpdatedTime().firstOrNull() ?: 0L
        val now = System.currentTimeMillis()

        // Skip sending while the last successful send is still recent.
        if (now - lastRun < VisitLogSendIntervals.MIN_MILLIS) {
            return Result.success()
        }

        return withContext(ioDispatcher) {
            // If sendLogs throws or returns null, the work fails. If it returns false, the work
            // still succeeds but the stored time stays the same, so the next run sends again.
            val result = runCatching { repository.sendLogs() }.getOrNull()
                ?: return@withContext Result.failure()

            if (result) {
                dataStore.setLastRescoreUpdatedTime(System.currentTimeMillis())
            }
            return@withContext Result.success()
        }
    }

    companion object {
        /**
         * All workers share this dispatcher with parallelism one, so sends from overlapping runs
         * never run at the same time.
         */
        private val ioDispatcher = Dispatchers.IO.limitedParallelism(1)

        fun createRequest() =
            OneTimeWorkRequestBuilder<VisitLogSendWorker>().build()
    }
}

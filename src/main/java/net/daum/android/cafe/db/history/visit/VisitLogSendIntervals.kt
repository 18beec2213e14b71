package net.daum.android.cafe.db.history.visit

/**
 * How often VisitLogSendWorker sends the visit log to rescore the home's quick icons: a run within
 * MIN_MILLIS of the last successful send is skipped, so the worker can be enqueued at every start.
 */
object VisitLogSendIntervals {
    const val MIN_MILLIS: Long = 60 * 60 * 1000L
}

package unnamed

import kotlinx.coroutines.JobSupportKt

/**
 * Job state that holds the handle of a job still running.
 */
data class InFlight(
    val job: JobHandle
) : JobSupportKt

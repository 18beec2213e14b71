/*
 * Coroutine worker that calls the update-version log sender and then the once-a-day settings
 * sender, in that order, and returns success once both calls come back without throwing.
 */
package net.daum.android.cafe.activity.init

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import net.daum.android.cafe.util.AppStateSender
import net.daum.android.cafe.util.UpdateUtils

class AppStateLogRequest(
    context: Context,
    parameters: WorkerParameters
) : CoroutineWorker(context, parameters) {
    override suspend fun doWork(): Result {
        UpdateUtils.sendUpdateVersionNameToLog()
        AppStateSender.sendSettingsOnceADay()
        return Result.success()
    }
}

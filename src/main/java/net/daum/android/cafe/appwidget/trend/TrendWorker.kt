/*
 * Runs in the background on a schedule, loading trends from HomeApi and storing them as Gson JSON
 * under the "WIDGET_TREND" key that TrendWidget reads. The cache is written before updateAll, so
 * re-rendered widgets see the new data. createPeriodicRequest builds the 30-minute request.
 */
package net.daum.android.cafe.appwidget.trend

import android.content.Context
import androidx.glance.appwidget.updateAll
import androidx.work.CoroutineWorker
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkerParameters
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import net.daum.android.cafe.util.setting.DataStoreManager
import unnamed.HomeApi
import java.time.Duration

/**
 * WorkManager Worker class for periodic widget updates
 */
class TrendWorker(
    val context: Context,
    params: WorkerParameters,
    private val homeApi: HomeApi
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        return try {
            // 새로운 데이터 수신
            val newData = homeApi.getTrends().first()

            val jsonData = Gson().toJson(newData.toModel())
            DataStoreManager.put("WIDGET_TREND", jsonData)

            // 캐시 업데이트 후 위젯 갱신
            TrendWidget().updateAll(context)

            Result.success()
        } catch (e: Exception) {
            // Any exception, from the fetch, serialization or storage, ends the run as failure,
            // leaving the previous cached JSON in place.
            Result.failure()
        }
    }

    companion object {
        val TAG = "TrendWorker"

        /**
         * The request has no constraints or unique name; the caller enqueues it.
         */
        fun createPeriodicRequest(): PeriodicWorkRequest =
            PeriodicWorkRequest.Builder(
                TrendWorker::class.java,
                Duration.ofMinutes(30)
            ).build()
    }
}

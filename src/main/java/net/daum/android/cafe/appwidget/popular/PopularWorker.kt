/*
 * Runs a WorkManager job that refreshes the popular widget. doWork collects the repository's
 * article flow and keeps the article cards of the first page. It saves them as JSON in
 * DataStoreManager under "WIDGET_POPULAR" and then redraws every placed PopularWidget. The
 * companion builds a one-time request and a 30-minute periodic request for this worker, and the
 * caller must enqueue them.
 */
package net.daum.android.cafe.appwidget.popular

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkerParameters
import com.google.gson.Gson
import kotlinx.coroutines.coroutineScope
import net.daum.android.cafe.model.popular.PopularCardType
import net.daum.android.cafe.model.popular.PopularPage
import net.daum.android.cafe.util.setting.DataStoreManager
import unnamed.PopularRepository
import java.time.Duration

class PopularWorker(
    val context: Context,
    workerParams: WorkerParameters,
    private val popularApi: PopularRepository,
) : CoroutineWorker(context, workerParams) {

    private suspend fun updateWidget() {
        val glanceManager = GlanceAppWidgetManager(context)
        // Every placed instance of PopularWidget is redrawn. If none are placed, the list is empty
        // and nothing happens.
        val glanceIds = glanceManager.getGlanceIds(PopularWidget::class.java)
        glanceIds.forEach { glanceId -> PopularWidget().update(context, glanceId) }
    }

    override suspend fun doWork(): Result {
        coroutineScope {
            // Every emission of the flow repeats the filter, save and redraw steps, so the last
            // emission decides what stays stored. The job ends only when the flow completes.
            popularApi.loadArticlesListFlow().collect { pages ->
                // Keeps up to 10 articles of the first page for the widget, then redraws it.
                val page = pages.pages[0]
                PopularPage().apply {
                    category = page.category
                    // The filter runs before take, so the result keeps order. For example, a page
                    // of 15 cards with 12 articles keeps the first 10 articles.
                    val cards = page.cards.filter { card -> card.cardType === PopularCardType.TYPE_ARTICLE }.take(10)
                    addPageCards(cards, 0)
                }.let {
                    DataStoreManager.put("WIDGET_POPULAR", Gson().toJson(it))
                }
                updateWidget()
            }
        }
        // Success is reported even if the flow emitted nothing. In that case the stored JSON and
        // the widget stay as they were.
        return Result.success()
    }

    companion object {
        val TAG = "PopularWorker"

        fun createPeriodicRequest(): PeriodicWorkRequest {
            return PeriodicWorkRequest.Builder(PopularWorker::class.java, Duration.ofMinutes(30))
                .build()
        }

        fun createRequest(): OneTimeWorkRequest {
            return OneTimeWorkRequest.Builder(PopularWorker::class.java).build()
        }
    }
}

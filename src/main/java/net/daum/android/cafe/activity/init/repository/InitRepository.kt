package net.daum.android.cafe.activity.init.repository

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import net.daum.android.cafe.model.Event
import net.daum.android.cafe.util.setting.AppSettings
import net.daum.android.cafe.v5.data.local.CafeDataStore
import net.daum.android.cafe.widget.cafelayout.tabbar.main.MainTab
import unnamed.CafeApi
import unnamed.CafeAppInfo
import unnamed.MyFeedService

class InitRepository(
    val api: CafeApi,
    val feedRepository: MyFeedService,
    val cafeDataStore: CafeDataStore,
) {
    /**
     * Runs the event lookup and the feed-count refresh concurrently on IO; the result is only the
     * event, and the feed work is awaited first so the badge is set before returning.
     */
    suspend fun runInit(): Event? =
        withContext(Dispatchers.IO) {
            val resEvent =
                async {
                    processEventInfo()
                }

            listOf(
                async {
                    processNewFeedCount()
                },
            ).awaitAll()

            resEvent.await()
        }

    private suspend fun isMainTabBadgeOn(tab: MainTab): Boolean = cafeDataStore.isMainTabBadgeOnFlow(tab).first()

    private suspend fun processEventInfo(): Event? {
        val initInfo =
            try {
                // blockingGet is acceptable here because the whole block runs on Dispatchers.IO.
                api.getEventInfo(android.os.Build.VERSION.SDK_INT, CafeAppInfo.getVersionCode()).blockingGet()
            } catch (e: Throwable) {
                // Any failure drops the cached init info so stale settings are not reused, and no
                // event is shown.
                // A static Java form of a suspend function, so it is handed this coroutine's
                // continuation.
                suspendCoroutineUninterceptedOrReturn<Unit> { AppSettings.clearInitInfoObject(it) }
                return null
            }

        // A positive critical version forces an update for all builds up to it; a negative one only for that exact build.
        if (initInfo.androidVersionInfo.run {
                // Example: at build 120, a value of 125 forces an update, while -120 forces one
                // only at exactly 120.
                criticalVersionCode > 0 && criticalVersionCode >= CafeAppInfo.getVersionCode() ||
                    criticalVersionCode <= 0 && -criticalVersionCode == CafeAppInfo.getVersionCode()
            }
        ) {
            return Event().apply {
                type = "needForceUpdate"
            }
        }

        // Settings are stored only when no forced update applies.
        AppSettings.INSTANCE.setInitInfoObject(initInfo)
        AppSettings.INSTANCE.setHomeAnimationEffect(initInfo.effectSettings.animationEffect.orEmpty())

        return initInfo.event
    }

    private suspend fun processNewFeedCount() {
        val tab = MainTab.MY_FEED
        val isBadgeOn = isMainTabBadgeOn(tab)
        // A badge already on is left alone and costs no request.
        if (isBadgeOn) return

        val result =
            runCatching {
                // A failed request yields null, which leaves the badge unchanged.
                feedRepository.getNewFeedCountObservable(AppSettings.getFirstFeedId()).blockingFirst()
            }.getOrNull()

        result?.let {
            cafeDataStore.setMainTabBadgeOn(tab, it.newFeedCount > 0)
        }
    }
}

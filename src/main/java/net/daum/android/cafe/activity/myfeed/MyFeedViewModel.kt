/*
 * Tracks which my-feed tab is shown and forwards screen actions as events. startTabIndexFlow gets
 * its first value from the handle when the view model is built, and a new intent refreshes the
 * handle and then emits the start tab read from it. Page changes push the shown position into that
 * same flow. Reselect, start and subscribe-tab selection each produce an event through
 * eventFeature.
 */
package net.daum.android.cafe.activity.myfeed

import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import net.daum.android.cafe.util.setting.AppSettings
import net.daum.android.cafe.util.setting.MyFeedTab
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import unnamed.CheckHasNewFeedAction
import unnamed.EventFeature
import unnamed.ReselectEvent
import unnamed.SavedStateHandleHolder
import unnamed.SavedStateHandleUtil
import unnamed.StartEvent

class MyFeedViewModel(
    override val handle: SavedStateHandle,
    private val eventFeature: EventFeature,
) : CafeStateViewModel(),
    SavedStateHandleHolder {
    val startTabIndexFlow = CafeFlow.stateFlow<Int>(getStartTabIndex())

    val event = CafeFlow.sharedFlow<Any>()

    // Consumes the requested start tab from the handle, falling back to the saved default tab.
    private fun getStartTabIndex(): Int =
        handle.remove<Int>("MY_FEED_START_TAB")
            ?: AppSettings.getMyFeedDefaultTab()

    fun onNewIntent(intent: Intent) =
        launch {
            // The intent's extras go into the handle before getStartTabIndex runs, so the re-read
            // can see a start tab that arrived with this intent.
            SavedStateHandleUtil.updateHandleToBundle(this@MyFeedViewModel, intent.extras)
            startTabIndexFlow.emit(getStartTabIndex())
        }

    fun onReselect() = launch { eventFeature.produceEvent(ReselectEvent) }

    fun onStart() = launch { eventFeature.produceEvent(StartEvent) }

    fun onSubscribeTabSelected() = launch { eventFeature.produceEvent(CheckHasNewFeedAction.INSTANCE) }

    fun setCurrentPageIndex(position: Int) = launch { startTabIndexFlow.emit(position) }
}

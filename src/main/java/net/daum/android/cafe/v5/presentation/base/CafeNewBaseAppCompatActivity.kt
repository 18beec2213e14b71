/*
 * Collects view-model event streams for the activity's lifetime and sends notification data to
 * onReceiveNotification while it is resumed. onResume registers a callback with the
 * NotiDataDispatcher singleton and onPause unregisters it, so those two calls must stay paired.
 */
package net.daum.android.cafe.v5.presentation.base

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import net.daum.android.cafe.model.push.NotiData
import unnamed.BaseActivity
import unnamed.NotiDataDispatcher

abstract class CafeNewBaseAppCompatActivity : BaseActivity() {

    private val eventCollector: CommonViewModelEventCollector by lazy {
        CommonViewModelEventCollector(this) { this }
    }

    private val registeredEvents = arrayListOf<ViewEvents>()

    fun registerEvent(viewModelEvent: ViewEvents) {
        // A repeated registration is skipped, so each distinct event has one collector in
        // lifecycleScope.
        if (registeredEvents.contains(viewModelEvent)) {
            return
        }
        registeredEvents.add(viewModelEvent)
        lifecycleScope.launch { eventCollector.collect(viewModelEvent) }
    }

    open fun onReceiveNotification(data: NotiData) {}

    override fun onResume() {
        super.onResume()
        NotiDataDispatcher.INSTANCE.register { data: NotiData -> onReceiveNotification(data) }
    }

    override fun onPause() {
        NotiDataDispatcher.INSTANCE.unregister()
        super.onPause()
    }
}

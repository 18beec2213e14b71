/*
 * Tracks a check through None, Checking and Done in a state flow. checkDigitalCard starts it,
 * checkDone moves it to Done only while Checking, and launchWithLifecycle runs an action on each
 * Done, then resets the status to None.
 */
package net.daum.android.cafe.activity.webbrowser

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filter
import net.daum.android.cafe.extension.launchWithLifecycle
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel

internal class KakaoTalkDigitalCardCheckViewModel : CafeStateViewModel() {

    val checkStatus = CafeFlow.stateFlow(DigitalCardCheckStatus.None)

    // Only passes on the status once the check has completed
    val doneEvents = checkStatus.filter { it == DigitalCardCheckStatus.Done }

    fun checkDigitalCard() {
        checkStatus.tryEmit(DigitalCardCheckStatus.Checking)
    }

    /**
     * Without the isChecking guard, a call before checkDigitalCard or after a reset would still
     * emit Done.
     */
    fun checkDone(): Job = launch {
        checkStatus().takeIf { it.isChecking }?.let {
            checkStatus.tryEmit(DigitalCardCheckStatus.Done)
        }
    }

    fun launchWithLifecycle(lifecycleOwner: LifecycleOwner, action: suspend () -> Unit) {
        doneEvents.launchWithLifecycle(lifecycleOwner.lifecycle) {
            action()
            checkStatus.tryEmit(DigitalCardCheckStatus.None)
        }
    }
}

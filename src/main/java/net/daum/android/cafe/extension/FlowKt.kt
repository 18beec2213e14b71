package net.daum.android.cafe.extension

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Collects the flow while the lifecycle is at least [minActiveState] (collection restarts each time it
 * comes back to that state, and ends when the lifecycle is destroyed).
 */
fun <T> Flow<T>.launchWithLifecycle(
    lifecycle: Lifecycle,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    action: suspend (T) -> Unit,
): Job = lifecycle.coroutineScope.launch {
    lifecycle.repeatOnLifecycle(minActiveState) {
        collect { action(it) }
    }
}

fun <T> Flow<T>.launchWithLifecycle(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    action: suspend (T) -> Unit,
): Job = launchWithLifecycle(owner.lifecycle, minActiveState, action)

package net.daum.android.cafe.v5.presentation.screen.composable.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Carries navigation requests from composables (navigate, read through LocalNavigator) to the
 * screen that hosts them, which collects them with launchWithLifecycle and opens the destination.
 * A destination is whatever object the screen knows how to open (a route or a navigation event).
 */
class Navigator @Inject constructor() {
    private val destinations = MutableSharedFlow<Any>(extraBufferCapacity = 16)

    fun navigate(destination: Any) {
        destinations.tryEmit(destination)
    }

    /**
     * Hands each requested destination to action while owner is at least STARTED.
     */
    fun launchWithLifecycle(owner: LifecycleOwner, action: suspend (Any) -> Unit): Job =
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                destinations.collect { action(it) }
            }
        }
}

/*
 * Checks that launchWithLifecycle hands emissions to its block only while the owner is at least
 * STARTED, and that the returned job completes once the owner is DESTROYED. Owner exposes a
 * LifecycleRegistry that the test moves by hand. idle runs the main looper after each step, so the
 * launched coroutine reacts before the next step.
 */
package net.daum.android.cafe.extension

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows

@RunWith(RobolectricTestRunner::class)
class FlowKtTest {
    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun collectsOnlyWhileStartedAndStopsWhenDestroyed() {
        val owner = Owner()
        // The shared flow has no replay, so a value emitted while nothing collects is dropped
        // rather than delivered later; the extra buffer lets tryEmit succeed without suspending.
        val flow = MutableSharedFlow<Int>(extraBufferCapacity = 8)
        val received = mutableListOf<Int>()
        // Starts at CREATED so the first emission happens below STARTED.
        owner.registry.currentState = Lifecycle.State.CREATED
        val job = flow.launchWithLifecycle(owner) { received.add(it) }
        idle()
        flow.tryEmit(1)
        idle()
        owner.registry.currentState = Lifecycle.State.STARTED
        idle()
        flow.tryEmit(2)
        idle()
        owner.registry.currentState = Lifecycle.State.CREATED
        idle()
        flow.tryEmit(3)
        idle()
        // Only 2 arrives: 1 and 3 were emitted while the owner was at CREATED, and without replay
        // they are lost.
        assertEquals(listOf(2), received)
        owner.registry.currentState = Lifecycle.State.DESTROYED
        idle()
        assertEquals(true, job.isCompleted)
    }

    private fun idle() = Shadows.shadowOf(Looper.getMainLooper()).idle()
}

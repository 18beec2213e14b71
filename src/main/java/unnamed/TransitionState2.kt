/*
 * Base state for a Transition. It holds current and target states, which only code inside the
 * module can set, and a running flag backed by runningState.
 */
package unnamed

import androidx.compose.animation.core.Transition

sealed class TransitionState2<T> {
    val runningState = mutableStateOf(false)

    internal var isRunning: Boolean
        get() = runningState.value as Boolean
        set(value) {
            runningState.value = value
        }

    abstract var currentState: T
        internal set

    abstract var targetState: T
        internal set

    internal abstract fun transitionConfigured(transition: Transition<T>)

    internal abstract fun transitionRemoved()
}

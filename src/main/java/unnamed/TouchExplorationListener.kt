/*
 * Copies the system touch-exploration state into an observable Boolean. It starts as false until
 * the first state-change callback arrives.
 */
package unnamed

import android.view.accessibility.AccessibilityManager

class TouchExplorationListener : AccessibilityManager.TouchExplorationStateChangeListener {
    val enabledState: ObservableState<Boolean> = ObservableStates.mutableStateOf(false)

    fun getEnabled(): Boolean {
        return enabledState.value
    }

    fun setEnabled(enabled: Boolean) {
        enabledState.value = enabled
    }

    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        setEnabled(enabled)
    }
}

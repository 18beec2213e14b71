package unnamed

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Click handling of the login screens: a click runs the action only while the screen is at least
 * started.
 */
internal object ClickBinder {
    fun bindClick(view: View, owner: LifecycleOwner, action: () -> Unit) {
        view.setOnClickListener {
            if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                action()
            }
        }
    }
}

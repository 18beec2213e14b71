package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The login SDK's own coroutine scope: its work outlives the screens that start it, and one
 * failed job does not cancel the others.
 */
internal object DaumLoginScopes {
    val main: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
}

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The application component's module of the application-wide coroutine scope (LoginComponentManager
 * follows the login state in it); a failed child does not cancel the scope.
 */
class ActivityModule {
    fun providesCoroutineScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
}

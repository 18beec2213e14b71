/*
 * Navigates only when a graph is set, a current destination exists and the id is one of its
 * actions or a destination found in the graph; otherwise the call does nothing.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavOptions

fun NavController.isGraphInitialized(): Boolean {
    return try {
        // Reading graph throws when none has been set.
        graph
        true
    } catch (e: Exception) {
        false
    }
}

fun NavController.navigateSafely(
    resId: Int,
    args: Bundle? = null,
    navOptions: NavOptions? = null
) {
    if (isGraphInitialized()) {
        currentDestination?.let { currentDestination ->
            currentDestination.getAction(resId)?.let {
                navigate(resId, args, navOptions)
            } ?: run {
                findDestination(resId)?.let {
                    navigate(resId, args, navOptions)
                }
            }
        }
    }
}

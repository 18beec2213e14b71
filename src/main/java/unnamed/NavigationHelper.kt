package unnamed

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import net.daum.android.cafe.log.Logger

/**
 * Navigation that a quick double tap or a destination missing from the graph cannot crash.
 */
object NavigationHelper {
    /**
     * Navigates to [resId]; when the controller cannot (no such destination or action from the
     * current one), the error is logged and the screen stays as it is.
     */
    @JvmStatic
    fun navigateSafely(
        controller: NavController,
        resId: Int,
        args: Bundle? = null,
        navOptions: NavOptions? = null,
    ) {
        try {
            controller.navigate(resId, args, navOptions)
        } catch (e: IllegalArgumentException) {
            Logger.e(e)
        } catch (e: IllegalStateException) {
            Logger.e(e)
        }
    }
}

package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * True when the context is (or wraps) an activity that is finishing or destroyed, so an image load
 * for it would go nowhere; any other context counts as alive.
 */
val Context.isDestroyed: Boolean
    get() {
        var context: Context? = this
        while (context is ContextWrapper) {
            if (context is Activity) {
                return context.isFinishing || context.isDestroyed
            }
            context = context.baseContext
        }
        return false
    }

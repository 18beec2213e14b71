package unnamed

import android.app.Activity
import android.os.Build

/**
 * True when the activity's window lies under a display cutout (a notch); always false before
 * Android P or before the window is attached, when no insets are known.
 */
fun hasDisplayCutout(activity: Activity): Boolean {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return false
    return activity.window?.decorView?.rootWindowInsets?.displayCutout != null
}

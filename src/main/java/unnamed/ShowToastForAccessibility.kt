package unnamed

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.Toast

/**
 * Shows the message as a toast while a screen reader is in use, so a message that is otherwise
 * only drawn under a field is also read out; without one nothing is shown.
 */
fun View.showToastForAccessibility(message: String) {
    val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
    if (manager != null && manager.isEnabled && manager.isTouchExplorationEnabled) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}

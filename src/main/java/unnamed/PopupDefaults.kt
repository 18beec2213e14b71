/*
 * Supplies default popup window properties and keeps a deprecated factory for callers that still
 * pass isFocusable.
 */
package unnamed

import androidx.compose.ui.window.SecureFlagPolicy

object PopupDefaults {
    val properties: PopupWindowProperties = PopupWindowProperties()

    @Deprecated(
        message = "'isFocusable' param is no longer used. Use value without this parameter.",
        replaceWith = ReplaceWith("properties")
    )
    fun properties(
        securePolicy: SecureFlagPolicy = SecureFlagPolicy.Inherit,
        isFocusable: Boolean = true,
        clippingEnabled: Boolean = true
    ): PopupWindowProperties {
        // isFocusable is accepted but dropped; only securePolicy and clippingEnabled reach the
        // result.
        return PopupWindowProperties(securePolicy, clippingEnabled)
    }
}

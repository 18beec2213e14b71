/*
 * Base for one piece of accessibility info: subclasses may override description for spoken text,
 * and an action label, from the resource or an override, turns the property into a custom action.
 */
package net.daum.android.cafe.extension

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.ui.semantics.CustomAccessibilityAction

abstract class CafeSemanticsProperty(@StringRes open val actionLabel: Int? = null) {

    open fun description(context: Context): String? = null

    open fun actionLabel(context: Context): String? = actionLabel?.let { context.getString(it) }

    fun customAction(
        context: Context,
        onAction: (CafeSemanticsProperty) -> Unit
    ): CustomAccessibilityAction? {
        // With no label this returns null, so mapNotNull drops it; the action hands this property
        // back and reports true as handled.
        return actionLabel(context)?.let { label ->
            CustomAccessibilityAction(label = label) { onAction.invoke(this); true }
        }
    }

}

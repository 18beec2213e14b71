package net.daum.android.cafe.extension

import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat
import kotlin.reflect.KClass

/**
 * A screen-reader action of its own: [id] is the action id (an accessibility_custom_action_N id),
 * [labelRes] what it is announced as, [action] what it does.
 */
class AccessibilityAction(
    @IdRes val id: Int,
    @StringRes val labelRes: Int,
    val action: () -> Unit,
)

/**
 * Makes accessibility services announce this view as a [clsName] (for example a Button), whatever
 * view class it really is. [getContentDescription] (read each time the node is built) or
 * [contentDescription] gives what is read, [explanation] is read as the hint after it, [label] names
 * what a click does, [isSelected] sets the selected state, and [customActions] add actions of their own.
 */
fun View.applyAccessibilityInfo(
    clsName: KClass<out View>? = null,
    getContentDescription: ((View) -> String?)? = null,
    explanation: String? = null,
    label: String? = null,
    contentDescription: String? = null,
    isSelected: Boolean? = null,
    customActions: List<AccessibilityAction> = emptyList(),
) {
    ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            if (clsName != null) {
                info.className = clsName.java.name
            }
            val description = getContentDescription?.invoke(host) ?: contentDescription
            if (description != null) {
                info.contentDescription = description
            }
            if (explanation != null) {
                info.hintText = explanation
            }
            if (label != null) {
                info.addAction(AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_CLICK, label))
            }
            if (isSelected != null) {
                info.isSelected = isSelected
            }
            customActions.forEach {
                info.addAction(AccessibilityActionCompat(it.id, host.context.getString(it.labelRes)))
            }
        }

        override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
            val customAction = customActions.firstOrNull { it.id == action }
                ?: return super.performAccessibilityAction(host, action, args)
            customAction.action()
            return true
        }
    })
}

/**
 * Sets the content description from a string resource, formatted with [formatArgs].
 */
fun View.setContentDescriptionWith(@StringRes resId: Int, vararg formatArgs: Any?) {
    contentDescription = context.getString(resId, *formatArgs)
}

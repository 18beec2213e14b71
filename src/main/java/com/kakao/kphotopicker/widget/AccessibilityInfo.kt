package com.kakao.kphotopicker.widget

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.annotation.StringRes
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat
import kotlin.reflect.KClass

/**
 * Makes accessibility services announce this view as a [role] (for example a Button), whatever
 * view class it really is. [extraInfo], when given, is read after the view's description;
 * [actionLabel] names what a click does, and [actionList] adds actions of its own.
 */
fun View.applyAccessibilityInfo(
    role: KClass<out View>,
    extraInfo: String? = null,
    @StringRes actionLabel: Int? = null,
    actionList: List<CustomAction> = emptyList()
) {
    ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.className = role.java.name
            if (extraInfo != null) {
                info.hintText = extraInfo
            }
            if (actionLabel != null) {
                info.addAction(AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_CLICK, host.context.getString(actionLabel)))
            }
            actionList.forEach {
                info.addAction(AccessibilityActionCompat(it.actionIdRes, host.context.getString(it.actionNameRes)))
            }
        }

        override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
            val customAction = actionList.firstOrNull { it.actionIdRes == action }
                ?: return super.performAccessibilityAction(host, action, args)
            customAction.action()
            return true
        }
    })
}

/**
 * True while a screen reader (touch exploration) is on.
 */
fun Context.isAccessibilityEnabled(): Boolean {
    val manager = getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    return manager.isEnabled && manager.isTouchExplorationEnabled
}

/**
 * Sets the content description from a string resource, formatted with [formatArgs].
 */
fun View.setContentDescriptionWith(@StringRes resId: Int, vararg formatArgs: Any?) {
    contentDescription = context.getString(resId, *formatArgs)
}

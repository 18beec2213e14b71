/*
 * Sends a back press that skips the given callback by disabling it for that one call, then
 * restores its earlier enabled state.
 */
package net.daum.android.cafe.extension

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher

fun OnBackPressedDispatcher.onForceBackPressed(onBackPressedCallback: OnBackPressedCallback) {
    val originalEnabled = onBackPressedCallback.isEnabled
    onBackPressedCallback.isEnabled = false
    onBackPressed()
    onBackPressedCallback.isEnabled = originalEnabled
}

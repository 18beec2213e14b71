/*
 * Ties view listeners to a lifecycle and hides the soft keyboard. The bind helpers add an observer
 * that sets the listener on create and clears it on destroy. addObserver replays onCreate for
 * owners already created, so the listener is set at once.
 */
package net.daum.mf.login.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

internal fun View.bindClick(lifecycleOwner: LifecycleOwner, callback: () -> Unit) {
    // lifecycle 에 맞춰 클릭 리스너를 등록하고 해제합니다.
    val lifecycle = lifecycleOwner.lifecycle
    // An observer added to a destroyed lifecycle receives no events, so nothing is registered.
    if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            setOnClickListener(null)
        }

        override fun onCreate(owner: LifecycleOwner) {
            setOnClickListener { callback.invoke() }
        }
    })
}

internal fun View.bindLongClick(lifecycleOwner: LifecycleOwner, callback: () -> Boolean) {
    // lifecycle 에 맞춰 롱클릭 리스너를 등록하고 해제합니다.
    val lifecycle = lifecycleOwner.lifecycle
    // Same early exit as bindClick.
    if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            setOnLongClickListener(null)
        }

        override fun onCreate(owner: LifecycleOwner) {
            // The callback's Boolean return value is passed back as the long-click result, so
            // returning true consumes the event.
            setOnLongClickListener { callback.invoke() }
        }
    })
}

internal fun View?.hideSoftInput() {
    if (this == null) return
    // A null view, or a service that is not an InputMethodManager, makes this a silent no-op.
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
    if (imm.isActive) {
        // Flag 0 requests the hide with no extra conditions.
        imm.hideSoftInputFromWindow(windowToken, 0)
    }
}

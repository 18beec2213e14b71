// Stand-in for the Keditor SDK (com.kakao.keditor), whose core (editor view, plugins, item specs,
// toolbar, event bus) cannot be had: no registry serves it and the carried sources lack it. It holds
// only the members that the app's writing screen calls, in the simplest working form.
package com.kakao.keditor.util.eventbus

import android.os.Handler
import android.os.Looper
import com.kakao.keditor.request.KeditorRequest

/**
 * The editor's request bus: the editor view that [com.kakao.keditor.Keditor.initEditorView] set up
 * receives each posted request on the main thread.
 */
object KeEvent {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    private val receivers = mutableListOf<(KeditorRequest) -> Unit>()

    fun register(receiver: (KeditorRequest) -> Unit) {
        synchronized(receivers) { receivers.add(receiver) }
    }

    fun unregister(receiver: (KeditorRequest) -> Unit) {
        synchronized(receivers) { receivers.remove(receiver) }
    }

    /** Hands [request] to the registered editor views, at once on the main thread, else posted to it. */
    fun postInScope(request: KeditorRequest) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(request)
        } else {
            mainHandler.post { deliver(request) }
        }
    }

    private fun deliver(request: KeditorRequest) {
        val current = synchronized(receivers) { receivers.toList() }
        current.forEach { it(request) }
    }
}

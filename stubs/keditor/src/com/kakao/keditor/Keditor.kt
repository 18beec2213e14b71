// Stand-in for the Keditor SDK (com.kakao.keditor), whose core (editor view, plugins, item specs,
// toolbar, event bus) cannot be had: no registry serves it and the carried sources lack it. It holds
// only the members that the app's writing screen calls, in the simplest working form.
package com.kakao.keditor

import android.content.Context
import java.util.Collections
import java.util.WeakHashMap

/**
 * The editor's entry point: [keditor] keeps the host's settings, [initEditorView] sets up an editor
 * view so it takes the requests posted to the editor.
 */
object Keditor {
    /** The settings of the last [keditor] call. */
    var config: KeditorBuilder = KeditorBuilder()
        internal set

    private val initialized = Collections.newSetFromMap(WeakHashMap<KeditorView, Boolean>())

    fun initEditorView(view: KeditorView) {
        initialized.add(view)
        view.attachToEventBus()
    }

    internal fun isInitialized(view: KeditorView): Boolean = view in initialized
}

/** Sets the editor up for [context]: [init] fills in the settings (picker and photo editor hooks). */
fun keditor(context: Context, init: KeditorBuilder.() -> Unit) {
    Keditor.config = KeditorBuilder().apply(init).context(context)
}

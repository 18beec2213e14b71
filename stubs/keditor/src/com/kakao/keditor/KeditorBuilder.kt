// Stand-in for the Keditor SDK (com.kakao.keditor), whose core (editor view, plugins, item specs,
// toolbar, event bus) cannot be had: no registry serves it and the carried sources lack it. It holds
// only the members that the app's writing screen calls, in the simplest working form.
package com.kakao.keditor

import android.content.Context

/**
 * The editor's settings: the host's photo picker and photo editor hooks. The stand-in has no image
 * plugin, so it keeps them and never calls them.
 */
class KeditorBuilder {
    private var hostContext: Context? = null

    /** Opens the host's photo picker for the request it is given. */
    var photoPickerCallbacks: ((Any?) -> Any?)? = null

    /** Gives the host's photo editor. */
    var photoEditor: (() -> Any?)? = null

    fun context(context: Context): KeditorBuilder {
        hostContext = context
        return this
    }
}

// Stand-in for the Keditor SDK (com.kakao.keditor), whose core (editor view, plugins, item specs,
// toolbar, event bus) cannot be had: no registry serves it and the carried sources lack it. It holds
// only the members that the app's writing screen calls, in the simplest working form.
package com.kakao.keditor.toolbar

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The editor's toolbar: a plain horizontal bar. The SDK's formatting menus are not carried; it keeps
 * the host's listener for its extra button.
 */
class KeditorToolbar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    private var extraClickListener: ((String) -> Unit)? = null

    init {
        orientation = HORIZONTAL
    }

    /** Sets what the toolbar's extra button does; it is given the button's link (empty if none). */
    fun onExtraClicked(listener: (String) -> Unit) {
        extraClickListener = listener
    }
}

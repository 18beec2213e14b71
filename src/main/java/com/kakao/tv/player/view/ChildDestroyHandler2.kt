/*
 * Destroys a child view on detach when it implements OnDestroyable; attach events and other child
 * types are ignored.
 */
package com.kakao.tv.player.view

import android.view.View
import com.kakao.tv.player.lifecycle.OnDestroyable

internal object ChildDestroyHandler2 : (View, View, Boolean) -> Unit {

    override fun invoke(parent: View, child: View, attached: Boolean) {
        if (attached.not() && child is OnDestroyable) {
            child.onDestroy()
        }
    }
}

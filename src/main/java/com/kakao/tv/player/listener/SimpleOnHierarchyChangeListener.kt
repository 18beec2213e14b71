/*
 * Adapts ViewGroup hierarchy changes to a single lambda that takes the parent, the child and a
 * flag. The flag is true when a child is added and false when it is removed.
 */
package com.kakao.tv.player.listener

import android.view.View
import android.view.ViewGroup

class SimpleOnHierarchyChangeListener(
    private val onChildStateChanged: (View, View, Boolean) -> Unit
) : ViewGroup.OnHierarchyChangeListener {

    override fun onChildViewAdded(parent: View, child: View) {
        onChildStateChanged(parent, child, true)
    }

    override fun onChildViewRemoved(parent: View, child: View) {
        onChildStateChanged(parent, child, false)
    }
}

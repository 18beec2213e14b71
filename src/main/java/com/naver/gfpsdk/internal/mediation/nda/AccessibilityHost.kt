/*
 * Contract for a host of a virtual accessibility node: it reports the node's bounds, fills in the
 * node, and handles accessibility actions.
 */
package com.naver.gfpsdk.internal.mediation.nda

import android.graphics.RectF
import android.os.Bundle

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

interface AccessibilityHost {

    fun getVirtualBounds(): RectF?

    fun initializeNode(accessibilityNode: AccessibilityNodeInfoCompat)

    fun performAction(action: Int, args: Bundle?): Boolean
}

package com.naver.gfpsdk.internal.mediation.nda

import android.graphics.RectF
import android.os.Bundle

import unnamed.AccessibilityNode

interface AccessibilityHost {

    /**
     * A null value means there are no virtual bounds to report.
     */
    fun getVirtualBounds(): RectF?

    fun initializeNode(accessibilityNode: AccessibilityNode)

    fun performAction(action: Int, args: Bundle?): Boolean
}

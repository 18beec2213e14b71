/*
 * Supplies the set of views that accept clicks and the handler for them.
 */
package com.naver.gfpsdk.internal.mediation.nda

import android.view.View
import unnamed.ClickHandler

interface ClickTargetProvider {
    val clickableViews: Set<View>
    val clickHandler: ClickHandler
}

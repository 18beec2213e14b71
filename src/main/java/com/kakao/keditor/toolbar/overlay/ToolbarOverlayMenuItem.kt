/*
 * Bundles one overlay menu entry's view id, icon and strings; as a data class, its equality and
 * hashCode also cover the mutable currentValue and order.
 */
package com.kakao.keditor.toolbar.overlay

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes

data class ToolbarOverlayMenuItem(
    @IdRes val id: Int,
    @DrawableRes val iconResId: Int,
    @StringRes val accessibilityDescResId: Int,
    @StringRes val textResId: Int = 0,
    var currentValue: String? = null,
    var order: Int = 0
)

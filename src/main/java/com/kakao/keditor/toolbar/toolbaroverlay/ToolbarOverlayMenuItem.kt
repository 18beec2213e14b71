/*
 * Holds one overlay menu entry as resource ids; textResId defaults to 0, and the mutable
 * currentValue takes part in data-class equality.
 */
package com.kakao.keditor.toolbar.toolbaroverlay

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes

data class ToolbarOverlayMenuItem(
        @IdRes val id: Int,
        @DrawableRes val iconResId: Int,
        @StringRes val accessibilityDescResId: Int,
        @StringRes val textResId: Int = 0,
        var currentValue: String? = null
)

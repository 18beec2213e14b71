/*
 * Sets a view's background to the night or default primary background color.
 */
package com.kakao.keditor.plugin.itemspec.contentsearch.util

import android.view.View
import com.kakao.keditor.R
import androidx.core.content.ContextCompat

/**
 * The color is resolved through the view's own context first.
 */
internal fun View.setKePrimaryBackgroundColorBy(isNightMode: Boolean) = ContextCompat.getColor(
    context,
    if (isNightMode)
        R.color.ke_color_primary_background_night
    else
        R.color.ke_color_primary_background_default
).let(::setBackgroundColor)

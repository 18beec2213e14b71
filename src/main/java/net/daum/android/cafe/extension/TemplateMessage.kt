package net.daum.android.cafe.extension

import android.content.Context
import android.text.Spanned
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import unnamed.CafeTextUtils

/**
 * The string [resId] with each `{#}` replaced by the next of [tags] (see CafeTextUtils), as HTML.
 */
fun Context.getTemplateMessage(@StringRes resId: Int, vararg tags: String): Spanned =
    CafeTextUtils.getTemplateMessage(this, resId, *tags)

/**
 * The colour as `#RRGGBB` (alpha dropped), for a `<font color>` in a template message.
 */
fun Int.toHexColor(): String = String.format("#%06X", 0xFFFFFF and this)

/**
 * This many dp as a text size, so text sized with it does not follow the user's font scale.
 */
@Composable
fun Int.getTextDp(): TextUnit = with(LocalDensity.current) { this@getTextDp.dp.toSp() }

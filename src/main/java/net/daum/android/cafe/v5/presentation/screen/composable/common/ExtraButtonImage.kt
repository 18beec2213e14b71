package net.daum.android.cafe.v5.presentation.screen.composable.common

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * The icon of an input field's extra button and the text read out for it.
 */
data class ExtraButtonImage(
    @DrawableRes val resId: Int,
    @StringRes val desc: Int,
)

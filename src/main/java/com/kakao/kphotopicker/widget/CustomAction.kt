package com.kakao.kphotopicker.widget

import androidx.annotation.IdRes
import androidx.annotation.StringRes

/**
 * An extra action that accessibility services offer on a view: its action id, its spoken name and
 * what it does.
 */
data class CustomAction(
    @IdRes val actionIdRes: Int,
    @StringRes val actionNameRes: Int,
    val action: () -> Unit
)

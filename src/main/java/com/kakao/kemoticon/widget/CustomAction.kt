package com.kakao.kemoticon.widget

import androidx.annotation.IdRes
import androidx.annotation.StringRes

/**
 * 특수 버튼
 */
data class CustomAction(
    @IdRes val actionIdRes: Int,
    @StringRes val actionNameRes: Int,
    val action: () -> Unit
)

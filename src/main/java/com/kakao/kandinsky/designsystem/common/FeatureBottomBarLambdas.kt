/*
 * Keeps three composable lambdas, each drawing a Material Icon from a design-system drawable
 * resource. Their contentDescription is null, so accessibility services treat every icon as
 * decorative. Each lambda is created once and can be passed as a slot.
 */
package com.kakao.kandinsky.designsystem.common

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.kakao.kandinsky.core.designsystem.R

internal val closeIconContent: @Composable (() -> Unit) = {
    Icon(painter = painterResource(id = R.drawable.icon_action_close), contentDescription = null)
}

internal val multipleIconContent: @Composable (() -> Unit) = {
    Icon(painter = painterResource(id = R.drawable.icon_action_multiple), contentDescription = null)
}

internal val confirmIconContent: @Composable (() -> Unit) = {
    Icon(painter = painterResource(id = R.drawable.icon_action_confirm), contentDescription = null)
}

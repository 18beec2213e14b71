/*
 * Shows three buttons in a MenuList: one rotates by 90 degrees, and the other two flip the image
 * horizontally or vertically. Each button passes a fixed RotateType or FlipType value to the
 * caller's handler. Both handlers default to doing nothing, so the menu can be placed without
 * wiring them.
 */
package com.kakao.kandinsky.crop.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.kakao.kandinsky.crop.R
import com.kakao.kandinsky.crop.contract.FlipType
import com.kakao.kandinsky.crop.contract.RotateType
import com.kakao.kandinsky.designsystem.common.MenuIconTextButton
import com.kakao.kandinsky.designsystem.common.MenuList

@Composable
fun RotateMenu(
    onClickRotate: (RotateType) -> Unit = {},
    onClickFlip: (FlipType) -> Unit = {},
) {
    // The buttons appear in the order they are declared: rotate, then horizontal flip, then
    // vertical flip. Rotation always sends RotateType.Right.
    MenuList(
        content = {
            MenuIconTextButton(
                R.drawable.rotate_90,
                stringResource(R.string.crop_rotate_90)
            ) { onClickRotate(RotateType.Right) }
            MenuIconTextButton(
                R.drawable.horizontal_flip,
                stringResource(R.string.crop_horizontal_flip)
            ) { onClickFlip(FlipType.Horizontal) }
            MenuIconTextButton(
                R.drawable.vertical_flip,
                stringResource(R.string.crop_vertical_flip)
            ) { onClickFlip(FlipType.Vertical) }
        },
    )
}

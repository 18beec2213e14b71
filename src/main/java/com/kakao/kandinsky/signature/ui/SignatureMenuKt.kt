/*
 * Renders one toggle button per SignatureMenu entry inside a MenuList and reports taps by passing
 * the tapped entry to onClick.
 */
package com.kakao.kandinsky.signature.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.kakao.kandinsky.designsystem.common.MenuIconTextToggleButton
import com.kakao.kandinsky.designsystem.common.MenuList

@Composable
internal fun SignatureMenu(
    selected: SignatureMenu?,
    onClick: (SignatureMenu) -> Unit,
) {
    MenuList {
        // A null selected highlights no button, and enum equality means at most one button is
        // shown selected.
        SignatureMenu.entries.forEach { menu ->
            MenuIconTextToggleButton(
                icon = menu.iconResId,
                text = stringResource(id = menu.titleResId),
                selected = selected == menu,
                onClick = { onClick(menu) },
            )
        }
    }
}

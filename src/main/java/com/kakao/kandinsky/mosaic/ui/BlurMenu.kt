/*
 * Renders a MenuList with one toggle button per BlurMenu entry, each showing its icon and
 * localized title. Only the entry equal to selected is checked, and a tap passes that entry to
 * onClick.
 */
package com.kakao.kandinsky.mosaic.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.kakao.kandinsky.designsystem.common.MenuIconTextToggleButton
import com.kakao.kandinsky.designsystem.common.MenuList
import com.kakao.kandinsky.mosaic.BlurMenu

@Composable
fun BlurMenu(selected: BlurMenu, onClick: (BlurMenu) -> Unit) {
    MenuList {
        for (m in BlurMenu.entries) {
            // Each button's lambda is remembered per onClick and entry, so it is rebuilt only when
            // either changes.
            MenuIconTextToggleButton(
                iconResId = m.iconResId,
                text = stringResource(m.titleResId),
                checked = selected == m,
                onClick = remember(onClick, m) { { onClick(m) } },
            )
        }
    }
}

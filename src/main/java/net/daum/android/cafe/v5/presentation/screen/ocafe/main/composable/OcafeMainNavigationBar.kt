/*
 * Builds the main screen's navigation bar, its dropdown menu and a self-hiding tooltip for the
 * write button. None of these composables navigate on their own: each tap becomes an
 * OcafeMainNavigationAction handed to the caller's callback. The bar keeps one piece of state,
 * whether write has been tapped. That state, together with a build and dev-setting check, decides
 * whether WriteFirstTooltipPopup is composed. The popup then hides itself after ten seconds or
 * when dismissed.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.main.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.daum.android.cafe.R
import net.daum.android.cafe.util.setting.BuildEnvironment
import net.daum.android.cafe.util.setting.DevSettings
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeAnimatedTooltipPopup
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeDropdownMenu
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeNavigationBar
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeNavigationBarItem
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeTooltipContentText
import net.daum.android.cafe.v5.presentation.screen.composable.common.ProfileIcon
import net.daum.android.cafe.v5.presentation.screen.composable.common.TooltipAlignment
import net.daum.android.cafe.v5.presentation.screen.view.ProfileUiEvent
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

/**
 * The search item sends GoShotSearch and the write item sends WriteFirst. The profile item sends
 * OpenOcafeDrawer only while showDrawer is true; otherwise tapping it does nothing.
 */
@Composable
fun OcafeMainNavigationBar(
    profileUiEvent: ProfileUiEvent?,
    showBadge: Boolean,
    showDrawer: Boolean,
    devOrInhouse: Boolean = BuildEnvironment.isDevOrInhouse(),
    dividerAlpha: Float,
    onNavigationAction: (OcafeMainNavigationAction) -> Unit,
) {
    // True in Android Studio previews, so the tooltip condition can be met in a preview without
    // DevSettings.
    val isInspectionMode = LocalInspectionMode.current
    // Set to true on the first write tap and never reset here, so from then on the tooltip stays
    // in the composition.
    var isWriteFirstShowed by remember { mutableStateOf(false) }
    // Remembered without keys, so it is computed once per composition. For example, if
    // devOrInhouse is false on the first pass, this stays false even if the argument later
    // changes.
    val showWriteFirstFirstTimeTooltip = remember { devOrInhouse && (isInspectionMode || DevSettings.isDev()) }

    CafeNavigationBar(
        containerColor = CafeTheme.colors.transparent,
        applyTonalElevation = true,
        elevation = 4.dp,
        startContent = {
            CafeNavigationBarItem(
                text = { Text(text = "검색") },
                onClick = { onNavigationAction(OcafeMainNavigationAction.GoShotSearch) },
            )
            CafeNavigationBarItem(
                text = { Text(text = "글쓰기") },
                onClick = {
                    isWriteFirstShowed = true
                    onNavigationAction(OcafeMainNavigationAction.WriteFirst)
                },
            )

            // 글쓰기 버튼 툴팁
            if (isWriteFirstShowed && showWriteFirstFirstTimeTooltip) {
                // The popup keeps its own visibility state. After it hides, further write taps do
                // not bring it back, because it stays composed with tooltipVisible already false.
                WriteFirstTooltipPopup()
            }
        },
        endContent = {
            CafeNavigationBarItem(
                icon = {
                    BadgedBox(
                        badge = {
                            if (showBadge) {
                                // Shifted 12dp right and 12dp down from BadgedBox's default badge
                                // position.
                                Badge(
                                    modifier = Modifier.offset(x = 12.dp, y = 12.dp),
                                )
                            }
                        },
                    ) {
                        // A 28dp icon plus 2dp padding on each side takes 32dp.
                        ProfileIcon(
                            profileUiEvent = profileUiEvent,
                            size = 28.dp,
                            modifier = Modifier.padding(2.dp),
                        )
                    }
                },
                text = { Text(text = "내카페") },
                onClick = {
                    if (showDrawer) {
                        onNavigationAction(OcafeMainNavigationAction.OpenOcafeDrawer)
                    }
                },
            )
        },
        bottomContent = {
            HorizontalDivider(modifier = Modifier.alpha(dividerAlpha))
        },
    )
}

/**
 * The caller controls expanded and onDismissRequest. Each item's onClick only reports its action,
 * so closing the menu after a pick is up to the caller.
 */
@Composable
fun OcafeMainDropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    onMenuAction: (OcafeMainNavigationAction) -> Unit,
) {
    CafeDropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismissRequest,
        containerColor = CafeTheme.colors.bg1White,
    ) {
        // Local helper that sizes each leading icon to 48dp and tints it with the menu's current
        // content color.
        @Composable
        fun icon(resId: Int) {
            val size = 48.dp
            Image(
                painter = painterResource(id = resId),
                contentDescription = null,
                modifier = Modifier.size(size),
                colorFilter = ColorFilter.tint(LocalContentColor.current),
            )
        }

        DropdownMenuItem(
            text = { Text("테이블 번호찾기") },
            leadingIcon = { icon(R.drawable.ocafe_table_nb) },
            onClick = {
                onMenuAction(OcafeMainNavigationAction.GoToTableNumber)
            },
        )

        // Sends the same GoShotSearch action as the bar's search item.
        DropdownMenuItem(
            text = { Text("테이블 100% 검색") },
            leadingIcon = { icon(R.drawable.ocafe_table_hunt) },
            onClick = {
                onMenuAction(OcafeMainNavigationAction.GoShotSearch)
            },
        )

        // Always sends the daily limit; the total and unlimited limit actions are never sent from
        // this menu.
        DropdownMenuItem(
            text = { Text("테이블 만들기 제한") },
            leadingIcon = { icon(R.drawable.ocafe_table_limit) },
            onClick = {
                onMenuAction(OcafeMainNavigationAction.SetCreateTableLimitDaily)
            },
        )

        DropdownMenuItem(
            text = { Text("오카페 초기화") },
            leadingIcon = { icon(R.drawable.ocafe_ocafe_setting) },
            onClick = {
                onMenuAction(OcafeMainNavigationAction.ClearDataStore)
            },
        )
    }
}

/**
 * Shows a bottom-centred tooltip that starts visible and hides after 10,000 ms or on dismiss.
 */
@Composable
fun WriteFirstTooltipPopup() {
    val coroutineScope = rememberCoroutineScope()
    var tooltipVisible by remember { mutableStateOf(true) }
    // Keyed on tooltipVisible, so the effect runs on the first composition and again whenever the
    // value changes, but it only starts a timer while the value is true.
    LaunchedEffect(tooltipVisible) {
        if (tooltipVisible) {
            // Launched in the remembered scope, so changing the key does not cancel the delay; it
            // ends only when the popup leaves the composition. An early dismiss leaves the timer
            // to set false a second time.
            coroutineScope.launch {
                delay(10_000)
                tooltipVisible = false
            }
        }
    }
    CafeAnimatedTooltipPopup(
        isVisible = tooltipVisible,
        alignment = TooltipAlignment.BottomCenter,
        onDismissRequest = { tooltipVisible = false },
        content = {
            CafeTooltipContentText(
                text = "테이블을 만들 수 있는 횟수가 3배 넓어졌습니다!",
            )
        },
    )
}

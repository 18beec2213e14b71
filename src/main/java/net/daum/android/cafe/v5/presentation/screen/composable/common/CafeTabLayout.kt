/*
 * Draws a pill-shaped row of equal-width tabs, one per list item, and tracks which tab is
 * selected. CafeTab2DepthLayout holds the selected index as Compose state and tells each button
 * whether it is selected. A button's click writes its own index back into that state, which
 * recomposes the buttons with new colors and triggers the listener through a keyed effect.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.common

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import net.daum.android.cafe.extension.noRippleButtonSelectable
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

/**
 * One tab: a rounded pill whose fill and foreground color depend on selected, exposed to
 * accessibility as a selectable Tab.
 */
@Composable
fun CafeTab2DepthButton(
    modifier: Modifier = Modifier,
    text: String,
    index: Int,
    tabCount: Int,
    selected: Boolean,
    hasBadge: Boolean,
    onClick: () -> Unit,
) {
    val context: Context = LocalContext.current

    val bgColor = if (selected) CafeTheme.colors.tab40BgActive else CafeTheme.colors.transparent

    // Padding comes after the selectable modifier, so the 10.dp inset is part of the tappable
    // area.
    Row(
        modifier = modifier
            .background(color = bgColor, shape = RoundedCornerShape(100.dp))
            .clip(RoundedCornerShape(100.dp))
            .noRippleButtonSelectable(
                selected = selected,
                role = Role.Tab,
                onClick = onClick,
            )
            .padding(10.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val fgColor = if (selected) CafeTheme.colors.tab40TextActive else CafeTheme.colors.tab40TextInactive
        CompositionLocalProvider(LocalContentColor provides fgColor) {
            Text(
                text = text,
                modifier = Modifier.semantics {
                    // The index is zero-based, so the first of three tabs is read as "text 1/3".
                    contentDescription = "$text ${index + 1}/$tabCount"
                },
            )
            if (hasBadge) {
                // The 4.dp dot uses LocalContentColor, so it follows the active or inactive text
                // color.
                Box(
                    modifier = Modifier
                        .size(4.dp)
                        .background(color = LocalContentColor.current, shape = CircleShape),
                )
            }
        }
    }
}

@Composable
fun CafeTab2DepthLayout(
    modifier: Modifier = Modifier,
    list: List<CafeTab2DepthItem>,
    initialIndex: Int = 0,
    onSelectedTabChange: ((Int) -> Unit)? = null,
) {
    // Keyed on initialIndex, so a new initialIndex from the caller recreates the state and
    // selection jumps to it, dropping the user's choice.
    var selectedIndex by remember(initialIndex) { mutableIntStateOf(initialIndex) }

    // Notifies the listener whenever the selected tab changes.
    LaunchedEffect(selectedIndex) {
        // This also runs on first composition, so the listener receives initialIndex once before
        // any click. Clicking the already selected tab writes the same value and does not fire it
        // again.
        onSelectedTabChange?.invoke(selectedIndex)
    }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(color = CafeTheme.colors.tab40BgInactive, shape = RoundedCornerShape(100.dp))
            .padding(2.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        val defaultTextStyle = CafeTheme.typography.body4
        // Makes body4 the default style for each button's Text, which sets no style of its own.
        ProvideTextStyle(value = defaultTextStyle) {
            list.forEachIndexed { index, item ->
                CafeTab2DepthButton(
                    modifier = Modifier.weight(1f),
                    text = item.text,
                    index = index,
                    tabCount = list.size,
                    selected = selectedIndex == index,
                    hasBadge = item.hasBadge,
                    onClick = { selectedIndex = index },
                )
            }
        }
    }
}

/*
 * Draws a top bar with no back button whose slot shows a tappable icon only for a LoggedOut item
 * that accepts the guide. Tapping the icon sets the remembered show flag, which puts a full-height
 * help bubble with a tooltip over the screen. Dismissing the tooltip clears the same flag. The
 * icon and the tooltip share only that one flag.
 */
package unnamed

import net.daum.android.cafe.v5.presentation.theme.nonScaledSp

import net.daum.android.cafe.extension.noRippleClickable

import net.daum.android.cafe.v5.presentation.theme.CafeTheme

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.daum.android.cafe.R
import net.daum.android.cafe.v5.presentation.model.home.HomeTopItem

/**
 * The home's older top bar (a guide icon for guests with its tooltip): nothing in the program
 * calls it (the home shows HomeNavigationBar), and it needs tooltip composables (CafeTopBar,
 * FullHeightHelpBubble, Balloon, Tooltip) that are not in the program.
 */
@Composable
internal fun HomeTopBar(item: HomeTopItem, actionHandler: HomeListActionHandler) =
    CafeTopBar(actionHandler = actionHandler, showBackButton = false) {
        // The flag starts false, so no bubble shows at first. It lives only while this bar stays
        // in composition.
        var show by remember { mutableStateOf(false) }

        // For any other item the icon is never drawn, so show never turns true and the bubble
        // never appears.
        when (item) {
            is HomeTopItem.LoggedOut -> {
                if (item.acceptGuide) {
                    // Size comes before clickable and padding after it. The tap area is the whole
                    // 40 by 44 dp box, while the drawn icon gets 20 by 24 dp inside it.
                    Icon(modifier = Modifier
                        .size(width = 40.dp, height = 44.dp)
                        .noRippleClickable { show = true }
                        .padding(10.dp),
                        painter = painterResource(id = R.drawable.ic_1px),
                        contentDescription = null)
                }
            }
            else -> {
                /* no-op */
            }
        }


        if (show) {
            // The button-name string becomes the tooltip's text, and the message string becomes
            // the bubble's text.
            val id = stringResource(id = R.string.home_take_tour_app_name_button)
            FullHeightHelpBubble(message = stringResource(id = R.string.home_take_tour_app_name_message)) {
                // Both anchors are END with a ratio of 1. The first value of the returned pair is
                // the pointer size, and the second is the pointer's x offset, paired with a fixed
                // 8 dp y offset.
                val pointerState = rememberBalloonBoxTailOffsets(
                    boxAnchor = Balloon.Aligned.END,
                    tailAnchor = Balloon.Aligned.END,
                    tailOffsetRatio = 1f
                )

                // Dismissing sets show false, which removes the bubble on the next recomposition.
                // Another tap on the icon opens it again.
                Tooltip(text = id,
                    color = CafeTheme.colors.typeOnlyWhite,
                    textColor = CafeTheme.colors.typeOnlyBlack,
                    pointerSize = pointerState.first,
                    pointerOffset = offsetValue(x = pointerState.second, y = 8.dp),
                    onDismiss = { show = false })
            }
        }
    }


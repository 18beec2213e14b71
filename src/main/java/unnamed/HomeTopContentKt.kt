/*
 * Draws the home screen's top area. HomeTopContent picks a background color through
 * backgroundColor, then branches on the HomeTopItem variant to the logged-in, guest or plain
 * layout. Every body goes through HomeTopLayout, which pins an 80dp text row to the bottom of a
 * fixed-height box. The heights below keep that row's bottom edge at the expanded height. The
 * expanded flag only changes which image the logged-in top loads.
 */
package unnamed

import net.daum.android.cafe.v5.presentation.theme.nonScaledSp

import net.daum.android.cafe.extension.noRippleClickable

import net.daum.android.cafe.v5.presentation.theme.CafeTheme

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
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
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeAsyncImage

internal val defaultTopExpendedHeight = 180.dp
internal val defaultTopContentHeight = 206.dp
/**
 * 206dp - 180dp = 26dp. This is the bottom padding under the text row, and it is also added to the
 * logged-in height.
 */
internal val defaultTopContentPadding = defaultTopContentHeight - defaultTopExpendedHeight

internal val loggedInTopExpendedHeight = 120.dp
/**
 * 120dp + 26dp = 146dp, so the logged-in row ends 26dp above the bottom, just as the default row
 * does.
 */
internal val loggedInTopContentHeight = loggedInTopExpendedHeight + defaultTopContentPadding

@Composable
internal fun HomeTopContent(
    item: HomeTopItem,
    dark: Boolean,
    expanded: Boolean,
    onClick: () -> Unit
) {
    // Only logged-in items carry their own color; contentColor switches the text to white on dark
    // backgrounds.
    val color = backgroundColor(item, dark)
    val contentColor = if (dark) CafeTheme.colors.typeOnlyWhite else CafeTheme.colors.typeOnlyBlack

    Surface(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight(),
        color = color,
        contentColor = contentColor) {
        when (item) {
            is HomeTopItem.LoggedIn -> HomeTopLoggedIn(data = item,
                dark = dark,
                expanded = expanded)

            is HomeTopItem.LoggedOut -> HomeTopLoggedOut(dark = dark,
                expanded = expanded,
                onClick = onClick)

            // Unknown and None both get the default-height layout with an empty subtitle and no
            // title.
            HomeTopItem.Unknown -> HomeTopUnknown(dark = dark, expanded = expanded)

            HomeTopItem.None -> HomeTopUnknown(dark = dark, expanded = expanded)
        }
    }
}

@Composable
internal fun backgroundColor(item: HomeTopItem, dark: Boolean): Color =
    if (item is HomeTopItem.LoggedIn) {
        val bgColor = item.bgColor

        // The item supplies separate light and dark color values, and the one matching the current
        // mode is turned into a Compose Color.
        Color(if (dark) bgColor.dark else bgColor.light)
    } else {
        // Every variant other than LoggedIn shares the theme's home-top background.
        CafeTheme.colors.bgHomeTop
    }

@Composable
internal fun HomeTopLoggedOut(dark: Boolean, expanded: Boolean, onClick: () -> Unit) =
    HomeTopLayout(modifier = Modifier.height(defaultTopContentHeight),
        title = { Text(text = stringResource(id = R.string.home_greeting_for_non_member)) },
        subtitle = { Text(text = stringResource(id = R.string.home_login_please)) }) {
        // This trailing lambda fills HomeTopLayout's trailing slot, so the button sits at the
        // row's far end.
        LoginButton(onClick = onClick)
    }

/**
 * The logged-in top: the item's image fills the area behind its text (its animation instead, while
 * the top is expanded and the item has one); the text sits where the other tops put their greeting.
 */
@Composable
internal fun HomeTopLoggedIn(data: HomeTopItem.LoggedIn, dark: Boolean, expanded: Boolean) =
    Box(modifier = Modifier
        .fillMaxWidth()
        .height(loggedInTopContentHeight)) {
        val animationUrl = data.bgAnimationUrl
        // For example, when the top is expanded and the item is ANIMATION with a non-empty
        // animation URL, it shows that URL. When collapsed, or when the URL is null or empty, it
        // falls back to fileUrl.
        val image = if (expanded && data.fileType == HomeTopItem.FileType.ANIMATION && !animationUrl.isNullOrEmpty()) {
            animationUrl
        } else {
            data.fileUrl
        }
        // No image is drawn for FileType.NONE or an empty URL, which leaves only the background
        // color.
        if (data.fileType != HomeTopItem.FileType.NONE && image.isNotEmpty()) {
            CafeAsyncImage(
                modifier = Modifier.matchParentSize(),
                data = image,
                placeholder = null,
                contentDescription = null,
            )
        }
        // Declared after the image so the text draws on top of it; there is no title, only the
        // item's text as subtitle.
        HomeTopLayout(modifier = Modifier.height(loggedInTopContentHeight),
            subtitle = { Text(text = data.text) })
    }

/** The guest top's button that asks to log in. */
@Composable
internal fun LoginButton(onClick: () -> Unit) =
    Text(
        modifier = Modifier
            .background(color = CafeTheme.colors.typeOnlyBlack, shape = RoundedCornerShape(18.dp))
            .noRippleClickable { onClick() }
            .padding(horizontal = 14.dp, vertical = 8.dp),
        text = stringResource(id = R.string.home_login_button),
        color = CafeTheme.colors.typeOnlyWhite,
    )

@Composable
internal fun HomeTopUnknown(dark: Boolean, expanded: Boolean) =
    HomeTopLayout(modifier = Modifier.height(defaultTopContentHeight),
        subtitle = {})

@Composable
internal fun HomeTopLayout(
    modifier: Modifier,
    title: (@Composable RowScope.() -> Unit)? = null,
    subtitle: @Composable RowScope.() -> Unit,
    trailing: (@Composable () -> Unit)? = null
) =
    Box(modifier = modifier, contentAlignment = Alignment.BottomStart) {
        // The padding wraps the 80dp height, so the row takes 106dp. In a 206dp box aligned
        // BottomStart, its content spans 100dp to 180dp; in the 146dp logged-in box it spans 40dp
        // to 120dp.
        Row(
            modifier = Modifier
                .padding(start = 18.dp, end = 18.dp, bottom = defaultTopContentPadding)
                .fillMaxWidth()
                .height(80.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically) {
            // Title and subtitle get body1 with fixed-size text. SpaceBetween spreads them and the
            // trailing slot across the row.
            ProvideTextStyle(
                value = CafeTheme.typography.body1.nonScaledSp()
            ) {
                // The Row scope is passed explicitly because the slots are RowScope extension
                // lambdas.
                title?.invoke(this@Row)

                subtitle(this@Row)
            }

            // The trailing slot uses the smaller body text style
            if (trailing != null) {
                ProvideTextStyle(value = CafeTheme.typography.body2.nonScaledSp(), content = trailing)
            }
        }
    }

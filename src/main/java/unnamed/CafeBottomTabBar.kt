/*
 * Draws the app's bottom bars and the buttons that go in them. CafeBottomTabBar and CafeBottomBar
 * put a themed Surface (BottomTabBar) around a fixed-height Row (BottomTabBarContent), which gives
 * the caller's content a RowScope and a body2 text style. The button composables take that
 * RowScope so that each button takes an equal weighted share of the row's width and its full
 * height. Most colour defaults are read from CafeTheme, so these composables must run inside it.
 */
package unnamed

import net.daum.android.cafe.v5.presentation.theme.CafeTheme

import net.daum.android.cafe.R

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import net.daum.android.cafe.extension.conditional

/**
 * Tab bar with the default sub-tab background, and with `enabled` left true so the Surface gets
 * system and navigation bar padding.
 */
@Composable
fun CafeBottomTabBar(
    content: @Composable RowScope.() -> Unit,
) {
    BottomTabBar(
        content = { BottomTabBarContent(content = content) },
    )
}

/**
 * Passing `enabled = false` leaves out the system bar padding, so this bar sits where its parent
 * places it. It uses the white button colour as its background.
 */
@Composable
fun CafeBottomBar(
    content: @Composable RowScope.() -> Unit
) {
    BottomTabBar(
        color = CafeTheme.colors.btnWhite,
        contentColor = CafeTheme.colors.type1,
        enabled = false,
        content = { BottomTabBarContent(content = content) },
    )
}

/**
 * `text` is used only as the icon's content description and is not drawn. Only the enabled and
 * disabled content colours are overridden; the other icon button colours keep their defaults.
 */
@Composable
fun CafeBottomIconButton(
    modifier: Modifier = Modifier,
    painter: Painter,
    enabled: Boolean = true,
    text: String?,
    iconColor: Color = CafeTheme.colors.ic1,
    disabledIconColor: Color = CafeTheme.colors.icDisable,
    onClick: () -> Unit,
) {
    CafeIconButton(
        modifier = modifier,
        painter = painter,
        enabled = enabled,
        contentDescription = text,
        colors = IconButtonDefaults.iconButtonColors(
            contentColor = iconColor,
            disabledContentColor = disabledIconColor
        ),
        onClick = onClick
    )
}

/**
 * The icon's description is null because the Text drawn beside it already labels the button.
 */
@Composable
fun CafeBottomIconTextButton(
    scope: RowScope,
    modifier: Modifier = Modifier,
    painter: Painter,
    text: String,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    CafeBottomTabBarButton(
        scope = scope,
        modifier = modifier,
        enabled = enabled,
        onClick = onClick,
        content = {
            Icon(painter = painter, contentDescription = null)
            Text(text = text)
        },
    )
}

@Composable
fun CafeBottomTabBar(
    tabBarScope: BottomTabBarScope,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
) {
    // The bar's row holds the caller's content only; onClick is not used.
    BottomTabBar(content = { BottomTabBarContent(content = content) })
}

/**
 * Every bottom button goes through here, so they all share the same weighting, shape and height.
 */
@Composable
fun CafeBottomTabBarButton(
    scope: RowScope,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: ButtonColors = CafeBottomTabBarButtonDefaults.buttonColors(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    textStyle: TextStyle = LocalTextStyle.current,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit
) {
    CafeButton(
        modifier = with(scope) {
            // `weight` exists only in RowScope, so `scope` must be the scope of the Row the button
            // sits in. Buttons in one row split its width evenly: three buttons in a 360dp row get
            // 120dp each. The caller's modifier is applied before the weight.
            modifier.weight(1f)
        }.fillMaxHeight(),
        enabled = enabled,
        shape = RectangleShape,
        colors = colors,
        contentPadding = contentPadding,
        textStyle = textStyle,
        onClick = onClick,
        content = content
    )
}

/**
 * The `textStyle` default reads LocalTextStyle where this is called, so inside BottomTabBarContent
 * it resolves to body2.
 */
@Composable
fun CafeBottomTextButton(
    scope: RowScope,
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    colors: ButtonColors = CafeBottomTabBarButtonDefaults.buttonColors(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    textStyle: TextStyle = LocalTextStyle.current,
    onClick: () -> Unit,
) {
    CafeBottomTabBarButton(
        scope = scope,
        modifier = modifier,
        enabled = enabled,
        colors = colors,
        contentPadding = contentPadding,
        textStyle = textStyle,
        onClick = onClick,
        // A word too long for its share of the bar wraps onto lines centred in the button.
        content = { Text(text = text, textAlign = TextAlign.Center) }
    )
}

/**
 * Here `enabled` does not disable anything in the bar. It only decides whether the inset padding
 * is added.
 */
@Composable
fun BottomTabBar(
    color: Color = CafeTheme.colors.tabbarSubBg,
    contentColor: Color = CafeTheme.colors.type1,
    elevation: Dp = BottomTabBarDefaults.elevation,
    enabled: Boolean = true,
    content: @Composable () -> Unit
) {
    Surface(
        modifier = Modifier.conditional(enabled) {
            // Uses `enabled` as the condition for adding system bar and navigation bar padding,
            // which keeps the bar's content clear of those bars.
            systemBarsPadding()
                .navigationBarsPadding()
        },
        color = color,
        contentColor = contentColor,
        shadowElevation = elevation,
        content = content
    )
}

@Composable
fun BottomTabBarContent(
    contentPadding: PaddingValues = BottomTabBarDefaults.contentPadding,
    content: @Composable RowScope.() -> Unit,
) {
    // The row's height comes from a dimension resource, and `contentPadding` is applied inside
    // that height, so any padding shrinks the buttons rather than the bar.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.tab_bar_height_default))
            .padding(contentPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Every Text in the content that does not set its own style is drawn in body2.
        ProvideTextStyle(value = CafeTheme.typography.body2) {
            content()
        }
    }
}

@Preview(
    group = "tab_bar",
)
@Composable
fun CafeBottomTabBarPreview() {
    // CafeTheme is needed because the defaults read CafeTheme colours. With empty content the
    // preview shows only the bare Surface.
    CafeTheme {
        CafeBottomTabBar(content = {})
    }
}

/**
 * Default colours for the tab bar buttons, used by CafeBottomTabBarButton and CafeBottomTextButton
 * unless the caller passes its own.
 */
object CafeBottomTabBarButtonDefaults {
    /**
     * The tab bar's button colours: the bar's background behind the content, which takes the
     * current content colour, and a disabled text colour when disabled.
     */
    @Composable
    fun buttonColors(
        containerColor: Color = CafeTheme.colors.tabbarSubBg,
        contentColor: Color = LocalContentColor.current,
        disabledContainerColor: Color = CafeTheme.colors.tabbarSubBg,
        disabledContentColor: Color = CafeTheme.colors.type5Disable,
    ): ButtonColors = ButtonDefaults.buttonColors(
        containerColor = containerColor,
        contentColor = contentColor,
        disabledContainerColor = disabledContainerColor,
        disabledContentColor = disabledContentColor,
    )
}

/**
 * Defaults for BottomTabBar's elevation and BottomTabBarContent's padding.
 */
object BottomTabBarDefaults {
    /** The bar's shadow above the content below it. */
    val elevation: Dp = 0.dp

    /** The row of buttons fills the bar edge to edge. */
    val contentPadding: PaddingValues = PaddingValues(0.dp)
}

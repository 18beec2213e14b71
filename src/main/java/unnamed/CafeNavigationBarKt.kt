/*
 * Builds a navigation bar for Compose screens, either by hosting a platform NavigationBar view
 * made from a NavigationBarTemplate or by laying out composable slots in a coloured, padded row.
 * The second CafeNavigationBar overload hands its slots to NavigationBar, which puts them in a
 * vertically centred Row inside a Surface. CafeNavigationIconButton and CafeNavigationImageButton
 * both wrap CafeNavigationButton, a fixed-size box that is clickable without a ripple and is
 * optionally tinted. Defaults come from CafeTheme colours and CafeNavigationBarDefaults.
 */
package unnamed

import net.daum.android.cafe.v5.presentation.theme.CafeTheme

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.viewinterop.NoOpUpdate
import net.daum.android.cafe.R
import net.daum.android.cafe.extension.conditional
import net.daum.android.cafe.extension.noRippleClickable
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationBar as NavigationBarView
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationBarTemplate

@Composable
fun CafeNavigationBar(
    modifier: Modifier = Modifier,
    template: NavigationBarTemplate,
    update: (NavigationBarView) -> Unit = NoOpUpdate,
    listener: NavigationButtonListener,
) {
    // The platform view is not shown in inspection (preview) mode
    if (LocalInspectionMode.current) return

    // The factory builds the view once, through template.create with the listener and null as its
    // third argument. The update callback then runs after creation and again on recomposition, and
    // it does nothing by default.
    AndroidView(
        modifier = modifier,
        factory = { context -> template.create(context, listener, null) },
        update = update,
    )
}

/**
 * Only backgroundColor, contentColor and contentPadding affect what NavigationBar draws. The row
 * lays out content first, then a gap, then navigationBarBody, then navigationBar.
 */
@Composable
fun CafeNavigationBar(
    backgroundColor: Color = CafeTheme.colors.btnWhite,
    contentColor: Color = CafeTheme.colors.type1,
    contentPadding: PaddingValues = CafeNavigationBarDefaults.contentPadding(),
    isBeta: Boolean = BuildFlavor.INSTANCE.isBeta(),
    isDevOrInhouse: Boolean = BuildFlavor.INSTANCE.isDevOrInhouse(),
    isVisible: Boolean = false,
    isEnabled: Boolean = false,
    elevation: Dp = 4.dp,
    content: @Composable RowScope.() -> Unit = {},
    navigationBar: @Composable RowScope.() -> Unit = {},
    navigationBarBody: @Composable RowScope.() -> Unit,
) {
    NavigationBar(
        backgroundColor,
        contentColor,
        contentPadding,
        isBeta,
        isDevOrInhouse,
        isVisible,
        isEnabled,
    ) {
        content()
        // The gap width is taken from elevation, so the default leaves 4.dp between content and
        // navigationBarBody.
        Spacer(modifier = Modifier.width(elevation))
        navigationBarBody()
        navigationBar()
    }
}

@Composable
fun CafeNavigationButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    tint: Color = CafeTheme.colors.icRed,
    onClick: () -> Unit,
    content: @Composable BoxScope.() -> Unit = {},
) {
    // The size comes before the click handler, so the clickable area matches the button size from
    // the dimension resource. The tint background is handed to conditional keyed on enabled.
    Box(
        modifier = modifier
            .size(dimensionResource(R.dimen.navigation_bar_button_size))
            .noRippleClickable(onClick = { onClick() })
            .conditional(enabled) { background(tint) },
        contentAlignment = Alignment.Center,
        content = content,
    )
}

@Composable
fun CafeNavigationIconButton(
    modifier: Modifier = Modifier,
    painter: Painter,
    contentDescription: String,
    enabled: Boolean = true,
    tint: Color = CafeTheme.colors.ic1,
    disabledTint: Color = CafeTheme.colors.icDisable,
    redTint: Color = CafeTheme.colors.icRed,
    isSelected: Boolean = false,
    onClick: () -> Unit,
) {
    // The background is driven by isSelected with redTint, while enabled only picks the icon
    // colour. For example, isSelected=true with enabled=false gives a red background and an icon
    // drawn in disabledTint. Clicks reach onClick whatever enabled is.
    CafeNavigationButton(
        modifier = modifier,
        enabled = isSelected,
        tint = redTint,
        onClick = onClick,
        content = {
            Icon(
                painter = painter,
                contentDescription = contentDescription,
                tint = if (enabled) tint else disabledTint,
            )
        },
    )
}

@Composable
fun CafeNavigationImageButton(
    modifier: Modifier = Modifier,
    painter: Painter,
    contentDescription: String,
    enabled: Boolean = false,
    tint: Color = CafeTheme.colors.icRed,
    onClick: () -> Unit,
) {
    // The image is drawn untinted, and tint only colours the background when enabled is true.
    CafeNavigationButton(
        modifier = modifier,
        enabled = enabled,
        tint = tint,
        onClick = onClick,
        content = {
            Image(
                painter = painter,
                contentDescription = contentDescription,
            )
        },
    )
}

@Composable
fun NavigationBar(
    backgroundColor: Color,
    contentColor: Color,
    contentPadding: PaddingValues,
    isBeta: Boolean,
    isDevOrInhouse: Boolean,
    isVisible: Boolean,
    isEnabled: Boolean,
    content: @Composable RowScope.() -> Unit,
) {
    // Inside the Surface, padding is applied before fillMaxWidth, so the row spans the full width
    // minus the padding, and its children are centred vertically.
    Surface(
        color = backgroundColor,
        contentColor = contentColor,
        content = {
            Row(
                modifier = Modifier
                    .padding(contentPadding)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                content = {
                    content()
                },
            )
        },
    )
}

object CafeNavigationBarDefaults {
    /** The bar's row keeps a small gap at both ends. */
    fun contentPadding(): PaddingValues = PaddingValues(horizontal = 4.dp)
}

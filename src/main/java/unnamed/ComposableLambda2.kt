/*
 * Builds composable content lambdas for two layouts. textButtonContent returns Glance row content:
 * an icon sized to iconSize and tinted with the given color provider, an 8 dp spacer, then the
 * caller's label. navigationBarContent returns Box content with three children drawn in the same
 * box. Start items sit in a full-height row aligned to the start edge, and the title sits in a
 * full-size centered column. End items sit in a full-height row aligned to the end edge, and both
 * rows space items by spacing and pack them toward the end. Because the title column fills the
 * box, wide start or end items can overlap the title.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.layout.Spacer
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.unit.ColorProvider
import androidx.glance.layout.RowScope as GlanceRowScope

// Tinted icon, a fixed gap, then the button label.
internal fun textButtonContent(
	icon: ImageProvider,
	colors: ColorProvider,
	iconSize: Dp,
	label: @Composable () -> Unit,
): @Composable GlanceRowScope.() -> Unit = {
	Image(
		provider = icon,
		contentDescription = null,
		modifier = GlanceModifier.size(iconSize),
		colorFilter = ColorFilter.tint(colors))
	Spacer(modifier = GlanceModifier.width(8.dp))
	label.invoke()
}

// Start items, centered title and end items of the navigation bar.
internal fun navigationBarContent(
	spacing: Dp,
	startContent: @Composable RowScope.() -> Unit,
	endContent: @Composable RowScope.() -> Unit,
	title: @Composable ColumnScope.() -> Unit,
): @Composable BoxScope.() -> Unit = {
	Row(
		modifier = Modifier.fillMaxHeight().align(Alignment.CenterStart),
		horizontalArrangement = Arrangement.spacedBy(spacing, Alignment.End),
		verticalAlignment = Alignment.CenterVertically) { startContent() }
	Column(
		modifier = Modifier.fillMaxSize(),
		verticalArrangement = Arrangement.spacedBy(3.dp, Alignment.CenterVertically),
		horizontalAlignment = Alignment.CenterHorizontally) {
		// Title lines are spaced 3 dp apart and centered both ways. They inherit body1 text in the
		// type1 color unless they set their own style.
		ProvideTextStyle(AppTheme.typography.body1.color(AppTheme.colors.type1)) { title() }
	}
	Row(
		modifier = Modifier.fillMaxHeight().align(Alignment.CenterEnd),
		horizontalArrangement = Arrangement.spacedBy(spacing, Alignment.End),
		verticalAlignment = Alignment.CenterVertically) { endContent() }
}

/*
 * Restart lambda for a rich tooltip composable: it stores every argument of one
 * TooltipKt.RichTooltip_ZuUcA3Q call. These include the title, text and action content lambdas,
 * the container colour, elevation, shape, tooltip state and arrow size. When invoked with a
 * Composer, it calls that function again with the same values in constructor order.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipState;

public final class RichTooltipLambda implements Function22
{

	public final ComposeScope2 modifier;

	public final Modifier colors;

	public final Function22 title;

	public final Function22 text;

	public final long containerColor;

	public final float tonalElevation;

	public final NavigationRailShape shape;

	public final TooltipState tooltipState;

	public final float arrowWidth;

	public final float arrowHeight;

	public final Function22 action;

	public final int changedFlags;

	public final int changedFlags2;

	public final int defaultFlags;

	public RichTooltipLambda(ComposeScope2 modifier, Modifier colors, Function22 title, Function22 text, long containerColor, float tonalElevation, NavigationRailShape shape, TooltipState tooltipState, float arrowWidth, float arrowHeight, Function22 action, int changedFlags, int changedFlags2, int defaultFlags)
	{
		this.modifier = modifier;
		this.colors = colors;
		this.title = title;
		this.text = text;
		this.containerColor = containerColor;
		this.tonalElevation = tonalElevation;
		this.shape = shape;
		this.tooltipState = tooltipState;
		this.arrowWidth = arrowWidth;
		this.arrowHeight = arrowHeight;
		this.action = action;
		this.changedFlags = changedFlags;
		this.changedFlags2 = changedFlags2;
		this.defaultFlags = defaultFlags;
	}

	@Override
	public final Object invoke(Object p1, Object p2)
	{
		// p1 must be the Composer; p2 is unboxed as an Integer, so any other type throws
		// ClassCastException.
		Composer composer = (Composer) p1;
		((Integer) p2).intValue();
		// Only the first of the two changed-flag words has its low bit set before
		// updateChangedFlags; the second goes through updateChangedFlags as stored, and
		// defaultFlags is forwarded unchanged.
		int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
		int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
		TooltipKt.RichTooltip_ZuUcA3Q(this.modifier, this.colors, this.title, this.text, this.containerColor, this.tonalElevation, this.shape, this.tooltipState, this.arrowWidth, this.arrowHeight, this.action, composer, updateChangedFlags, updateChangedFlags2, this.defaultFlags);
		return Unit.INSTANCE;
	}

}

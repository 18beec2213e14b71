/*
 * Restart lambda for a composable: it captures the arguments of one
 * LinearProgressIndicator__5eSR_E call. When invoked with a Composer, it calls that function again
 * with the same values in constructor order.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LinearProgressIndicatorLambda2 implements Function22
{

	public final Function0 modifier;

	public final Modifier colors;

	public final long startTime;

	public final long endTime;

	public final int flags;

	public final int changedFlags;

	public final int defaultFlags;

	public LinearProgressIndicatorLambda2(Function0 modifier, Modifier colors, long startTime, long endTime, int flags, int changedFlags, int defaultFlags)
	{
		this.modifier = modifier;
		this.colors = colors;
		this.startTime = startTime;
		this.endTime = endTime;
		this.flags = flags;
		this.changedFlags = changedFlags;
		this.defaultFlags = defaultFlags;
	}

	@Override
	public final Object invoke(Object p1, Object p2)
	{
		// p1 must be the Composer; p2 is unboxed as an Integer, so any other type throws
		// ClassCastException.
		Composer composer = (Composer) p1;
		((Integer) p2).intValue();
		// The low bit is set on the stored changed flags before updateChangedFlags, while
		// defaultFlags is forwarded exactly as captured.
		int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
		LinearProgressIndicatorKt.LinearProgressIndicator__5eSR_E(this.modifier, this.colors, this.startTime, this.endTime, this.flags, composer, updateChangedFlags, this.defaultFlags);
		return Unit.INSTANCE;
	}

}

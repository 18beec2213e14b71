/*
 * A two-argument Compose callback that, given a Composer, redraws one of two composables with the
 * stored first and second ints. Kind 0 picks RankChangeImage, and any other kind picks
 * Widget1x1Icon.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchingInvoker implements Function2 {

	public DispatchingInvoker(int i, int i2, int i3, int i4) {
		this.kind = i4;
		this.first = i;
		this.second = i2;
		this.changedFlags = i3;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		int kind = this.kind;
		// The changed argument is unboxed below but its value is ignored; the flags come from the
		// changedFlags captured at construction.
		Composer p0 = (Composer) composer;
		((Integer) changed).intValue();
		switch (kind) {
			case 0:
				// The lowest bit is set on the stored flags before updateChangedFlags adjusts them
				// for the nested call.
				int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
				SearchTrendListKt.RankChangeImage(this.first, this.second, p0, updatedFlags);
				return Unit.INSTANCE;
			default:
				int widgetFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
				TrendWidgetComposeKt.Widget1x1Icon(this.first, this.second, p0, widgetFlags);
				return Unit.INSTANCE;
		}
	}

	public final int changedFlags;
	public final int first;
	public final int kind;
	public final int second;
}

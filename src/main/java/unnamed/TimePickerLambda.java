/*
 * Function2 that, when invoked with a Composer, calls one of TimePickerKt.h, f or m, chosen by
 * kind, passing the stored state, layout and colors. The second argument is only unboxed; the
 * flags passed on are derived from changedFlags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.TimePickerState;

public final class TimePickerLambda implements Function2 {

	public final int kind;
	public final Modifier state;
	public final TimePickerState colors;
	public final TimePickerLayout layout;
	public final int changedFlags;

	public TimePickerLambda(final Modifier state, final TimePickerLayout layout, final TimePickerState colors, final int changedFlags) {
		// This constructor always sets kind 0, which selects TimePickerKt.h.
		this.kind = 0;
		this.state = state;
		this.layout = layout;
		this.colors = colors;
		this.changedFlags = changedFlags;
	}

	/**
	 * This constructor takes changedFlags and kind first, in a different parameter order from the
	 * other one.
	 */
	public TimePickerLambda(int changedFlags, int kind, Modifier state, TimePickerLayout layout, TimePickerState colors) {
		this.kind = kind;
		this.state = state;
		this.colors = colors;
		this.layout = layout;
		this.changedFlags = changedFlags;
	}

	@Override
	public final Object invoke(final Object composerArg, final Object changedArg) {
		int selector = kind;
		Composer composer = (Composer) composerArg;
		((Integer) changedArg).intValue();
		switch (selector) {
			case 0:
				// OR-ing in 1 sets the lowest bit before updateChangedFlags; for example,
				// changedFlags 6 becomes 7.
				TimePickerKt.h(RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), composer, state, layout, colors);
				return VoidResult.INSTANCE;
			case 1:
				TimePickerKt.f(RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), composer, state, layout, colors);
				return VoidResult.INSTANCE;
			// Every kind other than 0 or 1, negatives included, ends up here.
			default:
				TimePickerKt.m(RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), composer, state, layout, colors);
				return VoidResult.INSTANCE;
		}
	}
}

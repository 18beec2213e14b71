/*
 * Lets a Kotlin one-argument function act as an androidx lifecycle Observer by passing each
 * onChanged value to it. equals and hashCode come from the wrapped function, so two adapters
 * around an equal function compare equal.
 */
package unnamed;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionAdapter implements Observer, kotlin.jvm.internal.FunctionAdapter {

	public final Function1 function;

	public FunctionAdapter(final Function1 function) {
		this.function = function;
	}

	@Override
	public final Function getFunctionDelegate() {
		return this.function;
	}

	@Override
	public final void onChanged(Object value) {
		this.function.invoke(value);
	}

	@Override
	public final boolean equals(Object other) {
		// Any object that is both an Observer and a Kotlin FunctionAdapter with an equal delegate
		// counts as equal, not only instances of this class.
		if (other instanceof Observer && other instanceof kotlin.jvm.internal.FunctionAdapter) {
			return Intrinsics.areEqual(this.getFunctionDelegate(), ((kotlin.jvm.internal.FunctionAdapter) other).getFunctionDelegate())
					;
		} else {
			return false;
		}
	}

	@Override
	public final int hashCode() {
		return this.getFunctionDelegate().hashCode();
	}
}

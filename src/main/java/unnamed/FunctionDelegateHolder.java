/*
 * Adapts a Function22 to a MeasurePolicy: measuring hands the scope and the boxed constraints to
 * the function and casts its return to MeasureResult.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.MeasureResult;

public final class FunctionDelegateHolder implements MeasurePolicy, FunctionDelegateProvider {
	public final Function22 functionDelegate;

	public FunctionDelegateHolder(Function22 function2) {
		super();
		this.functionDelegate = function2;
	}

	@Override
	public final boolean equals(Object obj) {
		// Equality depends only on the wrapped delegate, so any object that is both a
		// MeasurePolicy and a FunctionDelegateProvider with an equal delegate matches. hashCode
		// follows the same delegate.
		if ((obj instanceof MeasurePolicy) && (obj instanceof FunctionDelegateProvider)) {
			return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionDelegateProvider) obj).getFunctionDelegate());
		}
		return false;
	}

	@Override
	public final Action getFunctionDelegate() {
		return this.functionDelegate;
	}

	@Override
	public final int hashCode() {
		return getFunctionDelegate().hashCode();
	}

	@Override
	public final MeasureResult measure_0kLqBqw(LayoutScope lookaheadScope, long j) {
		// The constraints arrive as a packed long and are boxed because the function takes
		// objects.
		return (MeasureResult) this.functionDelegate.invoke(lookaheadScope, Constraints.box_impl(j));
	}
}

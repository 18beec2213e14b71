/*
 * A flow collector that stores each emitted float as the owner's scale factor and returns Unit at
 * once, without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.compose.ui.platform.ScaleFactorOwner;
import kotlinx.coroutines.flow.FlowCollector;

public final class ScaleFactorCollector implements FlowCollector {
	public final ScaleFactorOwner owner;

	public ScaleFactorCollector(ScaleFactorOwner scaleFactorOwner) {
		this.owner = scaleFactorOwner;
	}

	public final Object emit(float f, Continuation<? super Unit> continuation) {
		ScaleFactorOwner._access$set_scaleFactor(this.owner, f);
		return Unit.INSTANCE;
	}

	@Override
	public Object emit(Object obj, Continuation continuation) {
		// The generic emit accepts any Number, such as a Double, and narrows it to float.
		return emit(((Number) obj).floatValue(), continuation);
	}
}

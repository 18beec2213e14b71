/*
 * A shared, stateless operation that updates a node. It reads a value and a block from its two
 * object slots and has the applier apply the block with that value.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.Applier;

public final class UpdateNodeOperation extends ComposeNodeBase {
    public static final int $stable = 0;
    public static final UpdateNodeOperation INSTANCE = new UpdateNodeOperation(0, 2, 1, (DefaultConstructorMarker) null);

	@Override
	public String objectParamName_PtL_UHM(int i) {
		if (ObjectParameter.equals_impl0(i, ObjectParameter.constructor_impl(0))) {
			return "value";
		}
		if (ObjectParameter.equals_impl0(i, ObjectParameter.constructor_impl(1))) {
			return "block";
		}
		return super.objectParamName_PtL_UHM(i);
	}

	public final int getBlock_w8_IdGo() {
		return ObjectParameter.constructor_impl(1);
	}

	public final int getValue_w8_IdGo() {
		return ObjectParameter.constructor_impl(0);
	}

	@Override
	public final void execute(UnsafeAccessor unsafeAccessor, Applier composeNodeCoordinator, SlotWriter composeNodeScope, RecomposeEventSink recomposeEventSink, ComposeNodeLayout function3) {
		Object value = unsafeAccessor.getObject_PtL_UHM(ObjectParameter.constructor_impl(0));
		composeNodeCoordinator.apply((Function22) unsafeAccessor.getObject_PtL_UHM(ObjectParameter.constructor_impl(1)), value);
	}

	public UpdateNodeOperation(int i, int i1, int i2, DefaultConstructorMarker marker) {
		super(i, i1, i2, marker);
	}
}

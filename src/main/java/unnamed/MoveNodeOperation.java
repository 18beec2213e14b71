/*
 * Defines one shared composition operation with no int parameters and two object parameters: the
 * anchor at index 0 and the source slot table at index 1. When applied, it moves the anchored
 * group from that other slot table into the slot writer.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.runtime.SlotTable;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.Applier;

public final class MoveNodeOperation extends ComposeNodeBase {
	public static final int $stable = 0;

	public static final MoveNodeOperation INSTANCE = new MoveNodeOperation(0, 2, 1, null);

	public MoveNodeOperation(int intParamsSize, int objectParamsSize, int opsSize, DefaultConstructorMarker $constructor_marker) {
		super(intParamsSize, objectParamsSize, opsSize, $constructor_marker);
	}

	@Override
	public String objectParamName_PtL_UHM(int index) {

		// Maps the two object parameter indices to readable names. Any other index falls back to
		// the base class naming.
		if (ObjectParameter.equals_impl0(index, this.getAnchor_w8_IdGo())) {
			return "anchor";
		} else if (ObjectParameter.equals_impl0(index, this.getFromSlotTable_w8_IdGo())) {
			return "from";
		}

		return super.objectParamName_PtL_UHM(index);
	}

	@Override
	public final void applyMove(UnsafeAccessor accessor, Applier state, SlotWriter applier, RecomposeEventSink rememberManager, ComposeNodeLayout errorContext) {

		SlotTable fromSlotTable = (SlotTable) accessor.getObject_PtL_UHM(this.getFromSlotTable_w8_IdGo());
		SlotAnchor anchor = (SlotAnchor) accessor.getObject_PtL_UHM(this.getAnchor_w8_IdGo());

		// moveFrom must run between beginInsert and endInsert. anchor.toIndexFor resolves the
		// anchor against the source table, not against the writer.
		applier.beginInsert();

		applier.moveFrom(fromSlotTable, anchor.toIndexFor(fromSlotTable), false);

		applier.endInsert();
	}

	public final int getAnchor_w8_IdGo() {
		return ObjectParameter.constructor_impl(0);
	}

	public final int getFromSlotTable_w8_IdGo() {
		return ObjectParameter.constructor_impl(1);
	}
}

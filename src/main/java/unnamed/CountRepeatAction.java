/*
 * Compose slot-table operation whose execute step moves the applier toward the root. It calls up()
 * as many times as the int argument stored at index 0 says, and the shared INSTANCE is declared
 * with one int argument and no object arguments.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.Applier;

public final class CountRepeatAction extends ComposeNodeBase {
    public static final int $stable = 0;
    public static final CountRepeatAction INSTANCE = new CountRepeatAction(1, 0, 2, null);

    @Override
    public String intParamName(int i) {
        return i == 0 ? "count" : super.intParamName(i);
    }

    @Override
    public final void execute(UnsafeAccessor unsafeAccessor, Applier composeNodeCoordinator, SlotWriter composeNodeScope, RecomposeEventSink recomposeEventSink, ComposeNodeLayout composeNodeLayout) {
        // A count of 3 calls up() three times, while a count of zero or less leaves the applier
        // where it is.
        int i = unsafeAccessor.getInt(0);
        for (int i2 = 0; i2 < i; i2++) {
            composeNodeCoordinator.up();
        }
    }

    public CountRepeatAction(int intCount, int objectCount, int mask, DefaultConstructorMarker marker) {
        super(intCount, objectCount, mask, marker);
    }

    public final int getCount() {
        return 0;
    }
}

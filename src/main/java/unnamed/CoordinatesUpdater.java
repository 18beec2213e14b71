/*
 * Deferred action that, when invoked, clears an accessed flag and writes a stored screen position
 * and size through the node's i() accessor. If the result held by resultHolder supplies a rulers
 * function, it then runs that function on i(), and it returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CoordinatesUpdater implements NullaryFunction {
    public final androidx.compose.ui.node.h node;
    public final long position;
    public final long size;
    public final ResultHolder resultHolder;

    public CoordinatesUpdater(androidx.compose.ui.node.h node, long position, long size, ResultHolder resultHolder) {
        this.node = node;
        this.position = position;
        this.size = size;
        this.resultHolder = resultHolder;
    }

    @Override
    public final Object invoke() {
        androidx.compose.ui.node.h.a companion = androidx.compose.ui.node.h.Companion;
        androidx.compose.ui.node.h hVar = this.node;
        // The flag is cleared before the writes, and the rulers function runs only after all three
        // writes are done.
        hVar.i().setCoordinatesAccessed(false);
        hVar.i().setPositionOnScreen__gyyYBs(this.position);
        hVar.i().setSize_ozmzZPI(this.size);
        Function1 rulers = this.resultHolder.getResult().getRulers();
        if (rulers != null) {
            rulers.invoke(hVar.i());
        }
        return Unit.INSTANCE;
    }
}

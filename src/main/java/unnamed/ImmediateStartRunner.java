/*
 * Singleton ComposeNodeBase whose start step only calls ensureStarted(0) on the SlotWriter and
 * ignores every other argument.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.Applier;

public final class ImmediateStartRunner extends ComposeNodeBase {
    public static final int $stable = 0;
    /**
     * The single shared instance passes 0, 0, mask 3 and a null marker to the base constructor.
     */
    public static final ImmediateStartRunner INSTANCE = new ImmediateStartRunner(0, 0, 3, null);

    @Override
    public final void start(UnsafeAccessor unsafeAccessor, Applier coordinator, SlotWriter scope, RecomposeEventSink eventSink, ComposeNodeLayout layout) {
        scope.ensureStarted(0);
    }

    public ImmediateStartRunner(int first, int second, int mask, DefaultConstructorMarker marker) {
        super(first, second, mask, marker);
    }
}

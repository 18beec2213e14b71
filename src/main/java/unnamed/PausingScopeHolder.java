/*
 * Defines a single shared Compose node operation. It reads one object argument, a RecomposeScope,
 * and hands it to the event sink's rememberPausingScope. The scope sits at object slot 0, the
 * value getScope_s5KIjrA returns. objectParamName_gvac4VY names that slot "scope" and leaves any
 * other index to NodeOperation.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.compose.runtime.composer.linkbuffer.a;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.Applier;

public final class PausingScopeHolder extends NodeOperation {
    public static final int $stable = 0;
    public static final PausingScopeHolder INSTANCE;

    @Override
    public final void applyPausingScope(final OperationContext args, final Applier coordinator, final a slots, final RecomposeEventSink supportingFragment, final ComposeNodeLayout node) {

        // Only the operation arguments and the event sink are used here; the applier, the slots
        // and the node are ignored.
        final RecomposeScope scope = (RecomposeScope) args.getObject_gvac4VY(getScope_s5KIjrA());
        supportingFragment.rememberPausingScope(scope);
    }

    public final int getScope_s5KIjrA() {
        return OperationParams.constructor_impl(0);
    }

    @Override
    public String objectParamName_gvac4VY(final int index) {
        final int paramIndex = index;
        if (OperationParams.equals_impl0(paramIndex, this.getScope_s5KIjrA())) {
            return "scope";
        }
        return super.objectParamName_gvac4VY(paramIndex);
    }

    static {
        // Declares 0 int parameters and 1 object parameter, which matches the single scope slot
        // read in applyPausingScope.
        INSTANCE = new PausingScopeHolder(0, 1, false, 5, null);
    }

    public PausingScopeHolder(int intCount, int objectCount, boolean flag, int defaultsMask, DefaultConstructorMarker marker) {
        super(intCount, objectCount, flag, defaultsMask, marker);
    }
}

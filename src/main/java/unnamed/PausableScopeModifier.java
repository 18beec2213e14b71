/*
 * Composition operation with an object parameter at index 0, named "scope". When applied, it
 * registers that object with the event sink as a pausing recompose scope. A single shared INSTANCE
 * is built with constructor arguments 0, 1 and 1.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.Applier;

public final class PausableScopeModifier extends ComposeNodeBase {
    public static final int $stable = 0;
    public static final PausableScopeModifier INSTANCE = new PausableScopeModifier(0, 1, 1, null);

    public PausableScopeModifier(int i, int i1, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        super(i, i1, i2, defaultConstructorMarker);
    }

    @Override
    public final void apply(UnsafeAccessor $receiver, Applier coordinator, SlotWriter measureScope, RecomposeEventSink eventSink, ComposeNodeLayout intrinsicSize) {
        // Reads the object stored at the scope index and casts it to RecomposeScope, so any other
        // type there throws ClassCastException.
        eventSink.rememberPausingScope((RecomposeScope) $receiver.getObject_PtL_UHM(getScope_w8_IdGo()));
    }

    public final int getScope_w8_IdGo() {
        return ObjectParamIndex.constructor_impl(0);
    }

    @Override
    public String objectParamName_PtL_UHM(int index) {
        // Only index 0 is named "scope", and other indices fall back to the parent's naming.
        return ObjectParamIndex.equals_impl0(index, getScope_w8_IdGo()) ? "scope" : super.objectParamName_PtL_UHM(index);
    }
}

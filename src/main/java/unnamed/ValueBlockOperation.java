/*
 * A composer node operation with two object slots: slot 0 named "value" and slot 1 named "block".
 * Applying it reads both slots from the context and passes them to the applier's apply. A single
 * shared INSTANCE is created with zero int parameters and two object parameters.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.runtime.Applier;

public final class ValueBlockOperation extends NodeOperation {

    public static final int $stable = 0;

    public static final ValueBlockOperation INSTANCE = new ValueBlockOperation(0, 2, false, 5, null);

    public final int getValue_s5KIjrA() {
        return OperationParams.constructor_impl(0);
    }

    public final int getBlock_s5KIjrA() {
        return OperationParams.constructor_impl(1);
    }

    @Override
    public final void apply(OperationContext context, Applier coordinator, androidx.compose.runtime.composer.linkbuffer.a linkBuffer, RecomposeEventSink eventSink, ComposeNodeLayout nodeLayout) {
        Object object_gvac4VY = context.getObject_gvac4VY(OperationParams.constructor_impl(0));

        // The block slot is cast to Function22, so a value of any other type in that slot throws
        // ClassCastException.
        coordinator.apply((Function22) context.getObject_gvac4VY(OperationParams.constructor_impl(1)), object_gvac4VY);
    }

    @Override
    public String objectParamName_gvac4VY(int i) {
        if (OperationParams.equals_impl0(i, OperationParams.constructor_impl(0))) {
            return "value";
        } else {
            // Indices other than the two slots fall back to the base class's naming.
            return OperationParams.equals_impl0(i, OperationParams.constructor_impl(1)) ? "block" : super.objectParamName_gvac4VY(i);
        }
    }

    public ValueBlockOperation(int intCount, int objectCount, boolean flag, int defaultsMask, DefaultConstructorMarker marker) {
        super(intCount, objectCount, flag, defaultsMask, marker);
    }
}

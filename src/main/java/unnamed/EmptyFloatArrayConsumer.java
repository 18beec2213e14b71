/*
 * Shared function object that unboxes a float array wrapper, does nothing with the array, and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EmptyFloatArrayConsumer implements Function1 {
    public static final EmptyFloatArrayConsumer INSTANCE = new EmptyFloatArrayConsumer();

    @Override
    public Object invoke(Object o) {
        invoke_58bKbWc(((FloatArrayWrapper) o).unbox_impl());
        return Unit.INSTANCE;
    }

    public final void invoke_58bKbWc(float[] fArr) {
    }
}

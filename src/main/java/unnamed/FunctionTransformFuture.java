/*
 * A transform future whose function is a java.util.function.Function applied to the input result.
 * onSuccess completes the future directly with the value passed in.
 */
package unnamed;

import java.util.function.Function;

public final class FunctionTransformFuture extends TransformFutureBase {
    @Override
    public final void onSuccess(Object obj) {
        complete(obj);
    }

    @Override // unnamed.TransformFutureBase
    public final Object applyFunction(Object obj, Object obj2) {
        // Throws ClassCastException if obj is not a Function.
        return ((Function) obj).apply(obj2);
    }

    public FunctionTransformFuture(Object obj, ResultFuture resultFuture) {
        super(obj, resultFuture);
    }
}

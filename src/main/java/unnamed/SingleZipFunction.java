/*
 * Wraps the single value in a one-element array, passes it to parent.a0's apply, and fails with
 * the message shown if that returns null.
 */
package unnamed;

public final class SingleZipFunction implements ValueFunction {

    public final io.reactivex.internal.operators.single.c parent;

    public SingleZipFunction(io.reactivex.internal.operators.single.c c) {
        parent = c;
    }

    @Override
    public Object apply(Object t) {
        return NullChecks.requireNonNull(parent.a0.apply(new Object[]{t}), "The zipper returned a null value");
    }
}
